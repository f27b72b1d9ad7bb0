package app.tsm.service.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * ServiceConnection that keeps the manager's connected flag and service reference current, then
 * signals the manager's handler. It sends message 0 after a bind and message 1 after a loss. Both
 * callbacks are synchronized on this object, so a connect and a disconnect never interleave their
 * updates.
 */
public final class TsmServiceConnection implements ServiceConnection {
    public TsmServiceConnection(TsmServiceClient client) {
        this.manager = client;
    }

    public final TsmServiceClient manager;

    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        this.manager.connected = true;
        IInterface iInterface = null;
        if (binder != null) {
            // queryLocalInterface returns an object only when the service lives in this process.
            // Otherwise the raw binder is wrapped in TsmServiceProxy for cross-process calls.
            iInterface = binder.queryLocalInterface("com.unionpay.tsmservice.mi.ITsmService");
            if (iInterface != null && iInterface instanceof TsmServiceInterface) {
                iInterface = (TsmServiceInterface) iInterface;
            } else {
                iInterface = new TsmServiceProxy(binder);
            }
        }
        // If the binder was null, connected is still true but service is set to null.
        this.manager.service = (TsmServiceInterface) iInterface;
        // The message goes out only after service is assigned, so whatever handles code 0 already
        // sees the new service.
        this.manager.handler.sendEmptyMessage(0);
    }

    public final synchronized void onServiceDisconnected(ComponentName name) {
        // Clearing service before sending code 1 means disconnect handlers never see the old
        // binder.
        this.manager.connected = false;
        this.manager.service = null;
        this.manager.handler.sendEmptyMessage(1);
    }
}
