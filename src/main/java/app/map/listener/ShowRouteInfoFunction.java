/*
 * A one-argument Kotlin function object that ignores its argument. It asks the activity's
 * MapViewModel to query markers with a three-entry map: the session user's nickname, the session's
 * appName, and one fixed pair.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import app.user.session.UserSession;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class ShowRouteInfoFunction extends Lambda implements Function1 {

    public final MapRouteSearchAct activity;

    public ShowRouteInfoFunction(MapRouteSearchAct mapRouteSearchAct) {
        super(1);
        this.activity = mapRouteSearchAct;
    }

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(new byte[]{}, "");
        MapViewModel mapViewModel = activity.viewModel;
        if (mapViewModel == null) {
            StringDecoder.decode(new byte[]{}, "");
            mapViewModel = null;
        }

        // UserSession.getInstance is called twice with the activity as its context, once for the
        // nickname and once for appName. mapOf keeps the pairs in the order written.
        mapViewModel.queryMarkers(MapsKt.mapOf(

                new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(activity).getNickname()),

                new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(activity).appName),

                new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))));

        // Returns Unit, as a Kotlin Function1 with no result must.
        return Unit.INSTANCE;
    }
}
