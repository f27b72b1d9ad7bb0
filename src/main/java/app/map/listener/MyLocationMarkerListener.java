/*
 * Draws a custom marker in place of AMap's built-in location display. On each location change it
 * removes the previous marker and adds one at the new position. It then turns AMap's own location
 * layer off.
 */
package app.map.listener;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.MapWalkRouteActivity;

import java.util.Objects;

public final class MyLocationMarkerListener implements AMap.OnMyLocationChangeListener {
    public final MapWalkRouteActivity activity;

    public MyLocationMarkerListener(MapWalkRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        MapWalkRouteActivity mapwalkroutearrivedactivity = this.activity;
        Objects.requireNonNull(mapwalkroutearrivedactivity);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        Marker marker = mapwalkroutearrivedactivity.current_marker;
        // Removing the old marker first keeps a single location marker on the map, and the step is
        // skipped when current_marker is null.
        if (marker != null) {
            marker.remove();
        }
        // Anchor 0.5, 0.5 centres the icon on the coordinate, so the marker's middle marks the
        // position.
        mapwalkroutearrivedactivity.current_marker = mapwalkroutearrivedactivity.aMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5F, 0.5F).icon(BitmapDescriptorFactory.fromResource(R.drawable.loc_marker)));
        // Turning the layer off after each update leaves only the custom marker on screen.
        mapwalkroutearrivedactivity.aMap.setMyLocationEnabled(false);
    }
}
