/*
 * Client-side binder proxy: each call writes an interface token and its arguments into a pooled
 * Parcel, makes a synchronous transact on the remote binder, rethrows any exception carried in the
 * reply, and recycles both parcels in a finally block.
 */
package app.ipc.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.pay.tsm.bridge.InitCallbackStub;

public class RemoteApduProxy implements IRemoteApdu {
	public IBinder remote;

	/**
	 * callback must be null or an InitCallbackStub, because it is cast to that type before being
	 * written as a strong binder.
	 */
	public void registerCallback(RemoteCallback callback)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
			data.writeStrongBinder((callback != null) ? (InitCallbackStub)callback : null);
			// Transaction codes 4, 2 and 1 select the remote method, so they must match the codes
			// the receiving side dispatches on; flag 0 makes the call block until a reply arrives.
			remote.transact(4, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	public void setStatus(int status) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
			data.writeInt(status);
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	public String transmitApdu(String message, int apduType)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
			data.writeString(message);
			data.writeInt(apduType);
			remote.transact(1, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	public RemoteApduProxy(IBinder remote) {
		super();
		this.remote = remote;
	}

}
