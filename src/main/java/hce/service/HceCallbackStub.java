/*
 * Receives binder transactions from a remote service and forwards each result to resultHandler as
 * a Message. Transaction 1 reports success with two strings, and transaction 2 reports failure
 * with one error string. Either way the result is packed into a Bundle and posted with the same
 * what as requestCode, but only when requestCode is 2003 or 2004. Other request codes are
 * acknowledged without a message. Only the 2003 bundle carries pkgName, which HceMessageHandler
 * needs to find the package's binding.
 */
package hce.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import unionpay.hce.service.ipc.BankCallback;

/**
 * Binder stub receiving the results of the HCE service callback.
 */
public final class HceCallbackStub extends Binder implements BankCallback {

	public int requestCode;
	public String pkgName;
	public Handler resultHandler;

	public HceCallbackStub(int requestCode, String pkgName, Handler resultHandler) {
		// Registering this object under the descriptor lets a same-process queryLocalInterface
		// return it directly. It must match the descriptor that the transactions enforce.
		this.attachInterface(this, "com.unionpay.mobile.android.hce.service.IHCECallback");
		this.requestCode = requestCode;
		this.pkgName = pkgName;
		this.resultHandler = resultHandler;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		// Answering the interface query with the descriptor lets the remote side confirm which
		// interface this binder implements.
		case INTERFACE_TRANSACTION:
			reply.writeString("com.unionpay.mobile.android.hce.service.IHCECallback");
			return true;
		case 1:
			// success callback
			data.enforceInterface("com.unionpay.mobile.android.hce.service.IHCECallback");
			// Strings must be read in the order the caller wrote them: first the result, then the
			// reserved value.
			String platSafe = data.readString();
			String iccSafe = data.readString();

			if (requestCode == 2003) {
				Bundle data1 = new Bundle();
				data1.putString("pkgName", pkgName);
				data1.putBoolean("success", true);
				data1.putString("result", platSafe);
				data1.putString("reserved", iccSafe);
				// Message.obtain sets resultHandler as the target, so the Bundle is handled on
				// that handler's thread rather than on the binder thread that called onTransact.
				Message msg1 = Message.obtain(resultHandler,
						2003, data1);
				resultHandler.sendMessage(msg1);
			} else if (requestCode == 2004) {
				Bundle data1 = new Bundle();
				data1.putBoolean("success", true);
				data1.putString("result", platSafe);
				data1.putString("reserved", iccSafe);
				Message msg1 = Message.obtain(resultHandler,
						2004, data1);
				resultHandler.sendMessage(msg1);
			}
			// The caller's proxy reads an exception header from the reply, so it is written even
			// when no message was posted.
			reply.writeNoException();
			return true;
		case 2:
			// failure callback
			data.enforceInterface("com.unionpay.mobile.android.hce.service.IHCECallback");
			String errCode = data.readString();

			if (requestCode == 2003) {
				Bundle data1 = new Bundle();
				data1.putString("pkgName", pkgName);
				data1.putBoolean("success", false);
				data1.putString("errCode", errCode);
				Message msg1 = Message.obtain(resultHandler,
						2003, data1);
				resultHandler.sendMessage(msg1);
			} else if (requestCode == 2004) {
				Bundle data1 = new Bundle();
				data1.putBoolean("success", false);
				data1.putString("errCode", errCode);
				Message msg1 = Message.obtain(resultHandler,
						2004, data1);
				resultHandler.sendMessage(msg1);
			}
			reply.writeNoException();
			return true;
		}
		// Codes other than 1, 2 and the interface query go to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
