/*
 * A location callback for a POI map fragment that acts on a successful fix. It stores the position
 * on the fragment and calls the view model's navResortList with a three-entry map. On the first
 * fix it also seeds the selected POI; it then centres the map and stops location updates. Fixes
 * with a non-zero error code are ignored, so updates continue until one succeeds.
 */
package app.map.listener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import app.user.session.UserSession;
import selbevia.obfuscator.StringDecoder;

public final class ScrollLayoutListener implements AMapLocationListener {
    public final PoiMapFragment owner;

    public ScrollLayoutListener( PoiMapFragment container ) {
        this.owner = container;
    }

    @Override
    public final void onLocationChanged(AMapLocation holder) {
        PoiMapFragment page = this.owner;

        String tag = PoiMapFragment.placeholder;

        StringDecoder.decode(new byte[0], "");
        // In AMap an error code of 0 means a valid fix, and only such a fix is used.
        if (holder.getErrorCode() == 0) {
            StringDecoder.decode(new byte[0], "");
            String poiName = holder.getPoiName();

            StringDecoder.decode(new byte[0], "");
            String locationDetail = holder.getLocationDetail();

            // Set first, because both the selected POI and the camera move below read
            // page.myLatLng.
            page.myLatLng = new LatLng(holder.getLatitude(), holder.getLongitude());
            MapViewModel viewModel = page.viewModel;
            if (viewModel == null) {
                StringDecoder.decode(new byte[0], "");
                viewModel = null;
            }
            // Two of the three values are read from the session for the fragment's context: the
            // nickname and the app name.
            viewModel.navResortList(kotlin.collections.MapsKt.mapOf(new Pair[]{
                    new Pair<>(StringDecoder.decode(new byte[0], ""), UserSession.getInstance(page.context).getNickname()),
                    new Pair<>(StringDecoder.decode(new byte[0], ""), UserSession.getInstance(page.context).appName),
                    new Pair<>(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""))}));

            // On the first fix, remember the current position as the selected POI
            if (page.autoLocate) {
                // The flag is cleared at once, so later fixes leave currentPoi as it is.
                page.autoLocate = false;
                PoiItem2 poi = new PoiItem2();
                page.currentPoi = poi;
                Intrinsics.checkNotNull(poi);
                poi.title = holder.getPoiName();
                // currentPoi is read again before each field is set, and checkNotNull throws if it
                // has become null.
                poi = page.currentPoi;
                Intrinsics.checkNotNull(poi);
                poi.cityName = holder.getCity();
                poi = page.currentPoi;
                Intrinsics.checkNotNull(poi);
                poi.latLng = page.myLatLng;
                poi = page.currentPoi;
                Intrinsics.checkNotNull(poi);
                poi.poiId = StringDecoder.decode(new byte[0], "");
            }

            AMap map = page.map;
            if (map != null) {
                // Centres on the new position at zoom level 15, but only when the map is already
                // set.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(page.myLatLng, 15.0F));
            }

            LocationHelper locationHelper = page.locationHelper;
            Intrinsics.checkNotNull(locationHelper);
            // Stops updates after one good fix; locationHelper must not be null here, otherwise
            // checkNotNull throws.
            locationHelper.stopLocation();
        }
    }
}
