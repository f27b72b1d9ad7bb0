package app.device.info.id;

import android.provider.Settings;

import app.device.DeviceInfo;

/**
 * The device id that the wallet requests carry: the device's Android id, read once and kept.
 */
public abstract class DeviceIdHolder {
    private static String deviceId;

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            refresh();
        }
        return deviceId;
    }

    public static String getInstance() {
        return getDeviceId();
    }

    /** Reads the id again. */
    public static synchronized void refresh() {
        deviceId = Settings.Secure.getString(DeviceInfo.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
