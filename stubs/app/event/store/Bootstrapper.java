// Stand-in for the bundled Tencent MTA analytics SDK's service entry (a statistics service, not rebuilt): it runs the SDK's tasks on one thread and reports nowhere.
package app.event.store;

import android.content.Context;

import app.stat.device.ExecutorHolder;
import app.stat.device.TagLogger;

public final class Bootstrapper {
    public static final ExecutorHolder executorHolder = new ExecutorHolder();
    public static final TagLogger errorLogger = Config2.logger;
    public static Context appContext;

    private Bootstrapper() {
    }

    /** The application context, remembered from the first context given. */
    public static Context getAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        return appContext;
    }

    /** The context the service runs under, or null while the service is off. */
    public static Context findAccount(Context context) {
        return Config2.enabled ? getAppContext(context) : null;
    }
}
