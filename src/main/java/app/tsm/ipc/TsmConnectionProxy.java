/*
 * Client-side Binder proxy that marshals calls to a remote connection service. Each method writes
 * the interface token and its arguments into a request parcel and calls transact with a fixed
 * transaction code. It then rethrows any exception the remote side reported through readException
 * before reading the reply. Both parcels are recycled in finally, so they return to the pool even
 * when the call throws.
 */
package app.tsm.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class TsmConnectionProxy implements TsmConnection {
    public IBinder remote;

    public TsmConnectionProxy(IBinder remote) {
        this.remote = remote;
    }

    public String exchangeString(int flag, String input, int code)
            throws RemoteException {
        String result = null;
        Parcel dataIn = Parcel.obtain();
        Parcel dataOut = Parcel.obtain();
        try {
            dataIn.writeInterfaceToken("com.unionpay.client3.tsm.ITsmConnection");
            dataIn.writeInt(flag);
            dataIn.writeString(input);
            dataIn.writeInt(code);
            // Transaction code 1 and the write order flag, input, code must match what the
            // receiving side reads.
            remote.transact(1, dataIn, dataOut, 0);
            dataOut.readException();
            result = dataOut.readString();
        } finally {
            dataOut.recycle();
            dataIn.recycle();
        }
        return result;
    }

    public SeAppInfo[] listApps(int code) throws RemoteException {
        SeAppInfo[] result = null;
        Parcel dataIn = Parcel.obtain();
        Parcel dataOut = Parcel.obtain();
        try {
            dataIn.writeInterfaceToken("com.unionpay.client3.tsm.ITsmConnection");
            dataIn.writeInt(code);
            remote.transact(3, dataIn, dataOut, 0);
            dataOut.readException();
            // Each element is rebuilt through SeAppInfo.CREATOR, and the result is null if the
            // reply holds a null array.
            result = (SeAppInfo[]) dataOut.createTypedArray(SeAppInfo.CREATOR);
        } finally {
            dataOut.recycle();
            dataIn.recycle();
        }
        return result;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
