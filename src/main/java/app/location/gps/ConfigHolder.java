/*
 * Eagerly created singleton that writes verbose and error logs under one tag set in the static
 * initializer; put ignores its arguments.
 */
package app.location.gps;

import android.util.Log;

import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public class ConfigHolder {
    public static String tag;
    public static ConfigHolder instance;

    static {
        int flag = StringConstants.flag;
        tag = StringDecoder.decode(new byte[]{}, "");
        instance = new ConfigHolder();
    }

    public static ConfigHolder getInstance() {
        return instance;
    }


    public void put(String key, Object result) {

    }

    public void v(String key, String message) {
        // The key is joined directly to the message with no separator, so v("a", "b") logs "ab".
        Log.v(tag, key + message);
    }

    public void e(String key, String message) {
        Log.e(tag, key + message);
    }
}
