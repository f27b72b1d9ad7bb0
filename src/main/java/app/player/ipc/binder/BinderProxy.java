/*
 * Wraps a remote IBinder so it can be passed around as an IRemoteService; asBinder returns it
 * unchanged.
 */
package app.player.ipc.binder;

import android.os.IBinder;

public class BinderProxy implements IRemoteService {
    public IBinder remote;
    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
