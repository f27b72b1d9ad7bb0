/*
 * Handles the confirm button of the waypoint search screen when both a start (slot 0) and an end
 * (slot maxItems + 1) are chosen. It gathers the stops set in between and posts a Mapping with
 * them on EventBus.routeFlow. It then opens the route choice screen and closes this one. If either
 * end is missing, nothing visible happens.
 */
package app.map.listener;

import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import java.util.ArrayList;
import java.util.List;

import app.model.flags.Mapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class RouteConfirmAction extends Lambda implements Function1 {
    public final MapWaySearchAct activity;

    public RouteConfirmAction(MapWaySearchAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        TextView confirmBtn = (TextView) p1;

        StringDecoder.decode(new byte[]{},
                "");

        if (activity.recentItems.get(0) == null || activity.recentItems.get(activity.maxItems + 1) == null) {
            String placeholder = activity.emptyText;
            placeholder = StringDecoder.decode(new byte[]{},
                    "");
        } else {
            // Stays null unless at least one middle slot holds a point, so Mapping receives null
            // rather than an empty list when there are no stops.
            List<PoiItem2> stops = null;
            String placeholder = activity.emptyText;
            String format = StringDecoder.decode(new byte[]{},
                    "") + activity.recentItems
                    + StringDecoder.decode(new byte[]{}, "") + activity.recentItems
                    + StringDecoder.decode(new byte[]{}, "");

            // Collect the non-empty stops between start and end
            if (1 < activity.recentItems.size() - 1) {
                // Visits indices 1 through size - 2 in order and skips nulls, so stops keep their
                // row order. For example, with size 7 it visits 1 to 5 and breaks when next
                // reaches 6.
                int idx = 1;
                while (true) {
                    int next = idx + 1;
                    if (activity.recentItems.get(idx) != null) {
                        if (stops == null) stops = new ArrayList<>();
                        PoiItem2 poi = activity.recentItems.get(idx);
                        Intrinsics.checkNotNull(poi);
                        stops.add(poi);
                    }
                    if (next >= activity.recentItems.size() - 1) break;
                    idx = next;
                }
            }

            EventBus.routeFlow.send(new Mapping(
                    StringDecoder.decode(new byte[]{},
                            ""),
                    activity.selectedPoi,
                    activity.recentItems.get(0),
                    stops,
                    activity.recentItems.get(activity.maxItems + 1)
            ));

            // The Mapping is sent before the route choice screen starts. finish then removes this
            // screen, so pressing back does not return to it.
            MapRouteChooseAct.launcher.start(activity);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
