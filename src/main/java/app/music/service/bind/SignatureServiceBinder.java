package app.music.service.bind;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ipc.binder.SecondaryBinderWrapper;

/** Binds the device-id service that checks the caller's signature; keeps its binder and the app's signature. */
public class SignatureServiceBinder {
    public final Context context;
    public Object binder;
    public String signature;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = new SecondaryBinderWrapper(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };

    public SignatureServiceBinder(Context context) {
        this.context = context;
    }
}
