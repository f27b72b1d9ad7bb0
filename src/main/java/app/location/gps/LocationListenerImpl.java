/*
 * Receives fixes from the location client on behalf of LocationHelper. It stops the client on the
 * first fix and passes longitude, latitude and province to the helper's stored callback.
 */
package app.location.gps;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 功能：百度定位
 */
public class LocationListenerImpl extends BDAbstractLocationListener {
    public final LocationHelper owner;

    public LocationListenerImpl(LocationHelper parent) {
        this.owner = parent;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        double latitude = location.getLatitude();    //获取纬度信息
        double longitude = location.getLongitude();    //获取经度信息
        String province = location.getProvince();
        float radius = location.getRadius();    //获取定位精度，默认值为0.0f
        String coorType = location.getCoorType();
        //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
        int errorCode = location.getLocType();
        // Stopping before the callback makes each start a one-shot request, despite the periodic
        // scan span. owner.callback must be set by then.
        owner.locationClient.stop();
        owner.callback.onLocationReceived(longitude, latitude, province);
    }
}
