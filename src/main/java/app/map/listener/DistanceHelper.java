/*
 * Sends one driving-distance query between two map points to the AMap distance service and turns a
 * time value into a whole-number count. calculateDistance wraps both points as LatLonPoint values
 * and starts the query asynchronously, and the caller's listener receives the result.
 * formatDuration is static and uses no instance state.
 */
package app.map.listener;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;

import java.util.ArrayList;

import app.common.util.CommonUtils;

public class DistanceHelper {

    /**
     * Only the application context is kept, so the helper holds no reference to the Activity or
     * other context passed in.
     */
    public final Context appContext;
    public static DistanceHelper instance;

    public DistanceHelper( Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static String formatDuration(float f) {
        String result = "";

        // Negative input skips every branch and returns the empty string.
        if (!(f < 0.0F)) {
            String text;
            // The range picks the divisor: under 60 the value is used as is, under 3600 it is
            // divided by 60, otherwise by 3600, and each is truncated to int; for example 150
            // gives 150 / 60 = 2.5, truncated to 2.
            if (f < 60.0F) {
                StringBuilder builder = CommonUtils.builderOf((int) f);

                text = CommonUtils.appendDecoded(new byte[0], "", builder);
                result = text;
            } else if (f < 3600.0F) {
                StringBuilder builder = CommonUtils.builderOf((int) (f / 60.0F));

                text = CommonUtils.appendDecoded(new byte[0], "", builder);
                result = text;
            } else {
                StringBuilder builder = CommonUtils.builderOf((int) (f / 3600.0F));

                text = CommonUtils.appendDecoded(new byte[0], "", builder);
                result = text;
            }
        }

        return result;
    }

    /**
     * Returns false and starts no query when myLatLng is null; latLng must be non-null. True only
     * means the query was started, because the distance arrives later through the listener.
     */
    public boolean calculateDistance(LatLng myLatLng, LatLng latLng, DistanceSearch.OnDistanceSearchListener routeSearchAct) {
        if (myLatLng != null) {
            LatLonPoint startPoint = new LatLonPoint(myLatLng.latitude, myLatLng.longitude);
            LatLonPoint targetPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            ArrayList<LatLonPoint> pointList = new ArrayList<>();
            // The query has a single origin, so the listener's result holds one
            // origin-to-destination entry.
            pointList.add(startPoint);

            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(pointList);
            query.setDestination(targetPoint);
            query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);

            DistanceSearch search = new DistanceSearch(this.appContext);
            search.setDistanceSearchListener(routeSearchAct);
            // Asynchronous: the method returns before the result reaches the listener.
            search.calculateRouteDistanceAsyn(query);

            return true;
        } else {
            return false;
        }
    }
}
