package app.dispatch;

/**
 * The name under which some callers reach {@link ThreadDispatcher}; all of its work is there.
 */
public final class BleDeviceManager extends ThreadDispatcher {
    public static final BleDeviceManager INSTANCE = new BleDeviceManager();
}
