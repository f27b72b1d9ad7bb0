package net.callback;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that a request fills with its answer from any thread. The callers name the one call in
 * several ways; each name posts the value.
 */
public class ResponseCallback<T> extends MutableLiveData<T> {

    public void onResponse(T value) {
        postValue(value);
    }

    public void onResult(T value) {
        postValue(value);
    }

    public void update(T value) {
        postValue(value);
    }
}
