// Stand-in for the JPush core SDK's error logger (obfuscated name a): writes to logcat.
package cn.jiguang.as;

import android.util.Log;

public class a {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
