/*
 * A one-argument Kotlin function object that ignores its argument. When invoked, it posts a
 * Mapping event holding the activity's start item and its first two selected POIs. It then opens
 * MapWaySearchAct and finishes the route-search screen.
 */
package app.map.listener;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import app.map.listener.EventBus;
import app.model.flags.Mapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class OpenWaySearchFunction extends Lambda implements Function1 {

    public final MapRouteSearchAct activity;

    public OpenWaySearchFunction(MapRouteSearchAct mapRouteSearchAct) {
        super(1);
        this.activity = mapRouteSearchAct;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), activity.startItem);

        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), activity.selectedPois.get(0));

        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), activity.selectedPois.get(1));

        // The Mapping gets selectedPois index 0 in the third argument and index 1 in the fifth,
        // with null in the fourth.
        EventBus.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), activity.startItem, activity.selectedPois.get(0), null, activity.selectedPois.get(1)));

        // The event is posted before the new screen is started. finish() then takes the
        // route-search screen off the back stack.
        activity.startActivity(new Intent(activity, MapWaySearchAct.class));
        activity.finish();
        // Returns Unit, as a Kotlin Function1 with no result must.
        return Unit.INSTANCE;
    }
}
