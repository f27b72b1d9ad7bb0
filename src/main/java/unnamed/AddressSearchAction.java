/*
 * Handles two merged TextView click callbacks for a PoiMapFragment, chosen by kind. Kind 1
 * forwards the click to the fragment's name view. Kind 0 posts a Mapping event carrying the
 * fragment's current POI to RouteEventSender, then opens MapAddressSearchAct. Both return Unit,
 * and the argument is only cast to TextView.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.map.listener.RouteEventSender;
import app.map.listener.PoiMapFragment;
import app.model.flags.Mapping;

import selbevia.obfuscator.StringDecoder;

public final class AddressSearchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the two merged click callbacks this instance runs (0 or 1).
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        int k = kind;
        if (k != 0) {
            if (k != 1) {
                // Any kind other than 0 or 1 ends here with a NullPointerException, since throwing
                // null throws that.
                throw null;
            }
            TextView view = (TextView) arg;
            StringDecoder.decode(new byte[]{}, "");
            TextView view1 = ((PoiMapFragment) target).nameView;
            // When the fragment has no name view, the forwarded click is skipped.
            if (view1 != null) {
                view1.performClick();
            }
            return kotlin.Unit.INSTANCE;
        }
        TextView view = (TextView) arg;
        StringDecoder.decode(new byte[]{}, "");
        // The event is posted before the search activity is started.
        RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), ((PoiMapFragment) target).currentPoi, null, null, null));
        ((PoiMapFragment) target).startActivity(new Intent(((PoiMapFragment) target).context, MapAddressSearchAct.class));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * kind fixes the branch for the instance's lifetime, and target is cast to PoiMapFragment on
     * every invoke, so any other type fails there.
     */
    public AddressSearchAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
