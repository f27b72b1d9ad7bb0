/*
 * Observes a Pair for MapRouteSearchAct. When the pair's first element matches a fixed key from
 * StringDecoder, it empties historyAdapter, redraws it, and hides the result layout if no rows
 * remain. Pairs with any other first element are ignored.
 */
package app.map.listener;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

/**
 * 收藏点清空回调
 */
public final class FavoritesClearedCallback implements Observer {


    public final MapRouteSearchAct activity;

    public FavoritesClearedCallback(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        MapRouteSearchAct activity = this.activity;
        Pair dataPair = (Pair) data;
        int i2 = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[]{/* length: 0 */}, "");
        // Intrinsics.areEqual is a null-safe equals, so a null first element just fails the match
        // instead of throwing.
        if (Intrinsics.areEqual(
                dataPair.getFirst(), StringDecoder.decode(new byte[]{/* length: 0 */}, ""))) {
                ArrayAdapter arrayAdapter2 = activity.historyAdapter;
                if (arrayAdapter2 != null) {
                    arrayAdapter2.clear();
                }
                ArrayAdapter arrayAdapter3 = activity.historyAdapter;
                if (arrayAdapter3 != null) {
                    arrayAdapter3.notifyDataSetChanged();
                }
                UsualPoiAdapter usualPoiAdapter = activity.historyAdapter;
                // The layout is hidden only when the adapter exists and reports zero rows; a null
                // adapter leaves the layout as it was.
                if (usualPoiAdapter != null && usualPoiAdapter.getCount() == 0) {
                    LinearLayout linearLayout = activity.resultLayout;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                    }
                }
            }
    }
}
