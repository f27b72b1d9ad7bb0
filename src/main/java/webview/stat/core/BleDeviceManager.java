package webview.stat.core;

/**
 * Loading this class builds one EnumSwitchMap, which makes no formatter until get.
 */
public abstract class BleDeviceManager {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The instance is created and not kept
        new EnumSwitchMap();
    }

}
