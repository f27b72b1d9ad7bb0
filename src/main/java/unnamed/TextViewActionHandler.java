/*
 * A one-argument Kotlin callback that takes a TextView, acts on the PoiMapFragment held as target,
 * and returns Unit. Kind 0 resets the fragment: it hides the detail panel, clears the selection
 * and the POI markers, sets the panel visibility to 0 and dismisses the list popup. Kinds 1 to 6
 * each start a keyword search with a decoded keyword and then set the fragment's poiType to a
 * decoded string. An argument that is not a TextView throws a ClassCastException, and any kind
 * outside 0 to 6 throws a NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import app.map.listener.PoiMapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

/**
 * Extends Lambda so instances can be passed wherever a Kotlin Function1 is expected.
 */
public final class TextViewActionHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * Must be a PoiMapFragment for every kind, since each branch casts it before calling into it.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Resets the map page
                TextView it = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String placeholder = PoiMapFragment.placeholder;
                // These five calls run in sequence on one fragment. If an earlier call throws, the
                // later reset steps do not run.
                holder.hideDetailPanel();
                ((PoiMapFragment) this.target).clearSelection();
                ((PoiMapFragment) this.target).clearPoiMarkers();
                ((PoiMapFragment) this.target).setPanelVisibility(0);
                ((PoiMapFragment) this.target).dismissListPopup();
                break;
            }
            case 1: {
                TextView it2 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = PoiMapFragment.placeholder;
                // The search starts before poiType is assigned, so anything the search reads from
                // poiType still sees the previous value.
                holder.searchPoiByKeyword(keyword);
                ((PoiMapFragment) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 2: {
                TextView it3 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = PoiMapFragment.placeholder;
                // Same sequence as kind 1: search first, then assign poiType, each using its own
                // decode calls.
                holder.searchPoiByKeyword(keyword);
                ((PoiMapFragment) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 3: {
                TextView it4 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = PoiMapFragment.placeholder;
                // Follows the kind 1 order of search then poiType assignment.
                holder.searchPoiByKeyword(keyword);
                ((PoiMapFragment) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 4: {
                TextView it5 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = PoiMapFragment.placeholder;
                // Follows the kind 1 order of search then poiType assignment.
                holder.searchPoiByKeyword(keyword);
                ((PoiMapFragment) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 5: {
                TextView it6 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = PoiMapFragment.placeholder;
                // Follows the kind 1 order of search then poiType assignment.
                holder.searchPoiByKeyword(keyword);
                ((PoiMapFragment) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 6: {
                TextView it7 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                PoiMapFragment holder = (PoiMapFragment) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = PoiMapFragment.placeholder;
                // Follows the kind 1 order of search then poiType assignment.
                holder.searchPoiByKeyword(keyword);
                ((PoiMapFragment) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            default:
                throw null;
        }
        // Every branch that does not throw breaks out to this single return.
        return Unit.INSTANCE;
    }

    public TextViewActionHandler(int kind, Object target) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
