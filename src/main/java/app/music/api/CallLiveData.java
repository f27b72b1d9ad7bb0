/*
 * Wraps one Retrofit call in a LiveData that sends the request when an observer first becomes
 * active, then receives the value through a ResponseCallback.
 */
package app.music.api;

import retrofit2.Call;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallLiveData extends MutableLiveData {
    public final Call call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(Call call) {
        super();
        this.call = call;
    }

    // Enqueues the call only once, the first time this is invoked
    @Override
    protected void onActive() {
        // The atomic compare-and-set lets only the first activation enqueue. Later activations,
        // even concurrent ones, skip it, because a Retrofit Call can be executed only once.
        if (started.compareAndSet(false, true)) {
            call.enqueue(new ResponseCallback(this));
        }
    }
}
