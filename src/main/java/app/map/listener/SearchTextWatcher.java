/*
 * Reacts to edits in one route input box of MapRouteSearchAct. When the box is empty, it shows the
 * usual-POI panel, shows the result layout only if the history adapter has entries, and hides the
 * suggestion list. When the box has text, it hides both panels and starts an asynchronous POI
 * keyword search centred on the activity's endLatLng. If endLatLng is still null, it is first
 * filled from the first selected POI. The activity receives the results as the registered search
 * listener, and its lastQuery and poiSearch fields are replaced on every search.
 */
package app.map.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;

import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class SearchTextWatcher implements TextWatcher {

    public final MapRouteSearchAct activity;
    /**
     * The decisions below read this box's current text, not the Editable passed to
     * afterTextChanged.
     */
    public final AutoCompleteTextView input;

    public SearchTextWatcher(MapRouteSearchAct activity, AutoCompleteTextView autoCompleteTextView) {
        this.activity = activity;
        this.input = autoCompleteTextView;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        StringDecoder.decode(new byte[]{}, "");
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), editable);
        if (TextUtils.isEmpty(input.getText())) {
            LinearLayout linearLayout = activity.usualPoiView;
            if (linearLayout != null) {
                // 0 is View.VISIBLE; the 8 used below is View.GONE.
                linearLayout.setVisibility(0);
            }
            UsualPoiAdapter favoriteAdapter = activity.historyAdapter;
            if (favoriteAdapter != null) {
                Integer valueOf = Integer.valueOf(favoriteAdapter.getCount());
                Intrinsics.checkNotNull(valueOf);
                // The result layout is shown only when there is at least one history entry.
                // checkNotNull throws if resultLayout is null, while a null usualPoiView is simply
                // skipped.
                if (valueOf.intValue() > 0) {
                    LinearLayout resultLayout = activity.resultLayout;
                    Intrinsics.checkNotNull(resultLayout);
                    resultLayout.setVisibility(0);
                }
            }
            ListView listView = activity.listView;
            Intrinsics.checkNotNull(listView);
            listView.setVisibility(8);
            StringDecoder.decode(new byte[]{}, "");
        } else {
            LinearLayout linearLayout2 = activity.usualPoiView;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(8);
            }
            LinearLayout resultLayout2 = activity.resultLayout;
            Intrinsics.checkNotNull(resultLayout2);
            resultLayout2.setVisibility(8);
            MapRouteSearchAct activity2 = activity;
            AutoCompleteTextView autoCompleteTextView = input;
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Boolean.FALSE);
            String keyword = autoCompleteTextView.getText().toString();
            // Besides empty text, one fixed keyword also stops the search before any query is
            // built.
            if (TextUtils.isEmpty(keyword) || Intrinsics.areEqual(keyword, StringDecoder.decode(new byte[]{}, ""))) {
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), keyword);
                return;
            }
            // A search centre is required. Falling back to selectedPois index 0 and storing the
            // result lets later keystrokes reuse that point. With neither set, no search runs.
            if (activity2.endLatLng == null) {
                if (activity2.selectedPois.get(0) == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    return;
                }
                PoiItem2 firstPoi = activity2.selectedPois.get(0);
                Intrinsics.checkNotNull(firstPoi);
                activity2.endLatLng = firstPoi.latLng;
            }

            // A new query object replaces the previous one on each qualifying edit.
            activity2.lastQuery = new PoiSearch.Query(keyword, "");

            String str = StringDecoder.decode(new byte[]{}, "") + keyword + StringDecoder.decode(new byte[]{}, "") + activity2.selectedPois.get(0) + StringDecoder.decode(new byte[]{}, "") + activity2.endLatLng;

            PoiSearch.Query query2 = activity2.lastQuery;
            if (query2 != null) {
                // The query asks for 10 results per page and page number 0, with no city limit and
                // no distance sorting, even though endLatLng sets its location.
                query2.setPageSize(10);
            }
            PoiSearch.Query query3 = activity2.lastQuery;
            if (query3 != null) {
                query3.setPageNum(0);
            }
            PoiSearch.Query query4 = activity2.lastQuery;
            if (query4 != null) {
                query4.setCityLimit(false);
            }
            LatLng latLng = activity2.endLatLng;
            Intrinsics.checkNotNull(latLng);
            double d = latLng.latitude;
            LatLng latLng2 = activity2.endLatLng;
            Intrinsics.checkNotNull(latLng2);
            LatLonPoint latLonPoint = new LatLonPoint(d, latLng2.longitude);
            PoiSearch.Query query5 = activity2.lastQuery;
            if (query5 != null) {
                query5.setLocation(latLonPoint);
            }
            PoiSearch.Query query6 = activity2.lastQuery;
            if (query6 != null) {
                query6.setDistanceSort(false);
            }
            PoiSearch.Query query7 = activity2.lastQuery;
            // A new PoiSearch is built on each edit, so fast typing can start several searches
            // that all report to the activity.
            activity2.poiSearch = new PoiSearch(activity2, query7);
            PoiSearch poiSearch = activity2.poiSearch;
            if (poiSearch != null) {
                poiSearch.setOnPoiSearchListener(activity2);
            }
            PoiSearch poiSearch2 = activity2.poiSearch;
            if (poiSearch2 != null) {
                // This call is asynchronous. Results arrive in the activity's search-listener
                // callbacks, not in this method.
                poiSearch2.searchPOIAsyn();
            }
        }
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
