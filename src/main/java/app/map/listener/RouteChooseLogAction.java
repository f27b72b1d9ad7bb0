/*
 * Runs the same route-choose flow as RouteChooseAction, but first builds a text message from the
 * fragment's current POI and the captured POI. It then posts the mapping event, with the current
 * POI twice and the captured POI last, and opens MapRouteChooseAct.
 */
package app.map.listener;

import android.content.Context;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import app.common.util.CommonUtils;
import app.model.flags.Mapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class RouteChooseLogAction extends Lambda implements Function1 {

    public final PoiMapFragment host;
    public final PoiItem2 poi;

    @Override
    public Object invoke(Object obj) {
        TextView view = (TextView) obj;
        // the built message is not used any further
        StringBuilder sb = CommonUtils.newBuilderAfterDecode(new byte[]{}, "");
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        // Appending an object uses its toString, so a null POI adds the text "null" instead of
        // throwing.
        sb.append(host.currentPoi);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append(poi);
        sb.toString();
        RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), host.currentPoi, host.currentPoi, null, poi));
        Context context = host.context;
        // The event has been posted by this point, so a null context stops only the screen launch.
        Intrinsics.checkNotNull(context);
        MapRouteChooseAct.launcher.start(context);
        return Unit.INSTANCE;
    }

    public RouteChooseLogAction(PoiMapFragment poiMapFragment, PoiItem2 poiInfo2) {
        // The POI is fixed when the callback is created, while currentPoi is read from the
        // fragment only when the callback runs.
        super(1);
        host = poiMapFragment;
        poi = poiInfo2;
    }
}
