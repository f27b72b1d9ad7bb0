/*
 * Receives the main-vehicle lookup result for the route choosing screen, then always asks that
 * screen to calculate a route. When the pair's key matches, the first vehicle's plate number and
 * type name are stored on the activity, and the plate goes to the navigation engine as car info.
 */
package app.map.listener;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCarInfo;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.bean.MapVehicleMainListBean;

import java.util.List;

import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * 主车获取完成回调
 */
public final class VehicleResultCallback implements base.callback.ResultCallback {
    public final MapRouteChooseAct activity;

    public VehicleResultCallback(MapRouteChooseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        MapRouteChooseAct activity = this.activity;

        // Any other result type fails here with a ClassCastException.
        DataPair dataPair = (DataPair) obj;
        final MapRouteChooseAct.Launcher launcher = MapRouteChooseAct.launcher;
        StringDecoder.decode(new byte[]{}, "");

        List vehicleList;
        if (StringUtils2.areEqual(dataPair.first, StringDecoder.decode(new byte[]{}, ""))) {
            Object value = dataPair.second;
            // A matching key with a null value is an error, not an empty list.
            if (value == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            vehicleList = (List) value;

            if (!vehicleList.isEmpty()) {
                activity.shareUrl = ((MapVehicleMainListBean) vehicleList.get(0)).getPlateNo();
                activity.shareText = ((MapVehicleMainListBean) vehicleList.get(0)).getVehicleTypeName();
                StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), activity.shareUrl);
                StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), activity.shareText);
                AMapCarInfo aMapCarInfo = new AMapCarInfo();
                aMapCarInfo.setCarNumber(activity.shareUrl);
                // Turns on AMap's restriction flag, so the plate number can count in routing.
                aMapCarInfo.setRestriction(true);
                AMapNavi aMapNavi = activity.naviEngine;
                if (aMapNavi != null) {
                    aMapNavi.setCarInfo(aMapCarInfo);
                }

                StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), activity.shareUrl);
            }
        }

        // Runs on every path, including a key mismatch or an empty list, so a route is calculated
        // with or without car info; any car info was set before this call.
        activity.calculateRoute();
    }
}
