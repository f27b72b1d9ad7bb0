/*
 * Decides whether the user is near enough to the selected station to open ChoiceOilGunActivity. On
 * success the reply is parsed into CacheUserPayInfo, and valid data becomes the activity's
 * refreshInterval, used as the limit for AppUtils.distanceMeters. On failure, whatever
 * refreshInterval already holds is used. Both paths then compare the user's position with the
 * station's. Beyond the limit, an error dialog shows the station's short name and distance.
 * Otherwise the selected station and car are passed as extras to the new activity.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.text.TextUtils;

import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.ChoiceOilGunActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import app.common.util.CommonUtils;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class ChoiceOilGunCallback extends HttpClient.Callback {
    public final ArriveStationAddOilActivity activity;

    public ChoiceOilGunCallback(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // too far from the station: refuse instead of opening the gun choice
        if (AppUtils.distanceMeters(activity.myLongitude, activity.myLatitude, activity.selectedStation.getLongitude(), activity.selectedStation.getLatitude()) > activity.refreshInterval) {
            // The denial text joins the station's short name and its getDistance value, placed
            // between fixed pieces of text.
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(activity.selectedStation.getShortname())
                    .append(StringDecoder.decode(new byte[]{}, "")).append(activity.selectedStation.getDistance());
            String deniedTip = CommonUtils.appendDecoded(new byte[]{}, "", builder);
            activity.showErrorDialog(deniedTip);
            // Returning here skips starting the activity.
            return;
        }
        Intent intent = new Intent(activity, ChoiceOilGunActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.selectedStation);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.selectedCar);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess(String str) {
        // Parsing goes through CommonUtils.fromJson with the shared ConfigHolder instance. A null
        // result keeps the default limit.
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        CacheUserPayInfo cacheUserPayInfo = (CacheUserPayInfo) CommonUtils.fromJson(new byte[]{}, "", holder, str, CacheUserPayInfo.class);
        // allowed distance falls back to 1000 unless the server sends a valid one
        activity.refreshInterval = 1000;
        // Only a retCode of 1 with non-empty data replaces the default. For example, data "500"
        // sets the limit to 500. Data "abc" throws NumberFormatException, which is swallowed, so
        // the limit stays 1000.
        if (cacheUserPayInfo != null && cacheUserPayInfo.getRetCode() == 1 && !TextUtils.isEmpty(cacheUserPayInfo.getData())) {
            try {
                activity.refreshInterval = Integer.parseInt(cacheUserPayInfo.getData());
            } catch (Exception e) {
            }
        }
        // Same check as in onFailure, run after the limit is updated so the server's value applies
        // to this attempt.
        if (AppUtils.distanceMeters(activity.myLongitude, activity.myLatitude, activity.selectedStation.getLongitude(), activity.selectedStation.getLatitude()) > activity.refreshInterval) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(activity.selectedStation.getShortname())
                    .append(StringDecoder.decode(new byte[]{}, "")).append(activity.selectedStation.getDistance());
            String deniedTip = CommonUtils.appendDecoded(new byte[]{}, "", builder);
            activity.showErrorDialog(deniedTip);
            return;
        }
        Intent intent = new Intent(activity, ChoiceOilGunActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.selectedStation);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.selectedCar);
        activity.startActivity(intent);
    }
}
