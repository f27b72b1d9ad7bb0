/*
 * Click handler, taking the clicked ImageView, that swaps the start and end entries of the search
 * screen's selectedPois list and refreshes both input fields to match. For each slot, a null entry
 * clears the field, an entry whose title equals startItem's title shows a decoded label instead,
 * and any other entry shows its own title. After both fields are set it calls startRouteChoose on
 * the activity.
 */
package app.map.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class RoutePointSwapper extends Lambda implements Function1 {
    public final MapRouteSearchAct searchAct;

    public RoutePointSwapper(MapRouteSearchAct activity) {
        super(1);
        this.searchAct = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is only cast, never used; a non-ImageView argument throws
        // ClassCastException.
        ImageView imageView = (ImageView) obj;
        StringDecoder.decode(new byte[]{}, "");
        // Swap the start and end points
        PoiItem2 tempItem = (PoiItem2) this.searchAct.selectedPois.get(1);
        this.searchAct.selectedPois.set(1, this.searchAct.selectedPois.get(0));
        this.searchAct.selectedPois.set(0, tempItem);

        if (this.searchAct.selectedPois.get(0) != null) {
            PoiItem2 startPoi = (PoiItem2) this.searchAct.selectedPois.get(0);
            Intrinsics.checkNotNull(startPoi);
            String currentTitle = startPoi.title;
            PoiItem2 savedStart = this.searchAct.startItem;
            // startItem must be non-null whenever slot 0 holds an entry, or checkNotNull throws.
            Intrinsics.checkNotNull(savedStart);
            // TextUtils.equals also counts two null titles as equal.
            if (TextUtils.equals(currentTitle, savedStart.title)) {
                this.searchAct.updateInput(0, StringDecoder.decode(new byte[]{}, ""));
            } else {
                MapRouteSearchAct mapRouteSearchAct = this.searchAct;
                Object item = mapRouteSearchAct.selectedPois.get(0);
                Intrinsics.checkNotNull(item);
                mapRouteSearchAct.updateInput(0, ((PoiItem2) item).title);
            }
        } else {
            this.searchAct.updateInput(0, "");
        }

        if (this.searchAct.selectedPois.get(1) != null) {
            PoiItem2 endPoi = (PoiItem2) this.searchAct.selectedPois.get(1);
            Intrinsics.checkNotNull(endPoi);
            String currentTitle2 = endPoi.title;
            PoiItem2 savedStart = this.searchAct.startItem;
            Intrinsics.checkNotNull(savedStart);
            // This slot is compared against startItem as well, so a start point moved into slot 1
            // gets the same label it had in slot 0.
            if (TextUtils.equals(currentTitle2, savedStart.title)) {
                this.searchAct.updateInput(1, StringDecoder.decode(new byte[]{}, ""));
            } else {
                MapRouteSearchAct searchActivity = this.searchAct;
                Object item2 = searchActivity.selectedPois.get(1);
                Intrinsics.checkNotNull(item2);
                searchActivity.updateInput(1, ((PoiItem2) item2).title);
            }
        } else {
            this.searchAct.updateInput(1, "");
        }

        // Runs after both fields are updated, whether or not either slot was null.
        this.searchAct.startRouteChoose();
        return Unit.INSTANCE;
    }
}
