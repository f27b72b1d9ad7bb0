/*
 * Observes a Pair of tag and payload and branches on the tag. For the matching tag the payload is
 * a list of favorites, which is turned into a RoutePoints whose start and end are built from the
 * favorites' names, ids, types, addresses and coordinates, then posted to PoiDetailHolder. For any
 * other tag the held PoiMapFragment's distance and phone text views are reset to fixed text
 * instead.
 */
package app.map.listener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteLoadCallback2 implements androidx.lifecycle.Observer {
    public final PoiMapFragment handler;

    public FavoriteLoadCallback2(PoiMapFragment mapPageHolder) {
        this.handler = mapPageHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        PoiMapFragment mapPageHolder = this.handler;
        Pair pair = (Pair) obj;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        // Intrinsics.areEqual is null-safe, so a null first element just takes the else branch.
        if (Intrinsics.areEqual(pair.getFirst(), StringDecoder.decode(new byte[]{}, ""))) {
            Object data = pair.getSecond();
            // A matching tag with a null payload throws NullPointerException, and a non-List
            // payload fails the cast below, so the producer must send a List here.
            if (data == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            Iterable iterable = (List) data;
            RoutePoints group = new RoutePoints();
            // Favorites with priority 1 and 2 fill the two usual POI slots; others are skipped
            for (MapFavoriteBean bean : (Iterable<MapFavoriteBean>) iterable) {
                int priority = bean.getPriority();
                if (priority != 1) {
                    if (priority != 2) {
                        continue;
                    }
                    PoiItem2 poi = new PoiItem2();
                    poi.title = bean.getPoiName();
                    poi.poiId = bean.getPoiId();
                    poi.typeDes = bean.getPoiType();
                    poi.snippet = bean.getPoiAddress();
                    poi.latLng = new LatLng(bean.getLat(), bean.getLng());
                    group.end = poi;
                    continue;
                }
                PoiItem2 poi = new PoiItem2();
                poi.title = bean.getPoiName();
                poi.poiId = bean.getPoiId();
                poi.typeDes = bean.getPoiType();
                poi.snippet = bean.getPoiAddress();
                poi.latLng = new LatLng(bean.getLat(), bean.getLng());
                group.start = poi;
            }
            // postValue delivers on the main thread later, so observers of PoiDetailHolder see the
            // group only after this returns.
            PoiDetailHolder.INSTANCE.postValue(group);
        } else {
            TextView primaryTv = mapPageHolder.distanceView;
            // Either view may be null, for example before the fragment's views exist, so each is
            // checked separately.
            if (primaryTv != null) {
                primaryTv.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            TextView secondaryTv = mapPageHolder.phoneView;
            if (secondaryTv != null) {
                secondaryTv.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }
}
