/*
 * Handles taps on route-POI markers by matching the string attached to the marker against the IDs
 * in a POI list. A match selects that row in the activity's POI adapter, scrolls the POI
 * RecyclerView to it and highlights the marker, so map and list show the same POI. The list and
 * the activity are fixed at construction and read on every tap.
 */
package app.map.listener;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class MarkerClickHandler implements AMap.OnMarkerClickListener
{
    public final List poiList;
    public final MapRouteChooseAct routeAct;

    /**
     * Returns true, consuming the tap, when the marker carries a non-empty ID, even if no POI
     * matches; an empty ID returns false so the map applies its own default handling.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        List<RoutePOIItem> list = this.poiList;
        MapRouteChooseAct mapRouteChooseAct = this.routeAct;
        MapRouteChooseAct.Launcher launcher = MapRouteChooseAct.launcher;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Object object = marker.getObject();
        // A marker with no attached object fails here with NullPointerException, and a non-String
        // object fails at the cast.
        Objects.requireNonNull(object, StringDecoder.decode(new byte[]{}, ""));
        String str = (String) object;
        if (!TextUtils.isEmpty(str)) {
            StringUtils2.checkParameter(StringDecoder.decode(new byte[]{}, ""), str);
            int i = 0;
            for (RoutePOIItem routePOIItem : list) {
                int i2 = i + 1;
                // The index goes negative only after wrapping past Integer.MAX_VALUE, which is
                // reported as an index overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The loop does not stop on a match, so if IDs repeat, the last matching index
                // ends up selected.
                if (StringUtils2.areEqual(routePOIItem.getID(), str)) {
                    RouteListAdapter routePoiAdapter = mapRouteChooseAct.poiAdapter;
                    if (routePoiAdapter != null) {
                        int i3 = routePoiAdapter.selectedIndex;
                        routePoiAdapter.selectedIndex = i;
                        // Both the old and new rows are refreshed so the previous row redraws
                        // unselected; for example, old 2 and match 5 refresh rows 2 and 5.
                        routePoiAdapter.notifyItemChanged(i3);
                        routePoiAdapter.notifyItemChanged(routePoiAdapter.selectedIndex);
                    }
                    RecyclerView recyclerView = mapRouteChooseAct.poiList;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(i);
                    }
                    mapRouteChooseAct.highlightMarker(str);
                }
                i = i2;
            }
            return true;
        }
        return false;
    }

    public MarkerClickHandler(List list, MapRouteChooseAct mapRouteChooseAct) {
        super();
        this.poiList = list;
        this.routeAct = mapRouteChooseAct;
    }
}
