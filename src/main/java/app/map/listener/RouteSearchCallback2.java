package app.map.listener;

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
        o0000.OooO pair = (o0000.OooO) obj;
        int i = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[0], "");
        if (o0000.OooOOoo.OooOOOO.OooOOOO.OooO00o(pair.OooO0o0, StringDecoder.decode(new byte[0], ""))) {
            mapRouteSearchAct.trackEvent();
        }
    }
}
