package com.dravavio.comm.util;

import android.util.Log;

/**
 * The app's log: tagged calls go to android.util.Log; d, i and w only while {@link #sIsDebug} is on.
 */
public class LogUtil {
    public static final String TAG = "LogUtil";
    public static final LogUtil INSTANCE = new LogUtil();
    public static boolean sIsDebug;

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void log(int priority, Object message) {
        Log.println(priority, TAG, String.valueOf(message));
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(Object message) {
        d(TAG, message);
    }

    public static void d(String tag, Object message) {
        if (sIsDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, Object message) {
        if (sIsDebug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, Object message) {
        if (sIsDebug) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }
}
