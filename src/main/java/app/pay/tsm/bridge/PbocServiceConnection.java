/*
 * Completes the binding started by PbocServiceBridge.init. On connect it cancels the bind timeout,
 * publishes the binder as the bridge's remoteApdu and re-arms the timeout for initialisation. It
 * then registers InitCallbackStub and sends transaction 3 to start initialisation. On disconnect
 * it cancels the timeout, clears remoteApdu and reports onError.
 */
package app.pay.tsm.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;

import app.emv.tsm.ServiceCallback;
import app.ipc.remote.IRemoteApdu;
import app.ipc.remote.RemoteApduProxy;

/**
 * {@link android.content.ServiceConnection} that binds to the vendor PBOC
 * service and registers the bridge's init callback with it.
 */
public final class PbocServiceConnection implements ServiceConnection {
    public final PbocServiceBridge bridge;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Handler handler = bridge.handler;
        if (handler != null) {
            handler.removeMessages(3000);
        }

        try {
            // bound is set before any binder call, so connect will still unbind if initialisation
            // fails.
            bridge.bound = true;
            IRemoteApdu remote;
            if (binder == null) {
                remote = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                // A binder in the same process hands back its own IRemoteApdu; any other binder is
                // wrapped in a RemoteApduProxy.
                remote = local instanceof IRemoteApdu
                        ? (IRemoteApdu) local
                        : new RemoteApduProxy(binder);
            }
            // Later lines cast remoteApdu to RemoteApduProxy; any exception from the cast or the
            // binder calls is caught below and reported as onError.
            bridge.remoteApdu = remote;
            Handler timeoutHandler = bridge.handler;
            if (timeoutHandler != null) {
                // A fresh 8000 ms timeout now waits for InitCallbackStub's result, and the stub
                // cancels it on either outcome.
                Message msg = Message.obtain(timeoutHandler, 3000);
                timeoutHandler.sendMessageDelayed(msg, 8000L);
            }
            ((RemoteApduProxy) bridge.remoteApdu).registerCallback(bridge.initCallback);

            // ask the service to start initialisation (transaction 3, no arguments)
            RemoteApduProxy proxy = (RemoteApduProxy) bridge.remoteApdu;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                // readException rethrows any exception the service wrote into the reply, sending
                // control to the catch and onError; the finally block recycles both parcels on
                // every path.
                proxy.remote.transact(3, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Exception e) {
            ServiceCallback bridgeCallback = bridge.bridgeCallback;
            if (bridgeCallback != null) {
                bridgeCallback.onError();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Handler handler = bridge.handler;
        if (handler != null) {
            handler.removeMessages(3000);
        }

        // With remoteApdu cleared, later encrypt and queryApps calls fail inside their own catch
        // blocks instead of using the dead binder.
        bridge.remoteApdu = null;
        ServiceCallback bridgeCallback = bridge.bridgeCallback;
        if (bridgeCallback != null) {
            bridgeCallback.onError();
        }
    }

    public PbocServiceConnection(PbocServiceBridge bridge) {
        this.bridge = bridge;
    }
}
