/*
 * A one-argument callback that reapplies the host fragment's location style to its map. It turns
 * the my-location layer off, sets the fragment's locationStyle, then turns the layer back on. Each
 * step is skipped while the fragment's map is null.
 */
package app.map.listener;

import android.view.View;

import com.amap.api.maps.AMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationEnableAction extends Lambda implements Function1 {

    public final PoiMapFragment host;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a View, or this cast throws ClassCastException.
        View view = (View) obj;
        AMap aMap = host.map;
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
        }
        PoiMapFragment poiMapFragment = host;
        AMap aMap2 = poiMapFragment.map;
        if (aMap2 != null) {
            aMap2.setMyLocationStyle(poiMapFragment.locationStyle);
        }
        AMap aMap3 = host.map;
        if (aMap3 != null) {
            aMap3.setMyLocationEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public LocationEnableAction(PoiMapFragment poiMapFragment) {
        // super(1) gives the lambda's arity to the Kotlin runtime.
        super(1);
        host = poiMapFragment;
    }
}
