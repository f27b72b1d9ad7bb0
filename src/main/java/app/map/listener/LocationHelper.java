/*
 * Wraps one AMap location client set up for a single high-accuracy fix with address lookup, and
 * shares it through a static instance. The constructor builds the client and applies its options.
 * Callers then attach a listener with setLocationListener, call startLocation, and finish with
 * destroyLocation. destroyLocation nulls the client, so the next getInstance call builds a fresh
 * helper. setLocationListener, startLocation and stopLocation use locationClient without a null
 * check, so they must not run on a helper after destroyLocation.
 */
package app.map.listener;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import selbevia.obfuscator.StringDecoder;

public final class LocationHelper {
    public final AMapLocationClientOption clientOption;
    public AMapLocationClient locationClient;
    public AMapLocationListener locationListener;

    public static LocationHelper instance;

    /** 共享的定位助手；释放后再取时重新创建 */
    public static LocationHelper getInstance(Context ctx) {
        // A destroyed helper is still referenced by instance but has a null client, so checking
        // both makes getInstance rebuild rather than return an unusable object.
        if (instance == null || instance.locationClient == null) {
            instance = new LocationHelper(ctx);
        }
        return instance;
    }

    public LocationHelper(Context ctx) {
        StringDecoder.decode(new byte[]{}, "");
        // The client is given the application context, so it does not hold on to an Activity
        // passed in as ctx.
        locationClient = new AMapLocationClient(ctx.getApplicationContext());

        AMapLocationClientOption opt = new AMapLocationClientOption();
        opt.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        opt.setGpsFirst(false);
        opt.setHttpTimeOut(30000);
        opt.setInterval(60000);
        opt.setNeedAddress(true);
        // With once-location on, each startLocation yields one fix; the 60000 ms interval set
        // above is a continuous-mode setting.
        opt.setOnceLocation(true);
        opt.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it sets the protocol for the whole AMap location
        // library, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        opt.setSensorEnable(false);
        opt.setWifiScan(true);
        opt.setLocationCacheEnable(true);
        opt.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        clientOption = opt;

        AMapLocationClient client = locationClient;
        client.setLocationOption(clientOption);
    }

    /** 释放定位资源 */
    public final void destroyLocation() {
        if (locationClient != null) {
            AMapLocationClient client = locationClient;
            client.unRegisterLocationListener(locationListener);
            AMapLocationClient client2 = locationClient;
            client2.stopLocation();
            AMapLocationClient client3 = locationClient;
            client3.onDestroy();
        }
        // getInstance tests this null to decide on a rebuild; a second destroyLocation call skips
        // the client calls because of the check above.
        locationClient = null;
        locationListener = null;
    }

    /** 定位结果交给 listener */
    public final void setLocationListener(AMapLocationListener listener) {
        locationListener = listener;
        locationClient.setLocationListener(listener);
    }

    /** 开始定位 */
    public final void startLocation() {
        AMapLocationClient client = locationClient;
        AMapLocationClientOption option = clientOption;
        // The options are reapplied before every start, so changes made to clientOption after
        // construction take effect on the next startLocation.
        client.setLocationOption(option);
        AMapLocationClient client2 = locationClient;
        client2.startLocation();
    }

    /** 停止定位 */
    public final void stopLocation() {
        AMapLocationClient client = locationClient;
        client.stopLocation();
    }
}
