/*
 * Tracks the binding to the remote service. On connect it stores a TsmService on the manager and
 * posts message 0 to mainHandler; on disconnect it clears that reference and posts message 1, with
 * serviceBound following the same two events.
 */
package tsm.service.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Class for interacting with the main interface of the service.
 */
public final class TsmServiceConnection implements ServiceConnection {
    public final TsmServiceManager manager;

    public TsmServiceConnection(TsmServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        // Set before the interface is resolved, so it is true even when service is null.
        this.manager.serviceBound = true;
        TsmService ITsmService = null;
        int serviceMode = TsmServiceStub.DEFAULT_MODE;
        if (service == null) ITsmService = null;
        else {
            // For a same-process binder this returns the local object; otherwise a TsmServiceProxy
            // wraps the binder and marshals each call.
            IInterface iinterface = service.queryLocalInterface("com.unionpay.tsmservice.ITsmService");
            if (iinterface == null || !(iinterface instanceof TsmService)) {
                ITsmService = new TsmServiceProxy(service);
            }
            else {
                ITsmService = (TsmService) iinterface;
            }
        }
        this.manager.service = ITsmService;
        // Posted only after service is stored, so listeners woken by message 0 can already use it.
        this.manager.mainHandler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        // Both fields are cleared before message 1 is posted, so listeners see the disconnected
        // state.
        this.manager.serviceBound = false;
        this.manager.service = null;
        this.manager.mainHandler.sendEmptyMessage(1);
    }
}
