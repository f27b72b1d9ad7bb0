/*
 * Lazily created singleton that starts a location client and keeps the caller's callback and the
 * client in public fields. LocationListenerImpl reads those fields when a fix arrives, stops the
 * client and forwards longitude, latitude and province to the callback. So startLocation must run
 * before any result can be delivered. Each call builds a new client and listener and replaces the
 * stored callback and client.
 */
package app.location.gps;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import selbevia.obfuscator.StringDecoder;

/**
 * 功能：定位辅助
 */
public class LocationHelper {

     public static LocationHelper instance = null;

    /**
     * The lock is taken only while instance is still null; the inner check stops two threads from
     * both creating an instance.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    public LocationCallback callback;
    public LocationClient locationClient;



    public void startLocation(Context context, LocationCallback callback) {


        // The callback is stored before the client starts, because the listener reads it on the
        // first result.
        this.callback = callback;

        this.locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        LocationListenerImpl listener = new LocationListenerImpl(this);
        locationClient.registerLocationListener(listener);

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        // 可选，设置返回经纬度坐标类型
        option.setCoorType(StringDecoder.decode(new byte[]{}, ""));
        // Asks for a fix every 1000 ms, but the listener stops the client after the first result
        // it receives.
        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
        // 设置是否需要地址信息，默认为无地址
        option.setIsNeedAddress(true);
        // 可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        //可选，是否需要设备方向结果
        option.setNeedDeviceDirect(false);
        // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        // 可选，定位SDK内部是一个service，并放到了独立进程。 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        // 可选，设置是否需要POI结果

        option.setIsNeedLocationPoiList(true);
        // 可选，设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false);
        // 可选，默认false，设置是否开启Gps定位
        option.setOpenGps(true);
        // 可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        option.setIsNeedAltitude(false);
        // 设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者，该模式定位耗电
        option.setOpenAutoNotifyMode();
        // 设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者
        option.setOpenAutoNotifyMode(3000, 1, 1);

        // 设置定位SDK的定位参数
        locationClient.setLocOption(option);
        //启动定位
        locationClient.start();


    }

    /**
     * 功能：定位结果回调监听
     */
    public interface LocationCallback {
        /**
         * Longitude comes first, then latitude, the reverse of the {latitude, longitude} arrays in
         * CoordinateConverter.
         */
        void onLocationReceived(double longitude, double latitude, String province);
    }
}
