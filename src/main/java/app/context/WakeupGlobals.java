package app.context;

import java.util.Map;

/**
 * Static wakeup flags; loading this class also initializes AppGlobals.
 */
public abstract class WakeupGlobals {
    public static boolean enabled;
    public static String logPrefix = "";

    static {
        // Reading the field makes sure AppGlobals is initialized first.
        Map<String, String> map = AppGlobals.params;
    }
}
