/*
 * Reacts to Mapping events for the route search screen, dispatching on the event's label. Two
 * labels put the event's last POI into the slot named by pendingIndex and start routing to it by
 * title. A third label wires up the whole screen: the usual-POI view, the result list and its
 * adapter, observers on three view-model flows, and listeners on the start and destination inputs.
 * It then loads start, waypoints and destination from the event into selectedPois, either starts a
 * location lookup for a missing start or uses the given start, and writes both slot titles into
 * the inputs. Other labels are ignored.
 */
package app.map.listener;

import app.navi.format.NaviTextFormatter;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.MapRouteSearchUsualPoiView;

import java.util.ArrayList;
import java.util.List;

import app.model.flags.Mapping;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class RouteEventHandler implements Observer {
    public final MapRouteSearchAct activity;

    public RouteEventHandler(MapRouteSearchAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MapRouteSearchAct act = this.activity;
        Mapping mapping = (Mapping) obj;
        StringDecoder.decrypt(new byte[]{}, "");
        Intrinsics.stringPlus(StringDecoder.decrypt(new byte[]{}, ""), mapping.label);
        String label = mapping.label;
        // Switches on the label's hash and then confirms with equals, so a different string with
        // the same hash reaches break and changes nothing.
        switch (label.hashCode()) {
            case -1797958469:
                // This label and the next take the same path: a non-null last POI fills the slot
                // at pendingIndex and routing starts from its title, while a null last POI changes
                // nothing.
                if (label.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                    PoiItem2 poi = mapping.last;
                    if (poi != null) {
                        act.selectedPois.set(act.pendingIndex, poi);
                        act.fillAndRoute(mapping.last.title);
                    }
                }
                break;
            case -1515642760:
                if (label.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                    PoiItem2 poi = mapping.last;
                    if (poi != null) {
                        act.selectedPois.set(act.pendingIndex, poi);
                        act.fillAndRoute(mapping.last.title);
                    }
                }
                break;
            case -1033620266:
                // Each delivery of this label repeats the view lookups, replaces poiAdapter with a
                // new empty one and adds another observer to each of the three flows.
                if (label.equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                    act.keyword = mapping.label;
                    act.usualPoiView = act.findViewById(R.id.done);
                    MapRouteSearchAct mapRouteSearchAct = act;
                    MapRouteSearchUsualPoiView mapRouteSearchUsualPoiView = mapRouteSearchAct.usualPoiView;
                    if (mapRouteSearchUsualPoiView != null) {
                        mapRouteSearchUsualPoiView.setUsualCallback(new UsualPoiActionListener(act));
                    }
                    act.resultLayout = act.findViewById(R.id.search_history_group);
                    act.listView = act.findViewById(R.id.search_history_list);
                    act.hintView = act.findViewById(R.id.search_history_clear);
                    act.poiListView = act.findViewById(R.id.search_history_item);
                    List poiList = new ArrayList<>();
                    // The adapter starts empty; its currentLocation is set further down from the
                    // given start, or later from a location fix.
                    act.poiAdapter = new UsualPoiAdapter(mapRouteSearchAct, R.layout.item_search_list_item, poiList, true);
                    ListView listView = act.poiListView;
                    if (listView != null) {
                        listView.setAdapter(act.poiAdapter);
                    }
                    ListView resultListView = act.poiListView;
                    if (resultListView != null) {
                        resultListView.setOnItemClickListener(new FavoriteItemClickListener2(mapRouteSearchAct));
                    }
                    act.trackEvent();
                    MapViewModel pointModel = act.viewModel;
                    MapViewModel checkedPointModel = pointModel;
                    if (pointModel == null) {
                        StringDecoder.decrypt(new byte[]{}, "");
                        checkedPointModel = null;
                    }
                    // All three flows are observed with the activity as owner.
                    checkedPointModel.pointFlow.observe(mapRouteSearchAct, new RouteSearchCallback2(act));
                    MapViewModel trackModel = act.viewModel;
                    MapViewModel checkedTrackModel = trackModel;
                    if (trackModel == null) {
                        StringDecoder.decrypt(new byte[]{}, "");
                        checkedTrackModel = null;
                    }
                    checkedTrackModel.trackFlow.observe(mapRouteSearchAct, new FavoritesClearedCallback(act));
                    MapViewModel pagingModel = act.viewModel;
                    MapViewModel checkedPagingModel = pagingModel;
                    if (pagingModel == null) {
                        StringDecoder.decrypt(new byte[]{}, "");
                        checkedPagingModel = null;
                    }
                    checkedPagingModel.findByPagingFlow.observe(mapRouteSearchAct, new FavoritesLoadedCallback(act));
                    act.iconView = act.findViewById(R.id.favorites);
                    ImageView imageView = act.iconView;
                    if (imageView != null) {
                        NaviTextFormatter.setDebouncedClickListener(imageView, 0L, new RoutePointSwapper(mapRouteSearchAct), 1);
                    }
                    // Index 0 holds the start input and index 1 the destination input; the loop
                    // below reads both back and casts each to AutoCompleteTextView.
                    act.inputViews.set(0, act.findViewById(R.id.alert_title));
                    act.inputViews.set(1, act.findViewById(R.id.box_right_img));
                    int slot = 0;
                    int index = 0;
                    // Runs for index 0 and then index 1. Both inputs get the same listeners, and
                    // the branch taken when nextIndex exceeds 1 runs once, after the destination
                    // input, and always ends in return.
                    while (true) {
                        int nextIndex = index + 1;
                        Object focusTarget = act.inputViews.get(index);
                        Intrinsics.checkNotNull(focusTarget);
                        ((AutoCompleteTextView) focusTarget).setOnFocusChangeListener(new RouteSearchFocusListener(mapRouteSearchAct, index));
                        Object inputTarget = act.inputViews.get(index);
                        Intrinsics.checkNotNull(inputTarget);
                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) inputTarget;
                        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(mapRouteSearchAct, autoCompleteTextView);
                        autoCompleteTextView.removeTextChangedListener(searchTextWatcher);
                        autoCompleteTextView.addTextChangedListener(searchTextWatcher);
                        autoCompleteTextView.setOnEditorActionListener(new SearchEditorActionListener(mapRouteSearchAct, autoCompleteTextView));
                        if (nextIndex > 1) {
                            AutoCompleteTextView destinationInput = act.inputViews.get(1);
                            ViewTreeObserver viewTreeObserver = destinationInput != null ? destinationInput.getViewTreeObserver() : null;
                            if (viewTreeObserver != null) {
                                viewTreeObserver.addOnPreDrawListener(new FocusOnPreDrawListener2(mapRouteSearchAct));
                            }
                            NaviTextFormatter.setDebouncedClickListener(act.findViewById(R.id.u_turn), 0L, new OpenWaySearchFunction(mapRouteSearchAct), 1);
                            // startItem takes the event's first POI while slot 0 takes its second,
                            // so the two can differ; the title comparison further down depends on
                            // this.
                            act.startItem = mapping.first;
                            act.selectedPois.set(0, mapping.second);
                            // Waypoints are written to slots 1, 2 and so on, and slot 1 is then
                            // replaced by the last POI. For example, items [A, B] give slot 1 = A
                            // and slot 2 = B, then slot 1 = last. selectedPois must already be
                            // long enough for every set call.
                            List<PoiItem2> list = mapping.items;
                            if (list != null) {
                                int waypointIndex = 0;
                                for (PoiItem2 waypoint : list) {
                                    waypointIndex++;
                                    act.selectedPois.set(waypointIndex, waypoint);
                                }
                            }
                            act.selectedPois.set(1, mapping.last);
                            if (act.selectedPois.get(0) == null) {
                                // No start point given: locate the user first
                                LocationHelper locationHelper = new LocationHelper(mapRouteSearchAct);
                                act.cancelable = locationHelper;
                                // The listener is stored on the helper and also registered with
                                // its client; a null client makes checkNotNull throw before any
                                // lookup starts.
                                MapLocationListener locationListener = (MapLocationListener) (locationHelper.locationListener = new MapLocationListener(mapRouteSearchAct));
                                AMapLocationClient client = locationHelper.locationClient;
                                Intrinsics.checkNotNull(client);
                                client.setLocationListener(locationListener);
                                LocationHelper startedHelper = act.cancelable;
                                if (startedHelper != null) {
                                    startedHelper.startLocation();
                                }
                            } else {
                                // With a known start, pendingIndex 1 sends later POI picks to the
                                // destination slot, and the adapter measures from the start's
                                // coordinates. Slot 0 must carry a non-null latLng here.
                                act.pendingIndex = 1;
                                PoiItem2 startPoi = act.selectedPois.get(0);
                                Intrinsics.checkNotNull(startPoi);
                                act.startLatLng = new LatLng(startPoi.latLng.latitude, act.selectedPois.get(0).latLng.longitude);
                                UsualPoiAdapter usualPoiAdapter = act.poiAdapter;
                                if (usualPoiAdapter != null) {
                                    usualPoiAdapter.currentLocation = act.startLatLng;
                                }
                            }
                            // Fills inputs 0 and 1 and then returns. A null slot gives an empty
                            // string, which is the case for slot 0 while a started lookup has not
                            // yet delivered a fix.
                            while (true) {
                                int nextSlot = slot + 1;
                                if (act.selectedPois.get(slot) != null) {
                                    String str = null;
                                    // areEqual counts two null titles as equal. A slot whose title
                                    // matches startItem's title, including when both are null,
                                    // gets fixed text instead of its own title.
                                    if (Intrinsics.areEqual(act.selectedPois.get(slot) != null ? act.selectedPois.get(slot).title : null, act.startItem != null ? act.startItem.title : null)) {
                                        act.updateInput(slot, StringDecoder.decrypt(new byte[]{}, ""));
                                    } else {
                                        PoiItem2 slotPoi = act.selectedPois.get(slot);
                                        MapRouteSearchAct searchAct = act;
                                        if (slotPoi != null) {
                                            str = slotPoi.title;
                                        }
                                        searchAct.updateInput(slot, str);
                                    }
                                } else {
                                    act.updateInput(slot, "");
                                }
                                if (nextSlot > 1) {
                                    return;
                                }
                                slot = nextSlot;
                            }
                        } else {
                            index = nextIndex;
                        }
                    }
                }
                break;
        }
    }
}
