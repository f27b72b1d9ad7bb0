/*
 * Client-side binder proxy that writes each call into a Parcel and sends it with transact, using
 * code 1 for query and 2 for register. Each call writes the interface token first, then its
 * arguments in a fixed order. The remote side must read them back in that same order.
 */
package unionpay.hce.service.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hce.service.HceCallbackStub;

public final class BankServiceProxy implements BankService {
    public IBinder remote;

    public BankServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    public final void register(final String signature, final String appId,
                         final String extra, final BankCallback callback) throws RemoteException {
        final Parcel localData = Parcel.obtain();
        final Parcel localReply = Parcel.obtain();
        try {
            localData.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
            localData.writeString(signature);
            localData.writeString(appId);
            localData.writeString(extra);
            // The callback is cast to HceCallbackStub, so any other BankCallback implementation
            // throws ClassCastException here.
            localData.writeStrongBinder((HceCallbackStub) callback);
            remote.transact(2, localData, localReply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            localReply.readException();
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            localReply.recycle();
            localData.recycle();
        }
    }

    public final String query(final String signature, final String appId,
                              final BankCallback callback) throws RemoteException {
        final Parcel localData = Parcel.obtain();
        final Parcel localReply = Parcel.obtain();
        try {
            localData.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
            localData.writeString(signature);
            localData.writeString(appId);
            localData.writeStrongBinder((HceCallbackStub) callback);
            remote.transact(1, localData, localReply, 0);
            localReply.readException();
            // The result string is read only after readException, matching a reply that holds the
            // exception header followed by the value.
            final String _result = localReply.readString();
            return _result;
        } finally {
            localReply.recycle();
            localData.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
