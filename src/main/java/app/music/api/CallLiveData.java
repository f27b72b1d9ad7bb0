package app.music.api;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallLiveData extends LiveData {
    public final o0000O0O.OooOOOO call;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(o0000O0O.OooOOOO call) {
        super();
        this.call = call;
    }

    // Enqueues the call only once, the first time this is invoked
    @Override
    public void OooO0oO() {
        if (started.compareAndSet(false, true)) {
            call.OooOOO(new ResponseCallback(this));
        }
    }
}
