package app.device;

import android.content.Context;

import app.config.values.StringConstants;
import app.context.AppGlobals;

/** The app's context, version and channel, as the request headers give them. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static Context getContext() {
        return AppGlobals.context;
    }

    public static int getVersionCode() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getChannel() {
        return StringConstants.getChannelCode();
    }
}
