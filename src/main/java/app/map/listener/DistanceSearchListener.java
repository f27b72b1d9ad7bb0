/*
 * Receives the result of the distance lookup started for a route's start point. It shows the
 * duration of the first result, formatted by DistanceHelper.formatDuration, in the owning page's
 * distanceView.
 */
package app.map.listener;

import android.widget.TextView;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import selbevia.obfuscator.StringDecoder;

public final class DistanceSearchListener implements DistanceSearch.OnDistanceSearchListener {
    public final PoiMapFragment owner;

    public DistanceSearchListener(PoiMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDistanceSearched(DistanceResult result, int errorCode) {
        PoiMapFragment page = this.owner;
        String placeholder = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");

        // errorCode is not checked. A null result or an empty list leaves the previous text in
        // place, and when several entries come back only the first is used.
        if (result != null && result.getDistanceResults().size() > 0) {
            DistanceItem item = result.getDistanceResults().get(0);
            TextView view = page.distanceView;
            if (view != null) {
                view.setText(DistanceHelper.formatDuration(item.getDuration()));
            }
        }
    }
}
