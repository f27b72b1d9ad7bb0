/*
 * Turns the raw binder from a service bind into a ServiceInterface and publishes it on the
 * ServiceHost, clearing it again on disconnect. A binder whose owner lives in this process is used
 * directly, and any other is wrapped in a BinderWrapper. Code reading host.serviceInterface must
 * expect null before connection, after disconnect, or when a null binder was delivered.
 */
package app.music.service.bind;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.ipc.binder.BinderWrapper;
import app.ipc.binder.ServiceInterface;
import app.ipc.binder.ServiceStub;
import app.music.util.AppLog;

import selbevia.obfuscator.StringDecoder;

public class InterfaceConnection implements ServiceConnection {

    public final ServiceHost callback;

    public InterfaceConnection(ServiceHost paramServiceHost) {
        this.callback = paramServiceHost;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        AppLog.log(
                5,
                StringDecoder.decode(new byte[]{}, "")
                        + (binder  == null)
                );
        ServiceHost host = this.callback;

        int version = (ServiceStub.VERSION);
        ServiceInterface iface;
        if (binder == null) {
            iface = null;
        } else {
            String ref1 = StringDecoder.decode(new byte[]{}, "");
            // queryLocalInterface returns an object only when the binder's owner is in this
            // process and registered under the decoded descriptor, so the cast path avoids a proxy
            // entirely.
            IInterface localInterface = binder.queryLocalInterface(ref1);
            if (localInterface != null && localInterface instanceof ServiceInterface) {
                AppLog.log(
                        5,
                        StringDecoder.decode(new byte[]{}, "")
                        );
                //noinspection PatternVariableCanBeUsed
                iface = (ServiceInterface) localInterface;
            } else {
                AppLog.log(
                        5,
                        StringDecoder.decode(new byte[]{}, "")
                );
                iface = new BinderWrapper(binder);
            }
        }
        host.serviceInterface = iface;
    }

    @Override
    public void onServiceDisconnected(ComponentName paramComponentName) {
        this.callback.serviceInterface = null;
    }
}
