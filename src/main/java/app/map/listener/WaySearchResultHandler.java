/*
 * Receives a RoutePoints result and copies its start into MapWaySearchAct.pendingPoi and its end
 * into pendingSelection. Each call overwrites the earlier pair, and no view is touched.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class WaySearchResultHandler implements ResultCallback {
    public final MapWaySearchAct activity;

    @Override // ListBuilder.callback.ResultCallback
    public final void onResult(Object obj) {
        MapWaySearchAct mapWaySearchAct = this.activity;
        RoutePoints routeSelectionEvent = (RoutePoints) obj;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        mapWaySearchAct.pendingPoi = routeSelectionEvent.start;
        mapWaySearchAct.pendingSelection = routeSelectionEvent.end;
    }

    public WaySearchResultHandler(MapWaySearchAct mapWaySearchAct) {
        this.activity = mapWaySearchAct;
    }
}
