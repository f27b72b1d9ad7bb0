package app.ipc.binder;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import selbevia.obfuscator.StringDecoder;

/** A maker's device-id service that answers for the calling app: each call names the app's package. */
public class ContextServiceProxy extends ServiceHolder {
    public final Context context;

    public ContextServiceProxy(IBinder binder, Context context) {
        super(binder);
        this.context = context;
    }

    public String getSerial() {
        return callForString(1);
    }

    public boolean isAvailable() {
        return isSupported();
    }

    public String getSettingValue() {
        return callForString(2);
    }

    private String callForString(int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, ""));
            data.writeString(context.getPackageName());
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
