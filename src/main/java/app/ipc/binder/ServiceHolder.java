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
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, ""));
            binder.transact(1, data, reply, 0);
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
