/*
 * Handles a tap on a row of the place search list. It posts a Mapping event carrying the tapped
 * item to RouteEventSender, then finishes the hosting activity. The item is looked up by position
 * in the same list that PoiListAdapter displays, so both must be built from one list.
 */
package app.map.listener;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.model.flags.Mapping;
import selbevia.obfuscator.StringDecoder;

public final class PoiClickListener2 implements ItemClickListener2 {

    public final List<PoiItem2> items;
    public final PoiSearchFragment fragment;

    public PoiClickListener2(PoiSearchFragment fragment, List<PoiItem2> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        String str = StringDecoder.decode(new byte[]{}, "");
        if (fragment.expanded) {
            // The tapped item goes in the last Mapping argument, and the three middle ones are
            // null. items.get throws IndexOutOfBoundsException for a position outside the list.
            RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, items.get(position)));
        } else {
            RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, items.get(position)));
        }
        // Close the hosting screen once a place has been picked.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
