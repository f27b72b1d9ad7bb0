/*
 * Handles a click by calling navResortList on the screen's MapViewModel with a three-entry map
 * built from the current user session.
 */
package app.map.listener;

import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import app.user.session.UserSession;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class RouteParamsAction extends Lambda implements Function1 {
    public final MapWaySearchAct activity;

    public RouteParamsAction(MapWaySearchAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The clicked TextView is cast but not otherwise used.
        TextView v = (TextView) p1;
        StringDecoder.decode(new byte[]{},
                "");
        MapViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            StringDecoder.decode(new byte[]{},
                    "");
            viewModel = null;
        }
        // The map values are the session user's nickname, the session's appName and a fixed
        // string. UserSession.getInstance is called once per value, with the activity as context.
        viewModel.navResortList(kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair<>(StringDecoder.decode(new byte[]{},
                        ""), UserSession.getInstance(activity).getNickname()),
                new Pair<>(StringDecoder.decode(new byte[]{},
                        ""), UserSession.getInstance(activity).appName),
                new Pair<>(StringDecoder.decode(new byte[]{},
                        ""), StringDecoder.decode(new byte[]{},
                        ""))
        }));
        return Unit.INSTANCE;
    }
}
