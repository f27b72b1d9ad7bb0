package base.callback;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;

/**
 * Takes one result: a LiveData observer and an Rx consumer under one name. The callers name the one call in
 * several ways; each implements one of them, and each name hands on to the next until one is implemented.
 */
public interface ResultCallback<T> extends Observer<T>, Consumer<T> {

    @Override
    default void onChanged(T value) {
        try {
            accept(value);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    default void accept(T value) throws Exception {
        onResult(value);
    }

    default void onResult(T value) throws Exception {
        onResponse(value);
    }

    default void onResponse(T value) {
        handleResponse(value);
    }

    default void handleResponse(T value) {
        initRouteMap(value);
    }

    default void initRouteMap(T value) {
    }
}
