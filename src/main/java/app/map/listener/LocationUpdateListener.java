/*
 * Location callback for MapAddressSearchAct that turns a successful fix into the screen's starting
 * point. On error code 0 it stores the latitude and longitude as startPoint. It then builds a new
 * PoiItem2 as selectedAddress with the POI name, city and the same LatLng, and gives that point to
 * resultAdapter as its current location. Finally it calls stopLocation on locationHelper. On any
 * other error code it only reads the error code and message.
 */
package app.map.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import selbevia.obfuscator.StringDecoder;

/**
 * 位置更新监听器
 *
 * 处理定位结果，更新起点和当前位置信息。
 *
 * 主要功能：
 *
 * 接收定位结果
 * 更新起点位置
 * 更新定位信息
 * 停止持续定位
 */
public final class LocationUpdateListener implements AMapLocationListener {

    // 持有MapAddressSearchAct引用
    public final MapAddressSearchAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 地址搜索Activity实例
     */
    public LocationUpdateListener(MapAddressSearchAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 定位状态变化回调
     * @param location 定位结果
     */
    @Override
    public final void onLocationChanged(AMapLocation location) {
        MapAddressSearchAct act = this.mapActivity;
        final int DEFAULT_TYPE = MapAddressSearchAct.DEFAULT_FLAGS;

        // 解密常量
        StringDecoder.decode(new byte[]{}, "");

        // 定位成功处理
        if (location.getErrorCode() == 0) {
            location.getCity();  // 获取城市信息

            // 更新起点位置
            act.startPoint = new LatLng(
                    location.getLatitude(),
                    location.getLongitude()
            );

            // 构建位置选择信息
            act.selectedAddress = new PoiItem2();
            // selectedAddress is replaced rather than updated, so fields left over from an earlier
            // fix or selection are dropped.
            act.selectedAddress.title = location.getPoiName();

            // 设置城市
            if (act.selectedAddress != null) {
                act.selectedAddress.cityName = location.getCity();
            }

            // 设置经纬度
            if (act.selectedAddress != null) {
                // One LatLng instance is shared by startPoint, selectedAddress and, below,
                // resultAdapter.currentLocation.
                act.selectedAddress.latLng = act.startPoint;
            }

            // 设置POI ID
            if (act.selectedAddress != null) {
                act.selectedAddress.poiId = StringDecoder.decode(new byte[]{}, "");
            }

            // 更新结果适配器
            if (act.resultAdapter != null) {
                act.resultAdapter.currentLocation = act.startPoint;
            }

            // 调试信息
            StringDecoder.decode(new byte[]{}, "");
            location.getCity();

            // 位置详情
            StringDecoder.decode(new byte[]{}, "");
            location.getLocationType();
            StringDecoder.decode(new byte[]{}, "");
            location.getProvider();
            StringDecoder.decode(new byte[]{}, "");
            location.getAddress();

            // 停止持续定位
            LocationHelper helper = act.locationHelper;
            if (helper != null) {
                // stopLocation is reached only on success; the failure branch leaves
                // locationHelper as it is.
                helper.stopLocation();
            }
        }
        // 定位失败处理
        else {
            // 错误调试信息
            StringDecoder.decode(new byte[]{}, "");
            // The error code and message are read but not stored, so startPoint and
            // selectedAddress keep their previous values after a failed fix.
            location.getErrorCode();

            // 错误信息
            StringDecoder.decode(new byte[]{}, "");
            location.getErrorInfo();
        }
    }
}
