/*
 * Initialises the fragment's AMap once its TextureMapView exists. It takes the map from the view,
 * builds and stores a MyLocationStyle, turns on traffic, hides the zoom and my-location buttons
 * and applies the map type. It then registers a POI click handler and a MyLocationListener. The
 * results go into PoiMapFragment's map, locationStyle and poiClickListener fields, which the
 * listeners read later. If mapView is null, map stays null and every map call is skipped, though
 * the style and POI handler are still created.
 */
package app.map.listener;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;

import selbevia.obfuscator.StringDecoder;

public final class MapSetupTask implements Runnable {

    public final PoiMapFragment owner;

    @Override
    public final void run() {
        PoiMapFragment mapPageHolder = this.owner;
        String key = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        TextureMapView textureMapView = mapPageHolder.mapView;
        // map is written back to the fragment first, because every later step and
        // MyLocationListener go through mapPageHolder.map.
        mapPageHolder.map = textureMapView == null ? null : textureMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        mapPageHolder.locationStyle = myLocationStyle;
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(2131231419));
        // The stroke is blue at alpha 180 of 255, about 71% opaque. The fill alpha of 10 leaves
        // the circle about 4% opaque.
        int argb = Color.argb(180, 3, 145, 255);
        int argb2 = Color.argb(10, 0, 0, 180);
        MyLocationStyle myLocationStyle2 = mapPageHolder.locationStyle;
        if (myLocationStyle2 != null) {
            myLocationStyle2.strokeColor(argb);
        }
        MyLocationStyle myLocationStyle3 = mapPageHolder.locationStyle;
        if (myLocationStyle3 != null) {
            myLocationStyle3.strokeWidth(5.0f);
        }
        MyLocationStyle myLocationStyle4 = mapPageHolder.locationStyle;
        if (myLocationStyle4 != null) {
            myLocationStyle4.radiusFillColor(argb2);
        }
        MyLocationStyle myLocationStyle5 = mapPageHolder.locationStyle;
        if (myLocationStyle5 != null) {
            // Location updates are requested every 3000 ms, that is every 3 seconds.
            myLocationStyle5.interval(3000L);
        }
        MyLocationStyle myLocationStyle6 = mapPageHolder.locationStyle;
        if (myLocationStyle6 != null) {
            myLocationStyle6.myLocationType(1);
        }
        // The POI handler is created and stored on the fragment first, so the same instance is the
        // one registered on the map below.
        mapPageHolder.poiClickListener = new CardPage(mapPageHolder);
        AMap aMap = mapPageHolder.map;
        if (aMap != null) {
            aMap.setTrafficEnabled(true);
        }
        AMap aMap2 = mapPageHolder.map;
        UiSettings uiSettings = aMap2 == null ? null : aMap2.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setZoomControlsEnabled(false);
        }
        AMap aMap3 = mapPageHolder.map;
        UiSettings uiSettings2 = aMap3 == null ? null : aMap3.getUiSettings();
        if (uiSettings2 != null) {
            uiSettings2.setZoomPosition(1);
        }
        // applyMapType runs after map has been assigned, so it acts on this new map.
        mapPageHolder.applyMapType();
        AMap aMap4 = mapPageHolder.map;
        UiSettings uiSettings3 = aMap4 != null ? aMap4.getUiSettings() : null;
        if (uiSettings3 != null) {
            uiSettings3.setMyLocationButtonEnabled(false);
        }
        AMap aMap5 = mapPageHolder.map;
        if (aMap5 != null) {
            aMap5.setMyLocationStyle(mapPageHolder.locationStyle);
        }
        AMap aMap6 = mapPageHolder.map;
        if (aMap6 != null) {
            aMap6.setOnPOIClickListener(mapPageHolder.poiClickListener);
        }
        // The location listener is attached last, once map is in place, because MyLocationListener
        // draws its marker through mapPageHolder.map.
        AMap aMap7 = mapPageHolder.map;
        if (aMap7 != null) {
            aMap7.setOnMyLocationChangeListener(new MyLocationListener(mapPageHolder));
        }
    }

    public MapSetupTask(PoiMapFragment mapPageHolder) {
        this.owner = mapPageHolder;
    }
}
