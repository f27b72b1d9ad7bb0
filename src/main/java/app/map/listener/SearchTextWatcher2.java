/*
 * Drives keyword POI search for one input of the waypoint search screen. After each edit, text
 * that differs from the title of the point stored at the activity's currentIndex hides the
 * usual-places and suggestion panels. It then starts an asynchronous PoiSearch around a known
 * centre, with the activity as listener. Empty text, or text equal to that title, restores the
 * panels and hides the result list. The watcher writes centerLatLng, lastQuery and poiSearch on
 * the activity, sharing them with other code that reads those fields.
 */
package app.map.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class SearchTextWatcher2 implements TextWatcher {
    public final MapWaySearchAct activity;
    /**
     * This is the input the watcher is attached to. Its current text, not the Editable argument,
     * decides what happens.
     */
    public final AutoCompleteTextView searchInput;

    public SearchTextWatcher2(MapWaySearchAct activity, AutoCompleteTextView searchInput) {
        this.activity = activity;
        this.searchInput = searchInput;
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringDecoder.decode(new byte[]{},
                "");
        String placeholder = activity.emptyText;
        String inputText = StringDecoder.decode(new byte[]{},
                "");
        Intrinsics.stringPlus(inputText, s);

        if (!TextUtils.isEmpty(searchInput.getText())) {
            String currentTitle = searchInput.getText().toString();
            PoiItem2 poi = activity.recentItems.get(activity.currentIndex);
            // Text that already names the point stored for this slot does not trigger a new
            // search.
            if (!Intrinsics.areEqual(currentTitle, poi == null ? null : poi.title)) {
                if (activity.usualPoiView != null) {
                    activity.usualPoiView.setVisibility(View.GONE);
                }
                LinearLayout suggestLayout = activity.suggestLayout;
                Intrinsics.checkNotNull(suggestLayout);
                suggestLayout.setVisibility(View.GONE);
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Boolean.FALSE);
                String keyword = searchInput.getText().toString();
                // A non-empty keyword equal to the fixed string returns without searching and
                // leaves both panels hidden.
                if (!TextUtils.isEmpty(keyword) && !Intrinsics.areEqual(keyword,
                        StringDecoder.decode(new byte[]{},
                        ""))) {
                    // Search around the start point when no center is known yet
                    if (activity.centerLatLng == null) {
                        // centerLatLng is filled from the start point only while it is null, and
                        // this watcher never clears it, so later searches keep that first centre.
                        // With no start point yet, the method returns and no search runs.
                        if (activity.recentItems.get(0) == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            return;
                        }
                        PoiItem2 start = activity.recentItems.get(0);
                        Intrinsics.checkNotNull(start);
                        activity.centerLatLng = start.latLng;
                    }
                    // The query uses an empty city argument, 10 results per page from page 0 and
                    // no city limit. It is anchored at the centre without distance sorting.
                    activity.lastQuery = new PoiSearch.Query(keyword, "");
                    String searchInfo = StringDecoder.decode(new byte[]{}, "") + keyword
                            + StringDecoder.decode(new byte[]{}, "") + String.valueOf(activity.recentItems.get(0))
                            + StringDecoder.decode(new byte[]{},
                            "") + activity.centerLatLng;
                    PoiSearch.Query query = activity.lastQuery;
                    if (query != null) {
                        query.setPageSize(10);
                    }
                    query = activity.lastQuery;
                    if (query != null) {
                        query.setPageNum(0);
                    }
                    query = activity.lastQuery;
                    if (query != null) {
                        query.setCityLimit(false);
                    }
                    LatLng center = activity.centerLatLng;
                    Intrinsics.checkNotNull(center);
                    LatLonPoint point = new LatLonPoint(center.latitude, center.longitude);
                    query = activity.lastQuery;
                    if (query != null) {
                        query.setLocation(point);
                    }
                    query = activity.lastQuery;
                    if (query != null) {
                        query.setDistanceSort(false);
                    }
                    (activity.poiSearch = new PoiSearch(activity, activity.lastQuery)).setOnPoiSearchListener(activity);
                    // A fresh PoiSearch is built for every qualifying edit, with the activity as
                    // its listener. Results therefore arrive asynchronously through the activity's
                    // callback rather than here.
                    PoiSearch search = activity.poiSearch;
                    if (search == null) {
                        return;
                    }
                    search.searchPOIAsyn();
                    return;
                }
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), keyword);
                return;
            }
        }

        // Reached for empty text or text matching the stored title. The usual-places view returns,
        // and the suggestion panel returns only when the adapter holds at least one item.
        if (activity.usualPoiView != null) {
            activity.usualPoiView.setVisibility(View.VISIBLE);
        }
        if (activity.suggestAdapter != null) {
            Integer count = activity.suggestAdapter.getCount();
            Intrinsics.checkNotNull(count);
            if (count > 0) {
                LinearLayout suggestLayout = activity.suggestLayout;
                Intrinsics.checkNotNull(suggestLayout);
                suggestLayout.setVisibility(View.VISIBLE);
            }
        }
        // The result list is hidden in every case. resultListView and suggestLayout must be set,
        // since checkNotNull throws on null.
        ListView resultListView = activity.resultListView;
        Intrinsics.checkNotNull(resultListView);
        resultListView.setVisibility(View.GONE);
        String placeholderText = activity.emptyText;
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Only afterTextChanged reacts; the other two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
