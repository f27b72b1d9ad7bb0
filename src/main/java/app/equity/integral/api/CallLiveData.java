package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class CallLiveData extends LiveData {
    public final Call call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(Call call) {
        this.call = call;
    }

    @Override
    public void OooO0oO() {
        if (started.compareAndSet(false, true)) {
            call.enqueue(new ResponseCallback(this));
        }
    }
}
