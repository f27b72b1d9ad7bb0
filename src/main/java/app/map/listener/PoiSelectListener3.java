/*
 * Handles a choice made in the usual-POI panel of the host map fragment. Choices 1 to 4 each run a
 * keyword search on the fragment and then store a POI type on it. Choice 5 publishes a mapping
 * event with the fragment's current POI through RouteEventSender and opens MapNearbyAct. Any other
 * value does nothing.
 */
package app.map.listener;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;
import com.selrotro.lib.smart.assistant.map.MapNearbyAct;

import app.model.flags.Mapping;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class PoiSelectListener3 implements MapMainUsualPoiView.UsualPoiCallback {

    public final PoiMapFragment host;

    @Override
    public final void onPoiSelected(int poiId) {
        String kMatched_poi_id = PoiMapFragment.placeholder;
        // In each keyword case the search is started before poiType is changed. Swapping the two
        // calls would change which type is set while searchPoiByKeyword runs.
        switch (poiId) {
            case 1:
                host.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                host.poiType = StringDecoder.decode(new byte[]{}, "");
                return;
            case 2:
                host.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                host.poiType = StringDecoder.decode(new byte[]{}, "");
                return;
            case 3:
                host.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                host.poiType = StringDecoder.decode(new byte[]{}, "");
                return;
            case 4:
                host.searchPoiByKeyword(StringDecoder.decode(new byte[]{}, ""));
                host.poiType = StringDecoder.decode(new byte[]{}, "");
                return;
            case 5:
                // opens the nearby screen around the current POI
                PoiItem2 currentPoi = host.currentPoi;
                // If there is no current POI, or it has no coordinates, nothing is posted and no
                // screen opens.
                if (currentPoi != null) {
                    Intrinsics.checkNotNull(currentPoi);
                    if (currentPoi.latLng != null) {
                        // Only the current POI goes into the event, and its other three slots are
                        // null. The event is posted before the activity is started.
                        RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), host.currentPoi, null, null, null));
                        host.startActivity(new Intent(host.context, MapNearbyAct.class));
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public PoiSelectListener3(PoiMapFragment poiMapFragment) {
        host = poiMapFragment;
    }
}
