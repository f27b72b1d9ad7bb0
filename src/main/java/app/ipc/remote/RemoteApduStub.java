/*
 * Binder base class for the receiving side of IRemoteApdu; CODE_DEFAULT is fixed at zero.
 */
package app.ipc.remote;

import android.os.Binder;

public abstract class RemoteApduStub extends Binder implements IRemoteApdu {
	
	public static final int CODE_DEFAULT;

	static {
		CODE_DEFAULT = 0;
	}

}
