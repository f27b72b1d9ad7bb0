/*
 * Turns a keyed result holding saved favorite places into the suggestion list of MapWaySearchAct.
 * onResult takes a DataPair and acts only when its key matches the expected key. It then converts
 * each MapFavoriteBean into a PoiItem2, wraps the list in a new UsualPoiAdapter, and installs that
 * adapter and an item-click listener on the activity's history list. It shows or hides the
 * suggestion layout depending on whether the adapter is empty, and binds a debounced click action
 * to the header text. Every view it touches is null-checked, so a result that arrives before
 * WaySearchStateHandler has looked the views up only skips that binding.
 */
package app.map.listener;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.ArrayList;
import java.util.List;

import base.callback.ResultCallback;
import app.navi.format.NaviTextFormatter;
import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteLoadCallback implements ResultCallback {
    public final MapWaySearchAct activity;

    @Override // ListBuilder.callback.ResultCallback
    public final void onResult(Object obj) {
        MapWaySearchAct mapWaySearchAct = this.activity;
        DataPair dataPair = (DataPair) obj;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        // A result with any other key is ignored entirely, and nothing in the UI changes.
        if (StringUtils2.matches(dataPair.key, StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList arrayList = new ArrayList();
            Object obj2 = dataPair.value;
            // A matching key with a null value counts as an error and throws NullPointerException
            // instead of showing an empty list.
            if (obj2 == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            // Each favorite is mapped field by field: id, name, type, the address as snippet, and
            // a LatLng built from its latitude and longitude.
            for (MapFavoriteBean mapFavoriteBean : (List<MapFavoriteBean>) obj2) {
                PoiItem2 poiInfo2 = new PoiItem2();
                poiInfo2.poiId = mapFavoriteBean.getPoiId();
                poiInfo2.title = mapFavoriteBean.getPoiName();
                poiInfo2.latLng = new LatLng(mapFavoriteBean.getLat(), mapFavoriteBean.getLng());
                poiInfo2.typeDes = mapFavoriteBean.getPoiType();
                poiInfo2.snippet = mapFavoriteBean.getPoiAddress();
                arrayList.add(poiInfo2);
            }
            // Each matching result replaces the previous adapter with a new one. The false flag
            // differs from the true passed when WaySearchStateHandler creates the search-result
            // adapter.
            mapWaySearchAct.suggestAdapter = new UsualPoiAdapter(mapWaySearchAct, 2131493341, arrayList, false);
            ListView listView = mapWaySearchAct.historyListView;
            if (listView != null) {
                listView.setAdapter(mapWaySearchAct.suggestAdapter);
            }
            ListView listView2 = mapWaySearchAct.historyListView;
            if (listView2 != null) {
                listView2.setOnItemClickListener(new WaySearchItemClickListener(mapWaySearchAct));
            }
            UsualPoiAdapter usualPoiAdapter = mapWaySearchAct.suggestAdapter;
            // Only an adapter that exists and has zero items hides the layout with View.GONE (8);
            // any other case shows it with View.VISIBLE (0). For example, three favorites give a
            // count of 3, so the layout is shown.
            boolean z = usualPoiAdapter != null && usualPoiAdapter.getCount() == 0;
            if (z) {
                LinearLayout linearLayout = mapWaySearchAct.suggestLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(8);
                }
            } else {
                LinearLayout linearLayout2 = mapWaySearchAct.suggestLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(0);
                }
            }
            TextView textView = mapWaySearchAct.headerTextView;
            if (textView != null) {
                NaviTextFormatter.setDebouncedClickListener(textView, 0L, new RouteParamsAction(mapWaySearchAct), 1);
            }
        }
    }

    public FavoriteLoadCallback(MapWaySearchAct mapWaySearchAct) {
        this.activity = mapWaySearchAct;
    }
}
