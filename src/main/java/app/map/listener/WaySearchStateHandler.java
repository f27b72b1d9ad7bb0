/*
 * Dispatches a Mapping onto MapWaySearchAct according to its label. Two labels put the mapping's
 * last point into the waypoint row at the activity's currentIndex. A third label sets up the whole
 * screen: it looks up views, creates the result adapter, subscribes to three view-model flows and
 * wires every input row's listeners. It then fills the rows from the mapping's first, second,
 * items and last entries, and either starts a location request or centres on the supplied place
 * before calling refreshInputs. Any other label does nothing.
 */
package app.map.listener;

import app.model.flags.Mapping;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import base.callback.ResultCallback;
import app.navi.format.NaviTextFormatter;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class WaySearchStateHandler implements ResultCallback {
    public final MapWaySearchAct activity;

    @Override // ListBuilder.callback.ResultCallback
    public final void onResult(Object obj) {
        MapWaySearchAct mapWaySearchAct = this.activity;
        Mapping mapping2 = (Mapping) obj;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), mapping2.label);
        String str = mapping2.label;
        // Switching on hashCode and then confirming with equals keeps string-switch behaviour: a
        // different label that shares a hash fails the equals check and returns without acting.
        switch (str.hashCode()) {
            case -1797958469:
                if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    return;
                }
                // A non-null last point overwrites the entry at currentIndex, and its title
                // becomes that row's input text. A null last point changes nothing.
                PoiItem2 poiInfo2 = mapping2.last;
                if (poiInfo2 != null) {
                    int i2 = mapWaySearchAct.currentIndex;
                    mapWaySearchAct.recentItems.set(i2, poiInfo2);
                    mapWaySearchAct.setInputText(i2, mapping2.last.title);
                    return;
                }
                return;
            case -1515642760:
                if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    return;
                }
                // Same handling as the case above; the two cases differ only in the label they
                // match.
                PoiItem2 poiInfo22 = mapping2.last;
                if (poiInfo22 != null) {
                    int i3 = mapWaySearchAct.currentIndex;
                    mapWaySearchAct.recentItems.set(i3, poiInfo22);
                    mapWaySearchAct.setInputText(i3, mapping2.last.title);
                    return;
                }
                return;
            case -79794320:
                if (!str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    return;
                }
                // keyword is set to the matched label itself.
                mapWaySearchAct.keyword = mapping2.label;
                // Views are looked up before any observer is registered, because
                // FavoriteLoadCallback, registered below, reads suggestLayout, historyListView and
                // headerTextView.
                MapRouteSearchUsualPoiView mapRouteSearchUsualPoiView = (MapRouteSearchUsualPoiView) mapWaySearchAct.findViewById(2131297533);
                mapWaySearchAct.usualPoiView = mapRouteSearchUsualPoiView;
                if (mapRouteSearchUsualPoiView != null) {
                    mapRouteSearchUsualPoiView.setUsualCallback(new UsualPoiActionListener2(mapWaySearchAct));
                }
                mapWaySearchAct.scrollView = (ScrollView) mapWaySearchAct.findViewById(2131297413);
                mapWaySearchAct.suggestLayout = (LinearLayout) mapWaySearchAct.findViewById(2131297531);
                mapWaySearchAct.historyListView = (ListView) mapWaySearchAct.findViewById(2131297537);
                mapWaySearchAct.headerTextView = (TextView) mapWaySearchAct.findViewById(2131297617);
                mapWaySearchAct.resultListView = (ListView) mapWaySearchAct.findViewById(2131297536);
                ArrayList arrayList = new ArrayList();
                // The result adapter starts empty with the flag set to true. Its currentLocation
                // is filled later, either by MapLocationListener2 or by the else branch near the
                // end.
                mapWaySearchAct.resultAdapter = new UsualPoiAdapter(mapWaySearchAct, 2131493341, arrayList, true);
                ListView listView = mapWaySearchAct.resultListView;
                if (listView != null) {
                    listView.setAdapter(mapWaySearchAct.resultAdapter);
                }
                ListView listView2 = mapWaySearchAct.resultListView;
                if (listView2 != null) {
                    listView2.setOnItemClickListener(new SearchItemClickListener(mapWaySearchAct));
                }
                mapWaySearchAct.buildFilters();
                // The three flows are observed with the activity as lifecycle owner. pointFlow
                // feeds RouteSearchCallback, trackFlow feeds SearchResultsCallback, and
                // findByPagingFlow feeds FavoriteLoadCallback, which builds the suggestion list.
                MapViewModel mapViewModel = mapWaySearchAct.viewModel;
                if (mapViewModel == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    mapViewModel = null;
                }
                mapViewModel.pointFlow.observe(mapWaySearchAct, new RouteSearchCallback(mapWaySearchAct));
                MapViewModel mapViewModel2 = mapWaySearchAct.viewModel;
                if (mapViewModel2 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    mapViewModel2 = null;
                }
                mapViewModel2.trackFlow.observe(mapWaySearchAct, new SearchResultsCallback(mapWaySearchAct));
                MapViewModel mapViewModel3 = mapWaySearchAct.viewModel;
                if (mapViewModel3 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    mapViewModel3 = null;
                }
                mapViewModel3.findByPagingFlow.observe(mapWaySearchAct, new FavoriteLoadCallback(mapWaySearchAct));
                ImageView imageView = (ImageView) mapWaySearchAct.findViewById(2131297528);
                mapWaySearchAct.actionImageView = imageView;
                if (imageView != null) {
                    NaviTextFormatter.setDebouncedClickListener(imageView, 0L, new SwapWaypointAction(mapWaySearchAct), 1);
                }
                TextView textView = (TextView) mapWaySearchAct.findViewById(2131297607);
                mapWaySearchAct.footerTextView = textView;
                if (textView != null) {
                    NaviTextFormatter.setDebouncedClickListener(textView, 0L, new RouteConfirmAction(mapWaySearchAct), 1);
                }
                // Slots 0 to 5 each get an input field, an icon and a hint view. The inputViews,
                // iconViews and hintViews lists must already hold at least maxItems + 2 entries,
                // or List.set throws IndexOutOfBoundsException.
                mapWaySearchAct.inputViews.set(0, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297414));
                mapWaySearchAct.iconViews.set(0, mapWaySearchAct.findViewById(2131297442));
                mapWaySearchAct.hintViews.set(0, mapWaySearchAct.findViewById(2131297496));
                mapWaySearchAct.inputViews.set(1, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297415));
                mapWaySearchAct.iconViews.set(1, mapWaySearchAct.findViewById(2131297443));
                mapWaySearchAct.hintViews.set(1, mapWaySearchAct.findViewById(2131297497));
                mapWaySearchAct.inputViews.set(2, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297423));
                mapWaySearchAct.iconViews.set(2, mapWaySearchAct.findViewById(2131297451));
                mapWaySearchAct.hintViews.set(2, mapWaySearchAct.findViewById(2131297505));
                mapWaySearchAct.inputViews.set(3, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297424));
                mapWaySearchAct.iconViews.set(3, mapWaySearchAct.findViewById(2131297452));
                mapWaySearchAct.hintViews.set(3, mapWaySearchAct.findViewById(2131297506));
                mapWaySearchAct.inputViews.set(4, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297425));
                mapWaySearchAct.iconViews.set(4, mapWaySearchAct.findViewById(2131297453));
                mapWaySearchAct.hintViews.set(4, mapWaySearchAct.findViewById(2131297507));
                mapWaySearchAct.inputViews.set(5, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297426));
                mapWaySearchAct.iconViews.set(5, mapWaySearchAct.findViewById(2131297454));
                mapWaySearchAct.hintViews.set(5, mapWaySearchAct.findViewById(2131297508));
                // The last two slots are placed relative to maxItems. For example, with maxItems 7
                // they are slots 7 and 8, and slot 8 is later filled with mapping2.last.
                int i4 = mapWaySearchAct.maxItems;
                mapWaySearchAct.inputViews.set(i4, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297427));
                mapWaySearchAct.iconViews.set(i4, mapWaySearchAct.findViewById(2131297455));
                mapWaySearchAct.hintViews.set(i4, mapWaySearchAct.findViewById(2131297509));
                int i5 = i4 + 1;
                mapWaySearchAct.inputViews.set(i5, (AutoCompleteTextView) mapWaySearchAct.findViewById(2131297412));
                mapWaySearchAct.iconViews.set(i5, mapWaySearchAct.findViewById(2131297441));
                mapWaySearchAct.hintViews.set(i5, mapWaySearchAct.findViewById(2131297495));
                WaySearchTabClickListener waySearchTabClickListener = new WaySearchTabClickListener(mapWaySearchAct);
                // The loop covers indices 0 through maxItems + 1 inclusive: it compares i7 to i6
                // only after wiring a row, so the last row is included. With maxItems 7, nine rows
                // are wired, and each of their input fields is checked for null before listeners
                // are attached.
                int i6 = mapWaySearchAct.maxItems + 1;
                if (i6 >= 0) {
                    int i7 = 0;
                    while (true) {
                        int i8 = i7 + 1;
                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) mapWaySearchAct.inputViews.get(i7);
                        StringUtils2.checkNotNull(autoCompleteTextView);
                        // Each row's focus listener and editor action listener are built for that
                        // row's index or field.
                        autoCompleteTextView.setOnFocusChangeListener(new WaySearchFocusListener(mapWaySearchAct, i7));
                        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) mapWaySearchAct.inputViews.get(i7);
                        StringUtils2.checkNotNull(autoCompleteTextView2);
                        SearchTextWatcher2 searchTextWatcher2 = new SearchTextWatcher2(mapWaySearchAct, autoCompleteTextView2);
                        autoCompleteTextView2.removeTextChangedListener(searchTextWatcher2);
                        autoCompleteTextView2.addTextChangedListener(searchTextWatcher2);
                        autoCompleteTextView2.setOnEditorActionListener(new SearchEditorActionListener(mapWaySearchAct, autoCompleteTextView2));
                        // All icon views share one WaySearchTabClickListener instance; a missing
                        // icon view is skipped.
                        View view = (View) mapWaySearchAct.iconViews.get(i7);
                        if (view != null) {
                            view.setOnClickListener(waySearchTabClickListener);
                        }
                        if (i7 == i6) {
                            break;
                        }
                        i7 = i8;
                    }
                }
                // Only the input in the last slot gets the pre-draw listener, and only when both
                // that view and its observer exist.
                AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView) mapWaySearchAct.inputViews.get(mapWaySearchAct.maxItems + 1);
                if (autoCompleteTextView3 != null) {
                    ViewTreeObserver viewTreeObserver = autoCompleteTextView3.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnPreDrawListener(new FocusNextOnPreDraw(mapWaySearchAct));
                    }
                }
                NaviTextFormatter.setDebouncedClickListener((TextView) mapWaySearchAct.findViewById(2131297411), 0L, new StepAdvanceAction(mapWaySearchAct), 1);
                // first becomes selectedPoi and second fills slot 0. Whether selectedPoi is null
                // decides, further down, between requesting a location and centring on the given
                // place.
                mapWaySearchAct.selectedPoi = mapping2.first;
                mapWaySearchAct.recentItems.set(0, mapping2.second);
                List<PoiItem2> list2 = mapping2.items;
                if (list2 != null) {
                    // visibleCount is reset to 2 only when items is non-null. Items at positions 0
                    // to 6 fill slots 1 to 7, each made visible and counted, and any further items
                    // are skipped. For example, three items fill slots 1 to 3 and leave
                    // visibleCount at 5.
                    int i9 = 0;
                    mapWaySearchAct.visibleCount = 2;
                    Iterator<PoiItem2> it = list2.iterator();
                    while (it.hasNext()) {
                        int i10 = i9 + 1;
                        PoiItem2 next = it.next();
                        if (i9 <= 6) {
                            mapWaySearchAct.recentItems.set(i10, next);
                            mapWaySearchAct.setRowVisibility(i10, 0);
                            mapWaySearchAct.visibleCount++;
                        }
                        i9 = i10;
                    }
                }
                // The last point is stored in slot maxItems + 1 even when it is null.
                mapWaySearchAct.recentItems.set(mapWaySearchAct.maxItems + 1, mapping2.last);
                PoiItem2 poiInfo23 = mapWaySearchAct.selectedPoi;
                // With no starting place, a LocationHelper is created, and MapLocationListener2 is
                // set both on the helper and on its AMapLocationClient before startLocation. A
                // successful fix then fills selectedPoi. The client is checked for null before the
                // listener is set.
                if (poiInfo23 == null) {
                    LocationHelper locationHelper = new LocationHelper(mapWaySearchAct);
                    mapWaySearchAct.locationHelper = locationHelper;
                    MapLocationListener2 mapLocationListener2 = new MapLocationListener2(mapWaySearchAct);
                    locationHelper.locationListener = mapLocationListener2;
                    AMapLocationClient aMapLocationClient = locationHelper.locationClient;
                    StringUtils2.checkNotNull(aMapLocationClient);
                    aMapLocationClient.setLocationListener(mapLocationListener2);
                    LocationHelper locationHelper2 = mapWaySearchAct.locationHelper;
                    if (locationHelper2 != null) {
                        locationHelper2.startLocation();
                    }
                } else {
                    // With a supplied place, the last slot becomes the current row, and the
                    // place's coordinates become both the map centre and the result adapter's
                    // current location. For example, maxItems 7 makes currentIndex 8.
                    mapWaySearchAct.currentIndex = mapWaySearchAct.maxItems + 1;
                    StringUtils2.checkNotNull(poiInfo23);
                    PoiItem2 poiInfo24 = mapWaySearchAct.selectedPoi;
                    StringUtils2.checkNotNull(poiInfo24);
                    double doubleValue = poiInfo24.latLng.latitude;
                    PoiItem2 poiInfo25 = mapWaySearchAct.selectedPoi;
                    StringUtils2.checkNotNull(poiInfo25);
                    LatLng latLng = new LatLng(doubleValue, poiInfo25.latLng.longitude);
                    mapWaySearchAct.centerLatLng = latLng;
                    UsualPoiAdapter usualPoiAdapter = mapWaySearchAct.resultAdapter;
                    if (usualPoiAdapter != null) {
                        usualPoiAdapter.currentLocation = latLng;
                    }
                }
                // refreshInputs runs on both branches once all slots are filled. In the location
                // branch it may run before MapLocationListener2 has set selectedPoi.
                mapWaySearchAct.refreshInputs();
                return;
            default:
                return;
        }
    }

    public WaySearchStateHandler(MapWaySearchAct mapWaySearchAct) {
        this.activity = mapWaySearchAct;
    }
}
