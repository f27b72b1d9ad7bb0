/*
 * Creates the map view for PoiMapFragment: it builds a TextureMapView from the fragment's context
 * and adds it to a FrameLayout found in the fragment's root view. It then passes the fragment's
 * saved state to the map's onCreate. rootView must already be set, since it is checked for null
 * before the lookup.
 */
package app.map.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.TextureMapView;

import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class MapViewInitTask implements Runnable {
    public final PoiMapFragment host;

    @Override // java.lang.Runnable
    public final void run() {
        PoiMapFragment poiMapFragment = this.host;
        String str = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        poiMapFragment.mapView = new TextureMapView(poiMapFragment.context);
        View view = poiMapFragment.rootView;
        StringUtils2.checkNotNull(view);
        ((FrameLayout) view.findViewById(2131297540)).addView(poiMapFragment.mapView);
        TextureMapView textureMapView = poiMapFragment.mapView;
        if (textureMapView != null) {
            // onCreate is called only after the map view has been added, so its lifecycle starts
            // with the view already in the hierarchy.
            textureMapView.onCreate(poiMapFragment.savedState);
        }
    }

    public MapViewInitTask(PoiMapFragment poiMapFragment) {
        this.host = poiMapFragment;
    }
}
