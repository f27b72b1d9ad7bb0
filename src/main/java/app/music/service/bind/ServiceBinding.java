/*
 * Binds to a service named by a decoded package and class. It then asks the service over raw
 * binder transactions for a string (code 1) and a flag (code 3), and passes both to an
 * EndpointHolder. BinderConnection closes the loop: when the bind completes it stores a
 * ServiceHolder in binderProxy and calls bindAndQuery again with the saved holder. So the first
 * call may only start the bind, and the repeat performs the queries.
 */
package app.music.service.bind;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Objects;

import app.audio.api.EndpointHolder;
import app.ipc.binder.ServiceHolder;

import selbevia.obfuscator.StringDecoder;

public class ServiceBinding {

    public Context context;
    public ServiceHolder binderProxy;

    public ServiceConnection connection;
    public EndpointHolder endpointHolder;

    public ServiceBinding(Context paramContext) {
        this.connection = new BinderConnection(this);
        this.context = paramContext;
    }

    public void bindAndQuery(EndpointHolder paramEndpointHolder) {
        String str;
        boolean bool = false;
        Intent serviceIntent = new Intent();
        String name = StringDecoder.decode(new byte[]{}, "");
        String ref1 = StringDecoder.decode(new byte[]{}, "");
        serviceIntent.setClassName(name, ref1);
        Context context = this.context;
        // The holder is saved before binding so the connection callback can replay this call with
        // the same holder.
        this.endpointHolder = paramEndpointHolder;
        // once connected it queries at once; else it binds, and BinderConnection queries again with the proxy
        if (this.binderProxy != null || context.bindService(serviceIntent, connection, 1) && this.binderProxy != null) {
            str = null;
			ServiceHolder serviceClient = this.binderProxy;
			Objects.requireNonNull(serviceClient);
            // Parcels come from a pool and are returned in finally, so each one goes back even
            // when transact throws.
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                String iface = StringDecoder.decode(new byte[] {}, "");
                _data.writeInterfaceToken(iface);
                IBinder remote = serviceClient.binder;
                // The request carries only the interface token. readException rethrows a remote
                // failure from the reply header before the string is read, leaving str null.
                remote.transact(1, _data, _reply, 0);
                _reply.readException();
                str = _reply.readString();
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            serviceClient = this.binderProxy;
			Objects.requireNonNull(serviceClient);
            _data = Parcel.obtain();
            _reply = Parcel.obtain();
            try {
                String ref5 = StringDecoder.decode(new byte[]{}, "");
                _data.writeInterfaceToken(ref5);
                IBinder remote_obj = serviceClient.binder;
                int i = 0;
                remote_obj.transact(3, _data, _reply, i);
                _reply.readException();
                i = _reply.readInt();
                // Any nonzero int counts as true, so a reply of 2 gives true. On any failure bool
                // stays false.
                bool = (i != 0);
            } catch (Throwable throwable) {

            } finally {
                _reply.recycle();
                _data.recycle();
            }
            // The holder is called even when a transaction failed, receiving a null string or a
            // false flag in that case.
            if (paramEndpointHolder != null)
                paramEndpointHolder.setBaseUrl(str, bool);
        }
    }

}
