/*
 * A one-argument click callback bound to a PoiMapFragment host, where kind picks the action: kind
 * 1 forwards the click to the fragment's address view, and kind 0 posts a Mapping carrying the
 * fragment's current POI to RouteEventSender and then opens MapAddressSearchAct.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.map.listener.PoiMapFragment;
import app.map.listener.RouteEventSender;
import app.model.flags.Mapping;

import selbevia.obfuscator.StringDecoder;

public final class MapAddressSearchClickHandler extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object host;
    public MapAddressSearchClickHandler(int kind, Object host) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object itemView) {
        switch (kind) {
            case 1:
                TextView city2 = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // The address view may be unset, so the forwarded click is skipped when it is
                // null.
                if (((PoiMapFragment) host).addressView != null) {
                    ((PoiMapFragment) host).addressView.performClick();
                }
                return kotlin.Unit.INSTANCE;

            case 0:
                TextView city = (TextView) itemView;
                StringDecoder.decode(new byte[]{}, "");
                // The event is posted before startActivity runs; only the current POI is filled,
                // and the last three Mapping arguments are null.
                RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) host).currentPoi,
                        null, null, null));

                ((PoiMapFragment) host).startActivity(new Intent(((PoiMapFragment) host).context, MapAddressSearchAct.class));
                return kotlin.Unit.INSTANCE;

            default:
                throw null;
        }
    }
}
