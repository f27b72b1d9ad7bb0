// Stand-in for the bundled Tencent MTA analytics SDK's settings (a statistics service, not rebuilt): only what the app's copies of its classes read.
package app.event.store;

import android.content.Context;

import app.stat.device.TagLogger;

public final class Config2 {
    public static boolean enabled = true;
    public static String appKey;
    public static String accountId;
    public static final TagLogger logger = new TagLogger("MtaSDK");
    public static final TagLogger debugLogger = logger;

    private Config2() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static String loadAppKey() {
        return appKey;
    }

    public static void storeAppKey(Context context, String key) {
        appKey = key;
    }
}
