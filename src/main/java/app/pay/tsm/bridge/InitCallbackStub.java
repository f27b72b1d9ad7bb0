/*
 * Receives the service's initialisation result over binder. Transaction 1 reports success and
 * transaction 2 reports failure. Each first cancels the bridge's pending timeout message, then
 * reports onBound or onError to the bridge's ServiceCallback. PbocServiceConnection registers this
 * object with the service after the connection is up, so the handler and callback it reads are the
 * ones stored by init.
 */
package app.pay.tsm.bridge;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.emv.tsm.ServiceCallback;
import app.ipc.remote.RemoteCallback;

/**
 * Stub for the {@code connect/IInitCallback} binder. The vendor service calls
 * back on success/failure; both paths clear the watchdog and invoke the
 * wrapped {@link app.emv.tsm.ServiceCallback}.
 */
public final class InitCallbackStub extends Binder implements RemoteCallback {
    public final PbocServiceBridge bridge;

    public InitCallbackStub(PbocServiceBridge bridge) {
        super();
        this.bridge = bridge;
        // Registering the descriptor lets queryLocalInterface on this binder return this object to
        // callers in the same process.
        attachInterface(this, "com.unionpay.mobile.tsm.connect.IInitCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1, 2 and the descriptor query fall through to Binder's default
        // handling.
        if (code != 1) {
            if (code != 2) {
                // interface descriptor query
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.unionpay.mobile.tsm.connect.IInitCallback");
                return true;
            }
            // initialisation failed
            data.enforceInterface("com.unionpay.mobile.tsm.connect.IInitCallback");
            Handler handler = bridge.handler;
            if (handler != null) {
                // Cancelling the timeout first keeps ConnectTimeoutCallback from reporting a
                // second outcome after this one.
                handler.removeMessages(3000);
            }
            ServiceCallback callback = bridge.bridgeCallback;
            if (callback != null) {
                callback.onError();
            }
        } else {
            // initialisation succeeded
            data.enforceInterface("com.unionpay.mobile.tsm.connect.IInitCallback");
            Handler handler = bridge.handler;
            if (handler != null) {
                handler.removeMessages(3000);
            }
            ServiceCallback callback = bridge.bridgeCallback;
            if (callback != null) {
                callback.onBound();
            }
        }
        // Both result paths write an empty reply with no exception, so a caller that reads the
        // reply sees success.
        reply.writeNoException();
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
