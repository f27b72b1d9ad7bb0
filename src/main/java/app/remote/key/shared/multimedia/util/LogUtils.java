package app.remote.key.shared.multimedia.util;

import android.util.Log;

/**
 * The media code's tagged log: each call goes to android.util.Log.
 */
public class LogUtils {

    public static void log(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
