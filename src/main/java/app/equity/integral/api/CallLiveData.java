/*
 * Exposes a Retrofit call as LiveData that sends the request the first time an observer becomes
 * active.
 */
package app.equity.integral.api;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class CallLiveData extends MutableLiveData {
    public final Call call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(Call call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        // compareAndSet sends the request only once, so later activations keep the value already
        // posted.
        if (started.compareAndSet(false, true)) {
            call.enqueue(new ResponseCallback(this));
        }
    }
}
