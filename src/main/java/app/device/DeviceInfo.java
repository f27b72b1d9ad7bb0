package app.device;

import android.content.Context;

import app.config.values.StringConstants;
import app.init.SdkHolder;

/** The app's context, version and channel, as the request headers give them. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The application context that the start keeps (AppSdk.init, from BaseApplication.onCreate). */
    public static Context getContext() {
        return SdkHolder.instance.context;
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
