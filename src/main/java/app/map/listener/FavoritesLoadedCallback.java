/*
 * Observes a Pair whose second element lists MapFavoriteBean entries. On a matching key, it turns
 * each favourite into a PoiItem2, builds a new UsualPoiAdapter over them, and binds it to the
 * activity's list view with PoiSelectListener2 handling taps. The result layout is shown or hidden
 * by row count, and the hint view gets a debounced click that runs ShowRouteInfoFunction. The
 * adapter is stored in historyAdapter, the field that FavoritesClearedCallback empties.
 */
package app.map.listener;

import app.navi.format.NaviTextFormatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

/**
 * 收藏点加载回调
 */
public final class FavoritesLoadedCallback implements Observer {


    public final MapRouteSearchAct activity;

    public FavoritesLoadedCallback(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        MapRouteSearchAct activity = this.activity;
        Pair dataPair = (Pair) data;
        int i2 = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[]{/* length: 0 */}, "");
        // Only a matching first element is handled. The second element is then treated as a list
        // of MapFavoriteBean, and a ClassCastException follows if it holds anything else.
        if (Intrinsics.areEqual(
                dataPair.getFirst(), StringDecoder.decode(new byte[]{/* length: 0 */}, ""))) {
                ArrayList arrayList = new ArrayList();
                for (MapFavoriteBean favBean : (List<MapFavoriteBean>) dataPair.getSecond()) {
                        PoiItem2 poiItem2 = new PoiItem2();
                        poiItem2.poiId = favBean.getPoiId();
                        poiItem2.title = favBean.getPoiName();
                        // LatLng takes latitude first, so getLat is passed before getLng; the
                        // bean's address is stored as snippet.
                        poiItem2.latLng = new LatLng(favBean.getLat(), favBean.getLng());
                        poiItem2.typeDes = favBean.getPoiType();
                        poiItem2.snippet = favBean.getPoiAddress();
                        arrayList.add(poiItem2);
                    }
                // Each load makes a new adapter instead of refilling the old one, which is why it
                // is set on the list view again just below.
                activity.historyAdapter = new UsualPoiAdapter(
                                    activity, 2131493341, arrayList, false);
                ListView listView = activity.listView;
                if (listView != null) {
                    listView.setAdapter(activity.historyAdapter);
                }
                ListView listView2 = activity.listView;
                if (listView2 != null) {
                    listView2.setOnItemClickListener(new PoiSelectListener2(activity));
                }
                UsualPoiAdapter usualPoiAdapter = activity.historyAdapter;
                // An empty favourites list hides the result layout, and any rows show it.
                if (usualPoiAdapter == null || usualPoiAdapter.getCount() != 0) {
                    LinearLayout linearLayout = activity.resultLayout;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    LinearLayout linearLayout2 = activity.resultLayout;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.GONE);
                    }
                }
                TextView textView = activity.hintView;
                if (textView != null) {
                    // Tapping the hint runs ShowRouteInfoFunction for this activity, with taps
                    // debounced through NaviTextFormatter.
                    NaviTextFormatter.setDebouncedClickListener(textView, 0L, new ShowRouteInfoFunction(activity), 1);
                }
            }
    }
}
