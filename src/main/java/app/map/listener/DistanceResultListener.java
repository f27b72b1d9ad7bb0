/*
 * Receives the result of an AMap distance search and writes the travel duration of the first
 * result into the fragment's text view.
 */
package app.map.listener;

import android.widget.TextView;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import selbevia.obfuscator.StringDecoder;

public final class DistanceResultListener implements DistanceSearch.OnDistanceSearchListener {

    public final PoiMapFragment presenter;

    public DistanceResultListener(PoiMapFragment poiMapFragment) {
        this.presenter = poiMapFragment;
    }

    @Override // com.amap.api.services.route.DistanceSearch.OnDistanceSearchListener
    public final void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        PoiMapFragment presenter = this.presenter;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        // A null result or an empty result list leaves the view unchanged. The decision here looks
        // only at the list, not at errorCode.
        if (distanceResult != null && distanceResult.getDistanceResults().size() > 0) {
            // Only the first distance item is used, even when the search returns several.
            DistanceItem item = distanceResult.getDistanceResults().get(0);
            TextView textView = presenter.phoneView;
            // The view may not be set yet. In that case the result is dropped.
            if (textView != null) {
                textView.setText(DistanceHelper.formatDuration(item.getDuration()));
            }
        }
    }
}
