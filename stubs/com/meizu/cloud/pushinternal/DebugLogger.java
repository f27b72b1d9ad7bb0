// Stand-in for Meizu push's logger: writes to logcat.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
