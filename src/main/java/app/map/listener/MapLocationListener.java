/*
 * Turns a location fix into the starting point of the route search screen. On error code 0 it
 * builds a fresh PoiItem2 from the fix's POI name, city and coordinates. It stores that item as
 * the activity's startItem and in slot 0 of selectedPois, and copies the coordinates to
 * startLatLng and to the usual-POI adapter's currentLocation. It then stops the activity's
 * LocationHelper, so the first good fix is the one kept; other error codes leave the activity
 * unchanged.
 */
package app.map.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import selbevia.obfuscator.StringDecoder;

public final class MapLocationListener implements AMapLocationListener {
    public final MapRouteSearchAct activity;

    public MapLocationListener(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        MapRouteSearchAct act = this.activity;
        StringDecoder.decrypt(new byte[]{}, "");
        if (location.getErrorCode() == 0) {
            location.getCity();
            // A new object is created on every successful fix, so a repeated callback replaces the
            // earlier start item rather than editing it.
            act.startItem = new PoiItem2();
            PoiItem2 startMarker = act.startItem;
            if (startMarker != null) {
                startMarker.title = location.getPoiName();
            }
            PoiItem2 cityMarker = act.startItem;
            if (cityMarker != null) {
                cityMarker.cityName = location.getCity();
            }
            PoiItem2 positionMarker = act.startItem;
            if (positionMarker != null) {
                positionMarker.latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            if (positionMarker != null) {
                positionMarker.poiId = StringDecoder.decrypt(new byte[]{}, "");
            }
            // Slot 0 of selectedPois is the route start; RouteEventHandler leaves it null when no
            // start came with its event, and this fills it.
            act.selectedPois.set(0, act.startItem);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            act.startLatLng = latLng;
            UsualPoiAdapter usualPoiAdapter = act.poiAdapter;
            if (usualPoiAdapter != null) {
                usualPoiAdapter.currentLocation = latLng;
            }
            StringDecoder.decrypt(new byte[]{}, "");
            location.getCity();
            StringDecoder.decrypt(new byte[]{}, "");
            location.getLocationType();
            StringDecoder.decrypt(new byte[]{}, "");
            location.getProvider();
            StringDecoder.decrypt(new byte[]{}, "");
            location.getAddress();
            // This is the helper RouteEventHandler creates and starts when slot 0 is empty;
            // stopping it here makes the lookup one-shot.
            LocationHelper locationHelper = act.cancelable;
            if (locationHelper != null) {
                locationHelper.stopLocation();
            }
            return;
        }
        // On a nonzero error code nothing is stored and the helper is not stopped here.
        StringDecoder.decrypt(new byte[]{}, "");
        location.getErrorCode();
        StringDecoder.decrypt(new byte[]{}, "");
        location.getErrorInfo();
    }
}
