/*
 * Runnable that sleeps half a second and then animates the detail screen's Baidu map so that both
 * given points are in view. Bounds are built from the two points. The fit area is the map view's
 * width and height minus 200 pixels each.
 */
package app.addoil.callbacks;

import android.os.SystemClock;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

public class FitBoundsTask implements Runnable {
    public final NearbyRalsaRaDetailActivity activity;
    public final LatLng pointA;
    public final LatLng pointB;

    public FitBoundsTask(NearbyRalsaRaDetailActivity activity, LatLng first, LatLng second) {
        this.activity = activity;
        pointA = first;
        pointB = second;
    }

    @Override
    public void run() {
        // The sleep blocks whichever thread runs this task for 500 ms before the map view's size
        // is read.
        SystemClock.sleep(500);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        builder.include(pointA);
        builder.include(pointB);

        LatLngBounds bounds = builder.build();
        // For a 1080x1920 map view the fit area is 880x1720, which leaves a margin around the two
        // points.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(bounds,
                activity.mapView.getWidth() - 200, activity.mapView.getHeight() - 200);

        activity.baiduMap.animateMapStatus(update);
    }
}
