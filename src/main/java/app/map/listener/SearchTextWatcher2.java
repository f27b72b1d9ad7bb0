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

import o0000.OooOOoo.OooOOOO.OooOOOO;
import selbevia.obfuscator.StringDecoder;

public final class SearchTextWatcher2 implements TextWatcher {
    public final MapWaySearchAct activity;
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
        OooOOOO.OooO0o0(inputText, s);

        if (!TextUtils.isEmpty(searchInput.getText())) {
            String currentTitle = searchInput.getText().toString();
            PoiItem2 poi = activity.recentItems.get(activity.currentIndex);
            if (!OooOOOO.OooO00o(currentTitle, poi == null ? null : poi.title)) {
                if (activity.usualPoiView != null) {
                    activity.usualPoiView.setVisibility(View.GONE);
                }
                LinearLayout suggestLayout = activity.suggestLayout;
                OooOOOO.OooO0O0(suggestLayout);
                suggestLayout.setVisibility(View.GONE);
                OooOOOO.OooO0o0(StringDecoder.decode(new byte[]{}, ""), Boolean.FALSE);
                String keyword = searchInput.getText().toString();
                if (!TextUtils.isEmpty(keyword) && !OooOOOO.OooO00o(keyword,
                        StringDecoder.decode(new byte[]{},
                        ""))) {
                    // Search around the start point when no center is known yet
                    if (activity.searchCenter == null) {
                        if (activity.recentItems.get(0) == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            return;
                        }
                        PoiItem2 start = activity.recentItems.get(0);
                        OooOOOO.OooO0O0(start);
                        activity.searchCenter = start.latLng;
                    }
                    activity.poiQuery = new PoiSearch.Query(keyword, "");
                    String searchInfo = StringDecoder.decode(new byte[]{}, "") + keyword
                            + StringDecoder.decode(new byte[]{}, "") + String.valueOf(activity.recentItems.get(0))
                            + StringDecoder.decode(new byte[]{},
                            "") + activity.searchCenter;
                    PoiSearch.Query query = activity.poiQuery;
                    if (query != null) {
                        query.setPageSize(10);
                    }
                    query = activity.poiQuery;
                    if (query != null) {
                        query.setPageNum(0);
                    }
                    query = activity.poiQuery;
                    if (query != null) {
                        query.setCityLimit(false);
                    }
                    LatLng center = activity.searchCenter;
                    OooOOOO.OooO0O0(center);
                    LatLonPoint point = new LatLonPoint(center.latitude, center.longitude);
                    query = activity.poiQuery;
                    if (query != null) {
                        query.setLocation(point);
                    }
                    query = activity.poiQuery;
                    if (query != null) {
                        query.setDistanceSort(false);
                    }
                    (activity.poiSearch = new PoiSearch(activity, activity.poiQuery)).setOnPoiSearchListener(activity);
                    PoiSearch search = activity.poiSearch;
                    if (search == null) {
                        return;
                    }
                    search.searchPOIAsyn();
                    return;
                }
                OooOOOO.OooO0o0(StringDecoder.decode(new byte[]{}, ""), keyword);
                return;
            }
        }

        if (activity.usualPoiView != null) {
            activity.usualPoiView.setVisibility(View.VISIBLE);
        }
        if (activity.suggestAdapter != null) {
            Integer count = activity.suggestAdapter.getCount();
            OooOOOO.OooO0O0(count);
            if (count > 0) {
                LinearLayout suggestLayout = activity.suggestLayout;
                OooOOOO.OooO0O0(suggestLayout);
                suggestLayout.setVisibility(View.VISIBLE);
            }
        }
        ListView resultListView = activity.resultListView;
        OooOOOO.OooO0O0(resultListView);
        resultListView.setVisibility(View.GONE);
        String placeholderText = activity.emptyText;
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
