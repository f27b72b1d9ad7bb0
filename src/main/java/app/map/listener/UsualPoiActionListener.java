/*
 * Carries out the choices made in the route search screen's usual-POI view for indexes 1 to 4; any
 * other index does nothing. Index 1 posts a Mapping holding the current startItem and opens
 * MapNearbyAct. Index 4 posts a Mapping with no POIs and opens MapFavoriteAct. Indexes 2 and 3 use
 * selectedItem and destItem: a stored POI fills the slot at pendingIndex and starts routing by its
 * title, while a missing one posts an empty Mapping and finishes the activity.
 */
package app.map.listener;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.map.MapNearbyAct;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.model.flags.Mapping;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class UsualPoiActionListener implements MapRouteSearchUsualPoiView.UsualCallback {
    public final MapRouteSearchAct activity;

    public UsualPoiActionListener(MapRouteSearchAct mapRouteSearchAct) {
        this.activity = mapRouteSearchAct;
    }

    @Override
    public final void onIndexSelected(int index) {
        MapRouteSearchAct act = this.activity;
        StringDecoder.decrypt(new byte[]{}, "");
        switch (index) {
            case 1: {
                EventBus.instance.post(new Mapping(StringDecoder.decrypt(new byte[]{}, ""), act.startItem, null, null, null));
                Intent intent = new Intent(act, MapNearbyAct.class);
                act.startActivity(intent);
                break;
            }
            case 2: {
                Intrinsics.stringPlus(StringDecoder.decrypt(new byte[]{}, ""), act.selectedItem);
                PoiItem2 poi = act.selectedItem;
                // pendingIndex chooses which route slot receives the POI; RouteEventHandler sets
                // it to 1 when the start came with its event.
                if (poi != null) {
                    act.selectedPois.set(act.pendingIndex, poi);
                    PoiItem2 current = act.selectedItem;
                    act.fillAndRoute(current != null ? current.title : null);
                    break;
                } else {
                    // The event is posted before finish, and selectedPois is left as it was.
                    EventBus.instance.post(new Mapping(StringDecoder.decrypt(new byte[]{}, ""), null, null, null, null));
                    act.finish();
                    break;
                }
            }
            case 3: {
                Intrinsics.stringPlus(StringDecoder.decrypt(new byte[]{}, ""), act.destItem);
                PoiItem2 poi = act.destItem;
                if (poi != null) {
                    act.selectedPois.set(act.pendingIndex, poi);
                    PoiItem2 current = act.destItem;
                    act.fillAndRoute(current != null ? current.title : null);
                    break;
                } else {
                    // Same fallback as index 2 when destItem is missing.
                    EventBus.instance.post(new Mapping(StringDecoder.decrypt(new byte[]{}, ""), null, null, null, null));
                    act.finish();
                    break;
                }
            }
            case 4: {
                EventBus.instance.post(new Mapping(StringDecoder.decrypt(new byte[]{}, ""), null, null, null, null));
                Intent intent = new Intent(act, MapFavoriteAct.class);
                act.startActivity(intent);
                break;
            }
        }
    }
}
