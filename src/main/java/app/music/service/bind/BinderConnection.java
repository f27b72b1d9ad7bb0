/*
 * Relays a completed service bind back to its ServiceBinding by storing the wrapped binder, then
 * rerunning the binding's query with its saved endpoint holder.
 */
package app.music.service.bind;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ipc.binder.ServiceHolder;

public class BinderConnection implements ServiceConnection {

    public final ServiceBinding target;

    public BinderConnection(ServiceBinding paramServiceBinding) {
        this.target = paramServiceBinding;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder1) {
        this.target.binderProxy = new ServiceHolder(binder1);
        // The proxy must be stored first, because bindAndQuery only transacts once binderProxy is
        // non-null.
        this.target.bindAndQuery(this.target.endpointHolder);
    }
    @Override
    public void onServiceDisconnected(ComponentName paramComponentName) {
    }
}
