/*
 * Observes a RoutePoints value and copies its start and end into the activity's selectedItem and
 * destItem, overwriting any earlier choice.
 */
package app.map.listener;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import selbevia.obfuscator.StringDecoder;

/**
 * 路线点选择结果回调
 */
public final class RoutePointSelectedCallback implements Observer {


    public final MapRouteSearchAct activity;

    public RoutePointSelectedCallback(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        MapRouteSearchAct activity = this.activity;
        // A value of another type fails this cast, and a null value throws when its fields are
        // read.
        RoutePoints routePoints = (RoutePoints) data;
        int i2 = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[]{/* length: 0 */}, "");
        activity.selectedItem = routePoints.start;
        activity.destItem = routePoints.end;
    }
}
