/*
 * Records a service connection's state on a ServiceBindingOwner and signals the owner's handler
 * with message 0 on connect and 1 on disconnect.
 */
package app.ui.session;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {

	public final ServiceBindingOwner owner;

	public ServiceConnectionListener(ServiceBindingOwner owner) {
		this.owner = owner;
	}

	@Override
	public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
		// The bound flag and service are set before the message is sent, so the handler sees the
		// new state when it runs.
		ServiceBindingOwner.setBound(owner, true);
		ServiceBindingOwner.setService(owner, ServiceStub.asInterface(service));
		ServiceBindingOwner.getHandler(owner).sendEmptyMessage(0);
	}

	@Override
	public final synchronized void onServiceDisconnected(ComponentName name) {
		ServiceBindingOwner.setBound(owner, false);
		ServiceBindingOwner.setService(owner, null);
		ServiceBindingOwner.getHandler(owner).sendEmptyMessage(1);
	}
}
