/*
 * A one-argument callback bound to a route-choose activity. When invoked it checks the activity's
 * routeReady flag; if the flag is set, it opens MapNaviActivity with a boolean extra set to true
 * and finishes the current activity. The argument is ignored and Unit is returned.
 */
package app.map.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import selbevia.obfuscator.StringDecoder;

public final class NaviStartAction extends Lambda implements Function1 {
    public final MapRouteChooseAct act;

    @Override
    public Object invoke(Object obj) {
        MapRouteChooseAct activity;
        activity = act;

        StringDecoder.decode(new byte[0], "");
        // With no ready route the call does nothing and the user stays on the route-choose screen.
        if (activity.routeReady) {
            Intent intent = new Intent(activity, MapNaviActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[0], ""), true);
            activity.startActivity(intent);
            // Finishing removes the route-choose screen from the back stack after navigation
            // starts.
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    public NaviStartAction( MapRouteChooseAct act) {
        super(1);
        this.act = act;
    }
}
