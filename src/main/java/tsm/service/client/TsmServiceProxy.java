/*
 * Client-side Binder proxy for the remote service. Each method fills a pooled data Parcel that
 * starts with the service interface token and sends it with transact under a fixed code. It then
 * lets readException rethrow any remote exception and reads an int result. Both Parcels are
 * recycled in finally blocks, so they return to the pool even when transact or readException
 * throws. Calls that take a TsmCallback send it as a strong binder, so the service can answer
 * later through TsmCallbackStub, while the int read here is only what the service returns
 * synchronously.
 */
package tsm.service.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.items.BundleTextItem;
import app.parcel.items.ConfigRequest;
import app.parcel.items.EditorState;
import app.parcel.items.MultiRequest;
import app.parcel.items.PaymentCard;
import app.parcel.items.ReferenceItem;

public final class TsmServiceProxy implements TsmService {
    /**
     * Binder of the remote service; every call in this class transacts on it.
     */
    public IBinder remote;

    public TsmServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Code 12: the leading 1 marks a present request, then header, body with flags 0, params and
     * the callback binder follow in the order the service reads them. The callback must be a
     * TsmCallbackStub or the cast throws ClassCastException; null is written as a null binder.
     */
    public int sendPayload(MultiRequest request, TsmCallback callback)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            _data.writeString(request.header);
            _data.writeParcelable(request.body, 0);
            _data.writeMap(request.params);
            _data.writeStrongBinder(((TsmCallbackStub) callback));
            remote.transact(12, _data, _reply, 0);
            _reply.readException();
            _result =  _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    /**
     * Same layout as sendPayload under code 14, plus one extra binder at the end; a null
     * extra_callback is written as a null binder so the slot keeps its place.
     */
    public int sendRequestWithListener(ConfigRequest request, TsmCallback callback, TsmExtraCallback extra_callback)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            _data.writeString(request.header);
            _data.writeParcelable(request.body, 0);
            _data.writeMap(request.params);
            _data.writeStrongBinder(((TsmCallbackStub)callback));
            IBinder extra_callback_binder = null;
            if (extra_callback != null) extra_callback_binder = extra_callback.asBinder();
            _data.writeStrongBinder(extra_callback_binder);
            remote.transact(14, _data, _reply, 0);
            _reply.readException();
            _result =  _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Code 2: sends type and only the length of labels, then fills labels in place from the string
     * array that follows the int result.
     */
    public int fetchArray(int type, String[] labels)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(type);
            _data.writeInt(labels.length);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
            // Parcel throws if the reply's array count differs from labels.length, so labels must
            // be non-null and sized to the expected count.
            _reply.readStringArray(labels);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return retval;
    }

    /**
     * Code 3, same pattern keyed by a string; a 4-element labelsP sends 4 and must get exactly 4
     * strings back.
     */
    public int fetchStringArray(String labelC, String[] labelsP)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeString(labelC);
            _data.writeInt(labelsP.length);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
            _reply.readStringArray(labelsP);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return retval;
    }

    /**
     * Code 37; returning from inside try still runs finally, so both Parcels are recycled after
     * the int is read.
     */
    public int getStatus(int part)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(part);
            remote.transact(37, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Code 18: after the presence flag 1 the entry writes its fields directly via writeToParcel,
     * not writeParcelable, so no class name precedes them.
     */
    public int sendObject(ReferenceItem entry, TsmCallback callback)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            entry.writeToParcel(_data, 0);
            _data.writeStrongBinder(((TsmCallbackStub) callback));
            remote.transact(18, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return retval;
    }

    /**
     * Code 46, same layout as sendObject but carrying a BundleTextItem.
     */
    public int sendRequest(BundleTextItem entry, TsmCallback callback)
        throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            entry.writeToParcel(_data, 0);
            _data.writeStrongBinder(((TsmCallbackStub)callback));
            remote.transact(46, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return retval;
    }

    /**
     * Code 35 with no callback, so the int reply is the service's whole answer.
     */
    public int sendData(EditorState info)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            info.writeToParcel(_data, 0);
            remote.transact(35, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return retval;
    }

    /**
     * Code 34: after the state come mode, the listener binder (null allowed) and the activity
     * starter, which must be an ActivityStarterStub. Through that binder the service can call
     * startActivity back into this app.
     */
    public int sendWithBinder(EditorState info, int mode, TsmListener listener, ActivityStarter activity_binder)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            info.writeToParcel(_data, 0);
            _data.writeInt(mode);
            IBinder listener_binder = null;
            if (listener != null) listener_binder = listener.asBinder();
            _data.writeStrongBinder(listener_binder);
            _data.writeStrongBinder(((ActivityStarterStub) activity_binder));
            remote.transact(34, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return retval;
    }

    /**
     * Code 19, same layout as sendObject but carrying a PaymentCard.
     */
    public int sendRecord(PaymentCard confirmRecord, TsmCallback callback)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int retval;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            _data.writeInt(1);
            confirmRecord.writeToParcel(_data, 0);
            _data.writeStrongBinder(((TsmCallbackStub)callback));
            remote.transact(19, _data, _reply, 0);
            _reply.readException();
            retval = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return retval;
    }

    /**
     * Code 38 sends only the interface token and reads back the int the service returns.
     */
    public int getVersion() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            remote.transact(38, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
