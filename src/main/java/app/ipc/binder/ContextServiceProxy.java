package app.ipc.binder;

import android.content.Context;
import android.os.IBinder;

/** A maker's device-id service that answers for the calling app: each call names the app's package. */
public class ContextServiceProxy extends ServiceHolder {
    public final Context context;

    public ContextServiceProxy(IBinder binder, Context context) {
        super(binder);
        this.context = context;
    }

    public String getSerial() {
        return callForString(1, context.getPackageName());
    }

    public boolean isAvailable() {
        return isSupported();
    }

    public String getSettingValue() {
        return callForString(2, context.getPackageName());
    }
}
