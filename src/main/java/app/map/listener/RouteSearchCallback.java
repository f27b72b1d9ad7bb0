package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import o0000.OooOOoo.OooOOOO.OooOOOO;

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

        o0000.OooO event = (o0000.OooO) data;
        if (OooOOOO.OooO00o(event.OooO0o0, StringDecoder.decode(new byte[]{}, ""))) {
            act.buildFilters();
        }
    }
}
