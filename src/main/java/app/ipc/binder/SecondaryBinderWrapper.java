package app.ipc.binder;

import android.os.IBinder;

/** The binder of a maker's device-id service that checks the caller's signature. */
public class SecondaryBinderWrapper {
    public final IBinder binder;

    public SecondaryBinderWrapper(IBinder binder) {
        this.binder = binder;
    }
}
