/*
 * Handles taps on station markers of a Baidu map. It reads the NearbyStationInfo stored in the
 * marker's extra bundle under the activity's stationExtraKey. For stations flagged key-to-car, it
 * opens PetroltationStoreActivity with the station serialized to JSON by Gson. Returning true
 * marks the tap as consumed; false lets default marker handling run.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.google.gson.Gson;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final ArriveStationAddOilActivity activity;

    public MarkerClickListener(ArriveStationAddOilActivity arriveStationAddOilActivity) {
        activity = arriveStationAddOilActivity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //获取marker中保存的加油站信息
        Bundle extraInfo = marker.getExtraInfo();
        // Expects every marker to carry this bundle entry; missing extra info or key leaves a null
        // that the next line dereferences.
        NearbyStationInfo parcelable = extraInfo.getParcelable(activity.stationExtraKey);
        if (parcelable.isKeyToCar()) {
            // A key-to-car station needs a chosen car, so with none the user gets a toast and the
            // tap is left unconsumed.
            if (activity.selectedCar == null) {
                CommonUtils.showArriveToast(new byte[]{}, "",
                        ArriveStationAddOilActivity.instance, 0);

                return false;
            } else {
                Intent intent = new Intent(ArriveStationAddOilActivity.instance,
                        PetroltationStoreActivity.class);
                //json转化string
                String jsonStr = new Gson().toJson(parcelable);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), jsonStr);
                activity.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
