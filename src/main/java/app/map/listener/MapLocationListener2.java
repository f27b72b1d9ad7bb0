/*
 * Handles a location fix for MapWaySearchAct, registered by WaySearchStateHandler only when no
 * starting place was supplied. On a successful fix it replaces the activity's selectedPoi with a
 * new PoiItem2 that carries the fix's POI name, city and coordinates. It stores the same
 * coordinates as the map centre and as the result adapter's current location, then asks the
 * location helper to stop. On a failed fix the activity's fields stay unchanged and the helper is
 * not stopped.
 */
package app.map.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import selbevia.obfuscator.StringDecoder;

public final class MapLocationListener2 implements AMapLocationListener {
    public final MapWaySearchAct activity;

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        MapWaySearchAct mapWaySearchAct = this.activity;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        // Error code 0 means success. Any other code falls through to the end, where the error
        // code and info are read but not acted on.
        if (aMapLocation.getErrorCode() == 0) {
            aMapLocation.getCity();
            // Assigning a new PoiItem2 here discards any place selectedPoi held before.
            mapWaySearchAct.selectedPoi = new PoiItem2();
            String poiName = aMapLocation.getPoiName();
            PoiItem2 poiInfo2 = mapWaySearchAct.selectedPoi;
            if (poiInfo2 != null) {
                poiInfo2.title = poiName;
            }
            PoiItem2 poiInfo22 = mapWaySearchAct.selectedPoi;
            if (poiInfo22 != null) {
                poiInfo22.cityName = aMapLocation.getCity();
            }
            PoiItem2 poiInfo23 = mapWaySearchAct.selectedPoi;
            if (poiInfo23 != null) {
                poiInfo23.latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
            if (poiInfo23 != null) {
                poiInfo23.poiId = StringDecoder.decode(new byte[]{}, "");
            }
            // A second LatLng with the same coordinates goes to centerLatLng and to the result
            // adapter's currentLocation, so both match the new selectedPoi.
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mapWaySearchAct.centerLatLng = latLng;
            UsualPoiAdapter usualPoiAdapter = mapWaySearchAct.resultAdapter;
            if (usualPoiAdapter != null) {
                usualPoiAdapter.currentLocation = latLng;
            }
            StringDecoder.decode(new byte[]{}, "");
            aMapLocation.getCity();
            StringDecoder.decode(new byte[]{}, "");
            aMapLocation.getLocationType();
            StringDecoder.decode(new byte[]{}, "");
            aMapLocation.getProvider();
            StringDecoder.decode(new byte[]{}, "");
            aMapLocation.getAddress();
            // The helper is stopped only after a successful fix. If the activity has no helper,
            // the method simply returns.
            LocationHelper locationHelper = mapWaySearchAct.locationHelper;
            if (locationHelper != null) {
                locationHelper.stopLocation();
                return;
            }
            return;
        }
        StringDecoder.decode(new byte[]{}, "");
        aMapLocation.getErrorCode();
        StringDecoder.decode(new byte[]{}, "");
        aMapLocation.getErrorInfo();
    }

    public MapLocationListener2(MapWaySearchAct mapWaySearchAct) {
        this.activity = mapWaySearchAct;
    }
}
