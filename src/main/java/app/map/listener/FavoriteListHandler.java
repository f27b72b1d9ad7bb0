/*
 * Result callback that turns a keyed response holding MapFavoriteBean objects into PoiItem2
 * entries and shows them in the activity's suggestion list. Responses with any other key are
 * ignored. After binding the adapter, it wires FavoriteItemClickListener to the list rows and
 * FavoriteButtonClickListener to the title text, so those listeners exist only once a matching
 * response has arrived.
 */
package app.map.listener;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.ArrayList;
import java.util.List;

import base.DataPair;
import runtime.jvm.internal.StringUtils2;
import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteListHandler implements ResultCallback {

    public final MapAddressSearchAct activity;

    @Override
    public final void onResult(Object data) {
        DataPair pair = (DataPair) data;
        MapAddressSearchAct act = this.activity;
        // Any other key returns at once, leaving the list, adapter and listeners as they were.
        if (!StringUtils2.isEqual(pair.key, StringDecoder.decode(new byte[]{}, ""))) {
            return;
        }

        // Convert the response to PoiItem2 list
        List<PoiItem2> items = new ArrayList<>();
        Object raw = pair.value;
        if (raw == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));

        // Each bean becomes one PoiItem2 in input order: latitude and longitude form the LatLng,
        // and the poi type and address fill typeDes and snippet.
        for (MapFavoriteBean fav : (List<MapFavoriteBean>) raw) {
            PoiItem2 poi = new PoiItem2();
            poi.poiId = fav.getPoiId();
            poi.title = fav.getPoiName();
            poi.latLng = new LatLng(fav.getLat(), fav.getLng());
            poi.typeDes = fav.getPoiType();
            poi.snippet = fav.getPoiAddress();
            items.add(poi);
        }

        // Create adapter with favorites
        act.historyAdapter = new UsualPoiAdapter(act, 2131493341, items, false);
        // The adapter is rebuilt on every matching response, so rows from an earlier response are
        // replaced. It is attached only when the suggestion list exists.
        if (act.suggestionList != null) {
            act.suggestionList.setAdapter(act.historyAdapter);
        }

        // Set item click listener
        if (act.suggestionList != null) {
            act.suggestionList.setOnItemClickListener(new FavoriteItemClickListener(act));
        }

        // Hide the layout when the adapter has no favorites
        UsualPoiAdapter adapter = act.historyAdapter;
        // Example: an empty favorites list gives getCount() 0, so emptyLayout is set to GONE. With
        // one or more favorites, its visibility is left unchanged.
        boolean isEmpty = adapter != null && adapter.getCount() == 0;
        if (isEmpty && act.emptyLayout != null) {
            act.emptyLayout.setVisibility(View.GONE);
        }

        // Set title text click listener
        if (act.titleText != null) {
            act.titleText.setOnClickListener(new FavoriteButtonClickListener(act));
        }
    }

    public FavoriteListHandler(MapAddressSearchAct act) {
        this.activity = act;
    }
}
