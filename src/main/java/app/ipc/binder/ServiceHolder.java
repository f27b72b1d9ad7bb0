package app.ipc.binder;

import android.os.IBinder;
import android.os.Parcel;

import selbevia.obfuscator.StringDecoder;

/** The bound device-id service of the phone's maker: its binder, and the id it answers. */
public class ServiceHolder {
    public final IBinder binder;

    public ServiceHolder(IBinder binder) {
        this.binder = binder;
    }

    /** The id the service answers to its first call, or null when the call fails. */
    public String getId() {
        return callForString(1, null);
    }

    /** One call that answers a string, naming the calling package when one is given; null when it fails. */
    protected String callForString(int code, String packageName) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, ""));
            if (packageName != null) {
                data.writeString(packageName);
            }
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

    /** Whether the service says the id may be used, from its third call; false when the call fails. */
    public boolean isSupported() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, ""));
            binder.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
