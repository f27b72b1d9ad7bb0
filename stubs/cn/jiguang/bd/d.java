// Stand-in for the JPush core SDK's debug logger (obfuscated name d): writes to logcat.
package cn.jiguang.bd;

import android.util.Log;

public class d {

    public static void g(String tag, String message) {
        Log.d(tag, message);
    }
}
