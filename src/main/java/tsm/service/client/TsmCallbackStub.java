/*
 * Binder base for callbacks the remote service invokes: it registers itself under the callback
 * interface descriptor and turns incoming transactions into onResult or onError calls on the
 * subclass.
 */
package tsm.service.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TsmCallbackStub extends Binder implements TsmCallback {

    public TsmCallbackStub() {
        // attachInterface lets queryLocalInterface hand this object straight back to callers in
        // the same process.
        this.attachInterface(this, "com.unionpay.tsmservice.ITsmCallback");
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 1: 
                data.enforceInterface("com.unionpay.tsmservice.ITsmCallback");
                // A leading int of 0 marks a null Bundle; any other value means a Bundle follows
                // in the data.
                Bundle extra = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                this.onResult(extra);
                reply.writeNoException();
                break;
            case 2: 
                data.enforceInterface("com.unionpay.tsmservice.ITsmCallback");
                String errorCode = data.readString();
                String errorDesc = data.readString();
                this.onError(errorCode, errorDesc);
                reply.writeNoException();
                break;
            // Answers with the interface descriptor string so the other side can identify this
            // binder.
            case 1598968902: 
                reply.writeString("com.unionpay.tsmservice.ITsmCallback");
                return true;
            default: 
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }

        return true;
    }
}
