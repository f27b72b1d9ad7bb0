package app.ota.util;

import android.util.Log;

/**
 * The device code's log: each message goes to android.util.Log at the given priority.
 */
public abstract class AppLogger {
    public static final String TAG = "AppLogger";

    public static void log(int priority, String message) {
        Log.println(priority, TAG, String.valueOf(message));
    }
}
