/*
 * Keeps one marker at the device position. On each location change it removes the previous
 * centerMarker, adds a new one at the reported latitude and longitude and stores it back on the
 * fragment. It then switches the map's my-location layer off.
 */
package app.map.listener;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import selbevia.obfuscator.StringDecoder;

public final class MyLocationListener implements AMap.OnMyLocationChangeListener {

    public final PoiMapFragment owner;

    @Override
    public final void onMyLocationChange(Location location) {
        PoiMapFragment mapPageHolder = this.owner;
        String key = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        Marker marker = mapPageHolder.centerMarker;
        // Removing the old marker first keeps at most one such marker on the map.
        if (marker != null) {
            marker.remove();
        }
        AMap map = mapPageHolder.map;
        // An anchor of 0.5, 0.5 centres the icon on the point. With no map, centerMarker becomes
        // null.
        mapPageHolder.centerMarker = map == null ? null
                : map.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(2131231420)));
        AMap aMap = mapPageHolder.map;
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
        }
    }

    public MyLocationListener(PoiMapFragment mapPageHolder) {
        this.owner = mapPageHolder;
    }
}
