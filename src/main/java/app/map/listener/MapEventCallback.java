/*
 * Routes a labelled Mapping result to an action on PoiMapFragment. The label picks one of five
 * outcomes: clicking the address view, clicking the name view, reapplying the map type, starting a
 * keyword search and recording the POI type, or searching by the id of the Mapping's last POI.
 * Clicks are simulated with performClick, so the views' own click listeners do the work.
 */
package app.map.listener;

import app.model.flags.Mapping;
import android.widget.TextView;

import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class MapEventCallback implements ResultCallback {

    public final PoiMapFragment owner;

    @Override
    public final void onResult(Object data) {
        // data must be a Mapping; any other type fails this cast with a ClassCastException.
        Mapping mapping = (Mapping) data;
        PoiMapFragment mapPageHolder = this.owner;
        String key = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        String label = mapping.label;
        // The hash code only narrows the choice, and equals then confirms the exact label, because
        // unrelated strings can share a hash. A hash hit that fails equals, or any label outside
        // the nine cases, returns without effect.
        switch (label.hashCode()) {
            case -1793928987:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    TextView textView = mapPageHolder.addressView;
                    // A null address view, for example before the layout is bound, makes this
                    // label a no-op.
                    if (textView != null) {
                        textView.performClick();
                        return;
                    }
                    return;
                }
                return;
            case -1404995593:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // Reapplies the map type on the fragment's current map and touches no view.
                    mapPageHolder.applyMapType();
                    return;
                }
                return;
            case -1215696553:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    TextView textView2 = mapPageHolder.nameView;
                    if (textView2 != null) {
                        textView2.performClick();
                        return;
                    }
                    return;
                }
                return;
            case -987999168:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // The search is started before poiType is stored, so the new type is only in
                    // place once searchPoiByKeyword returns.
                    mapPageHolder.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                    mapPageHolder.poiType = StringDecoder.decode(new byte[]{}, "");
                    return;
                }
                return;
            case -808801244:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    PoiItem2 currentPoi = mapping.last;
                    // Without a last POI there is no id to search for, so the label is ignored.
                    if (currentPoi != null) {
                        mapPageHolder.searchPoiById(currentPoi.poiId);
                        return;
                    }
                    return;
                }
                return;
            case -262604458:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    TextView textView3 = mapPageHolder.nameView;
                    if (textView3 != null) {
                        textView3.performClick();
                        return;
                    }
                    return;
                }
                return;
            case 106300938:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    mapPageHolder.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                    mapPageHolder.poiType = StringDecoder.decode(new byte[]{}, "");
                    return;
                }
                return;
            case 106681506:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    mapPageHolder.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                    mapPageHolder.poiType = StringDecoder.decode(new byte[]{}, "");
                    return;
                }
                return;
            // Same action as the first case: this second label also ends in a click on the address
            // view.
            case 2038846598:
                if (label.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    TextView textView4 = mapPageHolder.addressView;
                    if (textView4 != null) {
                        textView4.performClick();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public MapEventCallback(PoiMapFragment mapPageHolder) {
        this.owner = mapPageHolder;
    }
}
