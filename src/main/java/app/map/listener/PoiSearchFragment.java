/*
 * Fragment that runs an asynchronous nearby keyword search through the AMap POI search service and
 * shows the results in a list. onCreateView inflates the layout and may start a search, but only
 * when the keyword is usable and the given place has coordinates. The search asks for the first
 * page of 20 results within 5000 m of that place, and the fragment registers itself as the
 * listener. onPoiSearched copies each returned PoiItem into a PoiItem2 and builds a PoiListAdapter
 * centered on the place. It also wires a PoiClickListener2 that posts the picked item and closes
 * the activity. The query field ties each callback to the latest request.
 */
package app.map.listener;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class PoiSearchFragment extends Fragment implements PoiSearch.OnPoiSearchListener {
    /**
     * Not read here directly; PoiClickListener2 reads it when a row is tapped.
     */
    public final boolean expanded;
    public Context context;
    /**
     * Its latLng is both the search center and the distance reference. onPoiSearched reads it
     * again, so it must still hold coordinates when results arrive.
     */
    public final PoiItem2 poiInfo;
    public PoiSearch poiSearch;
    /**
     * The request most recently sent. onPoiSearched accepts only results whose query equals this
     * one.
     */
    public PoiSearch.Query query;
    public RecyclerView recyclerView;
    public View rootView;
    public final String tag;
    /**
     * Used as the search text and also as the adapter's category, so it also picks the row icon.
     */
    public final String keyword;

    public PoiSearchFragment(PoiItem2 poiInfo, String keyword, boolean expanded) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        this.poiInfo = poiInfo;
        this.keyword = keyword;
        this.expanded = expanded;
        this.tag = StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String str = StringDecoder.decode(new byte[]{}, "");

        // Inflated with no parent, so layout parameters on the layout's root are not resolved
        // against a container.
        View inflatedView = inflater.inflate(2131493352, null, false);
        rootView = inflatedView;
        Intrinsics.checkNotNull(inflatedView);
        context = inflatedView.getContext();
        String keywordValue = keyword;
        // TextUtils.isEmpty treats null as empty. A keyword that is empty, or equal to the
        // compared string, starts no search, and the layout is shown with no list.
        if (!TextUtils.isEmpty(keywordValue)
                && !Intrinsics.areEqual(keywordValue, StringDecoder.decode(new byte[]{}, ""))) {
            PoiItem2 info = poiInfo;
            LatLng latLng = info.latLng;
            // Without coordinates there is no search center, so no search is made.
            if (latLng != null) {
                String query = keywordValue;
                // The empty category and city strings add no type or city filter. The area is
                // limited instead by the bound set below.
                String category = "";
                String city = "";
                PoiSearch.Query newQuery = new PoiSearch.Query(query, category, city);
                this.query = newQuery;
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), query);
                Intrinsics.checkNotNull(newQuery);
                // Only page 0 of 20 items is requested, and no later pages are fetched.
                newQuery.setPageSize(20);
                Intrinsics.checkNotNull(newQuery);
                newQuery.setPageNum(0);
                PoiItem2 poiInfo2 = poiInfo;
                LatLng latLng2 = poiInfo2.latLng;
                Intrinsics.checkNotNull(latLng2);
                double lat = latLng2.latitude;
                LatLng latLng3 = poiInfo2.latLng;
                Intrinsics.checkNotNull(latLng3);
                double lon = latLng3.longitude;
                LatLonPoint point = new LatLonPoint(lat, lon);
                Context ctx = context;
                PoiSearch.Query queryObj = this.query;
                PoiSearch search1 = new PoiSearch(ctx, queryObj);
                poiSearch = search1;
                Intrinsics.checkNotNull(search1);
                // The listener is registered before searchPOIAsyn, so the result callback has a
                // receiver from the start.
                search1.setOnPoiSearchListener(this);
                PoiSearch poiSearch = this.poiSearch;
                Intrinsics.checkNotNull(poiSearch);
                // Limit the search to a 5000 m radius around the current place.
                PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(point, 5000, true);
                poiSearch.setBound(searchBound);
                PoiSearch poiSearch2 = this.poiSearch;
                Intrinsics.checkNotNull(poiSearch2);
                // The search runs in the background, and its result is delivered to onPoiSearched.
                poiSearch2.searchPOIAsyn();
            } else {
                String str4 = StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            String str2 = StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(str2, keywordValue);
        }
        View result = rootView;
        return result;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {

        // Builds a summary of the result code, the item count and the query string before any
        // branching. Each read is null-safe because poiResult, its item list and its query may all
        // be null.
        StringBuilder sb = new StringBuilder();
        CommonUtils.appendDecoded(new byte[]{}, "", sb, rCode);
        String str1 = StringDecoder.decode(new byte[]{}, "");
        sb.append(str1);

        if (poiResult == null) {
            String str2 = StringDecoder.decode(new byte[]{}, "");
            sb.append(str2);
        } else {
            ArrayList<PoiItem> items = poiResult.getPois();
            if (items == null) {
                String str3 = StringDecoder.decode(new byte[]{}, "");
                sb.append(str3);
            } else {
                Integer size = Integer.valueOf(items.size());
                sb.append(size);
            }
        }

        String str4 = StringDecoder.decode(new byte[]{}, "");
        sb.append(str4);

        PoiSearch.Query query = poiResult == null ? null : poiResult.getQuery();
        String queryString = query == null ? null : query.getQueryString();
        sb.append((Object) queryString);

        String payloadStr = sb.toString();
        // Only result code 1000 goes on to build the list. Any other code ends the callback
        // without touching the view.
        if (rCode == 1000) {

            if (poiResult != null && poiResult.getQuery() != null) {

                // Ignore results that belong to an earlier query.
                boolean isEqual = Intrinsics.areEqual(poiResult.getQuery(), this.query);
                if (isEqual) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    StringDecoder.decode(new byte[]{}, "");
                    List<PoiItem2> poiListItems = new ArrayList<>();

                    Iterator<PoiItem> iterator = poiItems.iterator();
                    while (iterator.hasNext()) {
                        PoiItem rawItem = iterator.next();
                        // Each raw item is copied field by field into a new PoiItem2, in the order
                        // the search returned them. The LatLng is rebuilt from the item's
                        // LatLonPoint.
                        PoiItem2 newItem = new PoiItem2();

                        String communityName = rawItem.getAdName();
                        newItem.adName = communityName;

                        String cityName = rawItem.getCityName();
                        newItem.cityName = cityName;

                        LatLonPoint point = rawItem.getLatLonPoint();
                        double latitude = point.getLatitude();
                        point = rawItem.getLatLonPoint();
                        double longitude = point.getLongitude();
                        LatLng coords = new LatLng(latitude, longitude);
                        newItem.latLng = coords;

                        String typeDescription = rawItem.getTypeDes();
                        newItem.typeDes = typeDescription;

                        String title = rawItem.getTitle();
                        newItem.title = title;

                        String snippet = rawItem.getSnippet();
                        newItem.snippet = snippet;

                        String poiId = rawItem.getPoiId();
                        newItem.poiId = poiId;

                        poiListItems.add(newItem);
                    }

                    // The distance center is a new LatLng copied from poiInfo. onCreateView
                    // already required this to be non-null before any search could start.
                    LatLng centerLatLng = poiInfo.latLng;
                    Intrinsics.checkNotNull(centerLatLng);
                    double centerLat = centerLatLng.latitude;
                    LatLng centerLatLng2 = poiInfo.latLng;
                    Intrinsics.checkNotNull(centerLatLng2);
                    double centerLon = centerLatLng2.longitude;
                    LatLng loc = new LatLng(centerLat, centerLon);
                    PoiClickListener2 clickListener = new PoiClickListener2(this, poiListItems);
                    View view = getView();
                    // If the fragment has no view at this point, recyclerView becomes null. Both
                    // setup calls below are then skipped, although the adapter is still created.
                    recyclerView = view == null ? null : (RecyclerView) view.findViewById(2131297551);
                    String listLabel = keyword;
                    PoiListAdapter adapter = new PoiListAdapter(poiListItems, loc, listLabel);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    RecyclerView listView = recyclerView;
                    if (listView != null) {
                        listView.setLayoutManager(manager);
                    }
                    RecyclerView listView2 = recyclerView;
                    if (listView2 != null) {
                        listView2.setAdapter(adapter);
                    }
                    // PoiListAdapter checks listener at bind time. Rows bound after this
                    // assignment get the handler that posts the chosen item and closes the
                    // activity.
                    adapter.listener = clickListener;
                }
            } else {
                String messagePrefix = StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            String errorMessagePrefix = StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(errorMessagePrefix, rCode);
        }
    }

    /**
     * Callback for single-item lookups; this fragment does nothing with it.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
