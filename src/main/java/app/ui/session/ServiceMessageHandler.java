/*
 * Dispatches the codes ServiceConnectionListener sends: what 0 goes to handleConnected and 1 goes
 * to handleDisconnected on the owner.
 */
package app.ui.session;

import android.os.Handler;
import android.os.Message;

public final class ServiceMessageHandler implements Handler.Callback {

	public final ServiceBindingOwner owner;

	public ServiceMessageHandler(ServiceBindingOwner owner) {
		this.owner = owner;
	}

	@Override
	public final synchronized boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				ServiceBindingOwner.handleConnected(owner);
				return true;
			case 1:
				ServiceBindingOwner.handleDisconnected(owner);
				return true;
		}

		// Any other code returns false, which lets the Handler process the message itself.
		return false;
	}
}
