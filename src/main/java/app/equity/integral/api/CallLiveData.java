package app.equity.integral.api;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import o0000O0O.OooOOOO;

public final class CallLiveData extends LiveData {
    public final OooOOOO call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(OooOOOO call) {
        this.call = call;
    }

    @Override
    public void OooO0oO() {
        if (started.compareAndSet(false, true)) {
            call.OooOOO(new ResponseCallback(this));
        }
    }
}
