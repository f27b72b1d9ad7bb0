/*
 * Observer for MapWaySearchAct that acts on a Pair whose first element equals one fixed string. It
 * clears the suggestion adapter, redraws its list and hides the suggestion layout once no entries
 * remain. Pairs with any other first element are ignored.
 */
package app.map.listener;

import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class SearchResultsCallback implements androidx.lifecycle.Observer {
    public final MapWaySearchAct searchActivity;

    public SearchResultsCallback(MapWaySearchAct searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onChanged(Object data) {
        MapWaySearchAct act = this.searchActivity;
        // Values that are not Pairs fail this cast, and the pair's second element is never read.
        Pair pair = (Pair) data;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        if (Intrinsics.areEqual(pair.getFirst(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayAdapter adapter = act.suggestAdapter;
            if (adapter != null) {
                adapter.clear();
            }
            ArrayAdapter adapter2 = act.suggestAdapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            UsualPoiAdapter adapter3 = act.suggestAdapter;
            // Since clear() just emptied the adapter, the count check passes and the layout is set
            // to GONE (8). Each step is skipped when the adapter or layout is null.
            if (adapter3 != null && adapter3.getCount() == 0) {
                LinearLayout layout = act.suggestLayout;
                if (layout != null) {
                    layout.setVisibility(8);
                }
            }
        }
    }
}
