/*
 * Mirrors the primary connection class for a secondary service. The connected binder becomes a
 * SecondaryServiceInterface stored on the SecondaryServiceHost, and disconnect sets it back to
 * null. Local binders are cast directly and all others go through SecondaryBinderWrapper, so
 * callers see one type either way.
 */
package app.music.service.bind;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.ipc.binder.SecondaryBinderWrapper;
import app.ipc.binder.SecondaryServiceInterface;
import app.ipc.binder.SecondaryServiceStub;
import app.music.util.AppLog;

import selbevia.obfuscator.StringDecoder;

public class InterfaceConnectionAlt implements ServiceConnection {

    public final SecondaryServiceHost callback;

    public InterfaceConnectionAlt(SecondaryServiceHost paramSecondaryServiceHost) {
        this.callback = paramSecondaryServiceHost;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        AppLog.log(
                5,
                StringDecoder.decode(new byte[]{}, "")
                        + (binder  == null)
        );
        SecondaryServiceHost host = this.callback;

        int version = (SecondaryServiceStub.VERSION);
        SecondaryServiceInterface iface;
        // A null binder leaves the host field null rather than being wrapped, so the host must
        // null-check before every call.
        if (binder == null) {
            iface = null;
        } else {
            String ref1 = StringDecoder.decode(new byte[]{}, "");
            IInterface localInterface = binder.queryLocalInterface(ref1);
            // The instanceof test stops a local object registered under the descriptor but of
            // another type from being cast; such an object is wrapped like a remote binder
            // instead.
            if (localInterface != null && localInterface instanceof SecondaryServiceInterface) {
                AppLog.log(
                        5,
                        StringDecoder.decode(new byte[]{}, "")
                );
                iface = (SecondaryServiceInterface) localInterface;
            } else {
                AppLog.log(
                        5,
                        StringDecoder.decode(new byte[]{}, "")
                );
                iface = new SecondaryBinderWrapper(binder);
            }
        }
        host.serviceInterface = iface;
    }

    @Override
    public void onServiceDisconnected(ComponentName paramComponentName) {
        this.callback.serviceInterface = null;
    }
}
