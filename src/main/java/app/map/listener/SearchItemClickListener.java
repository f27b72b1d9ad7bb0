/*
 * Handles a pick from the search result list in MapWaySearchAct. The chosen PoiItem2 replaces the
 * entry at currentIndex in recentItems, and onItemSelected reports it to the activity. A
 * nine-entry map then goes to the view model's queryPoints, holding the POI's id, title, type,
 * address, longitude, latitude, a fixed value, the user's nickname and the app name.
 */
package app.map.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import java.util.List;

import app.user.session.UserSession;
import kotlin.Pair;
import selbevia.obfuscator.StringDecoder;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final MapWaySearchAct searchActivity;

    public SearchItemClickListener(MapWaySearchAct searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int pos, long id) {
        MapWaySearchAct act = this.searchActivity;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        List<PoiItem2> pageSize = act.recentItems;
        // currentIndex must be a valid index into recentItems, because set replaces an entry
        // rather than inserting one. An out-of-range index throws IndexOutOfBoundsException.
        int usualType = act.currentIndex;
        Object itemAtPosition = parent.getItemAtPosition(pos);
        // A null row item is rejected with an exception before the list is touched. A non-PoiItem2
        // item fails the cast below.
        if (itemAtPosition == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        pageSize.set(usualType, (PoiItem2) itemAtPosition);
        act.onItemSelected(act.recentItems.get(act.currentIndex));
        MapViewModel viewModel = act.viewModel;
        if (viewModel == null) {
            StringDecoder.decode(new byte[]{}, "");
            viewModel = null;
        }
        // Each value is read back from recentItems at currentIndex, so it reflects the item just
        // stored there.
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), act.recentItems.get(act.currentIndex).poiId);
        pairs[1] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), act.recentItems.get(act.currentIndex).title);
        pairs[2] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), act.recentItems.get(act.currentIndex).typeDes);
        pairs[3] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), act.recentItems.get(act.currentIndex).getFullAddress());
        pairs[4] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), (Double) act.recentItems.get(act.currentIndex).latLng.longitude);
        pairs[5] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), (Double) act.recentItems.get(act.currentIndex).latLng.latitude);
        pairs[6] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        pairs[7] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).getNickname());
        pairs[8] = new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).appName);
        viewModel.queryPoints(kotlin.collections.MapsKt.mapOf(pairs));
    }
}
