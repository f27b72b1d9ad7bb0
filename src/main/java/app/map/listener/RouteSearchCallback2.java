/*
 * A LiveData observer for a route-search activity that receives Pair values and calls the
 * activity's trackEvent only when the Pair's first element equals a fixed key. Any other value is
 * ignored.
 */
package app.map.listener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import selbevia.obfuscator.StringDecoder;

public final class RouteSearchCallback2 implements androidx.lifecycle.Observer {
    public final MapRouteSearchAct act;

    public RouteSearchCallback2( MapRouteSearchAct act) {
        this.act = act;
    }

    @Override
    public final void onChanged(Object obj) {
        MapRouteSearchAct mapRouteSearchAct = this.act;
        // The cast assumes every posted value is a Pair; any other type throws ClassCastException.
        Pair pair = (Pair) obj;
        int i = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[0], "");
        if (Intrinsics.areEqual(pair.getFirst(), StringDecoder.decode(new byte[0], ""))) {
            mapRouteSearchAct.trackEvent();
        }
    }
}
