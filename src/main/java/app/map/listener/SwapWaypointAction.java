/*
 * Swaps the start and end points of the route being edited and rewrites both endpoint inputs to
 * match. Slot 0 and slot maxItems + 1 of recentItems exchange contents through a temporary, so a
 * null on either side moves too.
 */
package app.map.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class SwapWaypointAction extends Lambda implements Function1 {
    public final MapWaySearchAct activity;

    public SwapWaypointAction(MapWaySearchAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        ImageView swapIcon = (ImageView) p1;
        StringDecoder.decode(new byte[]{}, "");

        // Swap start and end points
        PoiItem2 endPoi = activity.recentItems.get(activity.maxItems + 1);
        activity.recentItems.set(activity.maxItems + 1, activity.recentItems.get(0));
        activity.recentItems.set(0, endPoi);

        // Each endpoint input shows an empty string when its slot is null, and the fixed label
        // when its title equals the selected point's title. Otherwise it shows the point's own
        // title.
        if (activity.recentItems.get(0) != null) {
            String firstPoiTitle = activity.recentItems.get(0).title;
            PoiItem2 selectedPoi = activity.selectedPoi;
            // selectedPoi must be set whenever an endpoint is present, since checkNotNull throws a
            // NullPointerException when it is null.
            Intrinsics.checkNotNull(selectedPoi);
            if (TextUtils.equals(firstPoiTitle, selectedPoi.title)) {
                String placeholder = StringDecoder.decode(new byte[]{},
                        "");
                activity.setInputText(0, placeholder);
            } else {
                PoiItem2 poi = activity.recentItems.get(0);
                Intrinsics.checkNotNull(poi);
                activity.setInputText(0, poi.title);
            }
        } else {
            activity.setInputText(0, "");
        }

        // The end slot follows the same three cases. For example, after swapping a set start with
        // an empty end, slot 0 shows empty text and the end input shows the old start's title or
        // the label.
        if (activity.recentItems.get(activity.maxItems + 1) != null) {
            String lastPoiTitle = activity.recentItems.get(activity.maxItems + 1).title;
            PoiItem2 selectedPoi = activity.selectedPoi;
            Intrinsics.checkNotNull(selectedPoi);
            if (TextUtils.equals(lastPoiTitle, selectedPoi.title)) {
                String placeholder = StringDecoder.decode(new byte[]{},
                        "");
                activity.setInputText(activity.maxItems + 1, placeholder);
            } else {
                PoiItem2 poi = activity.recentItems.get(activity.maxItems + 1);
                Intrinsics.checkNotNull(poi);
                activity.setInputText(activity.maxItems + 1, poi.title);
            }
        } else {
            activity.setInputText(activity.maxItems + 1, "");
        }

        return Unit.INSTANCE;
    }
}
