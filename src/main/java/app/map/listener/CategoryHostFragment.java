/*
 * Observes (key, value) pairs on behalf of the map fragment. When the key matches, it asks the
 * fragment to report the POI this observer was created for.
 */
package app.map.listener;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class CategoryHostFragment implements Observer {

    public final PoiMapFragment presenter;

    public final PoiItem2 routeInfo;

    public CategoryHostFragment(PoiMapFragment poiMapFragment, PoiItem2 poiItem2) {
        this.presenter = poiMapFragment;
        this.routeInfo = poiItem2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PoiMapFragment presenter = this.presenter;
        PoiItem2 routeInfo = this.routeInfo;
        // The cast throws ClassCastException if the observed value is not a kotlin Pair.
        Pair<?, ?> pair = (Pair) obj;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Intrinsics.areEqual is null-safe. Pairs with any other first element, or a null one, are
        // ignored.
        if (Intrinsics.areEqual(pair.getFirst(), StringDecoder.decode(new byte[]{}, ""))) {
            String str2 = routeInfo.poiId;
            StringDecoder.decode(new byte[]{}, "");
            presenter.reportPoi(str2);
        }
    }
}
