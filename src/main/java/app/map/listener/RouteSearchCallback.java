/*
 * Observer on the way-search activity that rebuilds its filters when it receives an event pair
 * whose first element equals one fixed key. Pairs with any other key are ignored.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class RouteSearchCallback implements androidx.lifecycle.Observer {
    public final MapWaySearchAct activity;

    public RouteSearchCallback(MapWaySearchAct act) {
        this.activity = act;
    }

    @Override
    public final void onChanged(Object data) {
        MapWaySearchAct act = this.activity;
        int initial = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");

        // The observed value must be a kotlin Pair. Intrinsics.areEqual compares with equals and
        // treats two nulls as equal.
        Pair event = (Pair) data;
        if (Intrinsics.areEqual(event.getFirst(), StringDecoder.decode(new byte[]{}, ""))) {
            act.buildFilters();
        }
    }
}
