package app.log;

import android.util.Log;

/**
 * The speech code's log: each call goes to android.util.Log under one tag.
 */
public class AsrLog {
    public static final String TAG = "AsrLog";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        log(message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logWarn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        e(message);
    }

    public static void logError(String message) {
        e(message);
    }
}
