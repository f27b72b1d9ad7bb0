package app.map.listener;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import selbevia.obfuscator.StringDecoder;

public final class NaviStartAction extends o0000.OooOOoo.OooOOOO.OooOo00 implements o0000.OooOOoo.OooOOO.OooOo {
    public final MapRouteChooseAct act;

    @Override
    public Object OooO0Oo(Object obj) {
        MapRouteChooseAct activity;
        activity = act;

        StringDecoder.decode(new byte[0], "");
        if (activity.routeReady) {
            Intent intent = new Intent(activity, MapNaviActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[0], ""), true);
            activity.startActivity(intent);
            activity.finish();
        }

        return o0000.OooOOOO.OooO00o;
    }

    public NaviStartAction( MapRouteChooseAct act) {
        super(1);
        this.act = act;
    }
}
