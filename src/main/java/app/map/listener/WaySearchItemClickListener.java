/*
 * When an entry in MapWaySearchAct's list is picked, it replaces the slot of recentItems at the
 * activity's currentIndex, and that slot is passed to onItemSelected. The adapter must supply
 * PoiItem2 items or the cast fails, and currentIndex must lie within recentItems.
 */
package app.map.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class WaySearchItemClickListener implements AdapterView.OnItemClickListener {

    public final MapWaySearchAct activity;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        StringDecoder.decode(new byte[]{}, "");
        List<PoiItem2> list = activity.recentItems;
        // set overwrites rather than inserts, so recentItems keeps its size: with three slots and
        // currentIndex 1, slot 1 is replaced and the list stays at three.
        list.set(activity.currentIndex, (PoiItem2) parent.getItemAtPosition(position));
        activity.onItemSelected(activity.recentItems.get(activity.currentIndex));
    }

    public WaySearchItemClickListener(MapWaySearchAct mapWaySearchAct) {
        activity = mapWaySearchAct;
    }
}
