/*
 * A one-argument click callback bound to a PoiMapFragment host and a payload, with mode picking
 * the action. Mode 1 casts the payload to PoiItem and requests its share link asynchronously
 * through the fragment's ShareSearch. Mode 0 treats the payload as a PoiItem2 destination, posts a
 * Mapping from the current POI to it, and opens MapRouteSearchAct.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import app.map.listener.PoiMapFragment;
import app.map.listener.RouteEventSender;
import app.map.listener.PoiItem2;
import app.model.flags.Mapping;

import selbevia.obfuscator.StringDecoder;

public final class PoiShareClickHandler extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object host;
    public final Object payload;
    public PoiShareClickHandler(int mode, Object host, Object payload) {
        super(1);
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object itemView) {
        switch (mode) {
            case 1:
                TextView btn2 = (TextView) itemView;
                if (((PoiMapFragment) host).shareSearch != null) {
                    ((PoiMapFragment) host).shareSearch.searchPoiShareUrlAsyn((PoiItem) payload);
                }
                return kotlin.Unit.INSTANCE;

            case 0:
                TextView btn = (TextView) itemView;
                // Without a current POI there is no route start, so nothing is posted and no
                // activity opens.
                if (((PoiMapFragment) host).currentPoi != null) {
                    StringDecoder.decode(new byte[]{}, "");
                    kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) host).currentPoi);
                    // currentPoi fills both the second and third Mapping arguments, so the current
                    // position is also the start; the waypoint slot is null and the payload goes
                    // last as the destination.
                    RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) host).currentPoi, ((PoiMapFragment) host).currentPoi, null, (PoiItem2) payload));

                    ((PoiMapFragment) host).startActivity(new Intent(((PoiMapFragment) host).context, MapRouteSearchAct.class));
                } else {
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                }
                return kotlin.Unit.INSTANCE;

            default:
                // Modes other than 0 and 1 raise a NullPointerException.
                throw null;
        }
    }
}
