// Stand-in for the JPush SDK's logger: writes to logcat.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
