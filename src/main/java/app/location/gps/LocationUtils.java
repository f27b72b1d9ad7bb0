/*
 * Reports whether location is available by asking the system LocationManager about two providers;
 * either being enabled is enough.
 */
package app.location.gps;

import android.content.Context;
import android.location.LocationManager;

import selbevia.obfuscator.StringDecoder;

/**
 * 定位模块的状态封装方法
 */
public abstract class LocationUtils {
    /**
     * 定位模块是否可用
     *
     * @param context 上下文
     * @return 是否可用的结果
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));

        boolean firstProviderEnabled = locationManager.
                isProviderEnabled(StringDecoder.decode(new byte[]{}, ""));
        boolean secondProviderEnabled = locationManager.
                isProviderEnabled(StringDecoder.decode(new byte[]{}, ""));
        // Returns false only when both providers report disabled.
        return firstProviderEnabled || secondProviderEnabled;
    }
}
