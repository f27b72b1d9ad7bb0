// Stand-in for the Ximalaya open SDK's logger: its log-to-card lines go to logcat.
package com.ximalaya.ting.android.opensdk.util;

import android.util.Log;

public class Logger {

    public static void logToSd(String message) {
        Log.i("XmLogger", message);
    }
}
