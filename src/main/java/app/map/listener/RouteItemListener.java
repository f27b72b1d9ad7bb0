/*
 * Handles taps on a POI result list shown over PoiMapFragment. A tap on a TextView starts route
 * planning. It closes the list popup and the detail panel, clears the POI markers, and sends a
 * Mapping event with the fragment's current POI and the tapped item. It then opens
 * MapRouteChooseAct. A tap on any other view makes the fragment search by the tapped item's poiId.
 * Position i indexes items directly, so items must be the list the adapter shows.
 */
package app.map.listener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;

import java.util.List;

import app.common.util.CommonUtils;
import app.model.flags.Mapping;
import selbevia.obfuscator.StringDecoder;

public final class RouteItemListener implements ItemClickListener2 {

    public final PoiMapFragment presenter;
    public final List<PoiItem2> items;

    public RouteItemListener(PoiMapFragment map, List<PoiItem2> list) {
        presenter = map;
        items = list;
    }

    @Override
    public void onItemClick(View view, int i) {
        StringDecoder.decode(new byte[]{}, "");
        if (view instanceof TextView) {
            PoiItem2 poiItem;
            PoiMapFragment map = presenter;
            // The item is read before any panel changes; an i outside items throws here, before
            // the UI is touched.
            poiItem = items.get(i);
            map.dismissListPopup();

            presenter.hideDetailPanel();

            presenter.setPanelVisibility(0);

            presenter.clearPoiMarkers();

            CommonUtils.newBuilderAfterDecode(new byte[]{}, "")
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(presenter.currentPoi)
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(poiItem)
                    .toString();

            PoiItem2 origin = presenter.currentPoi;
            // currentPoi fills both the second and third Mapping arguments and the tapped item the
            // fifth, so the route runs from the fragment's current POI to the tapped one.
            RouteEventSender.INSTANCE.send(new Mapping(StringDecoder.decode(new byte[]{}, ""), origin, origin, null,
                    poiItem));

            MapRouteChooseAct.Launcher launcher = MapRouteChooseAct.launcher;
            Context context = presenter.context;

            launcher.start(context);

        } else {

            PoiMapFragment map = presenter;
            map.searchPoiById(items.get(i).poiId);

        }
    }
}
