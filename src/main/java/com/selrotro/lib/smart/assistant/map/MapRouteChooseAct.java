/*
 * Runs the screen where a user picks a driving route between a start and a destination, optionally
 * adds a point of interest found along the route as a waypoint, and shares the route.
 * calculateRoute clears old overlays and asks the navigation engine for routes, and the engine
 * answers through onCalculateRouteSuccess or onCalculateRouteFailure. The success path draws one
 * overlay per returned route id, fills the strategy item views and calls selectRoute to highlight
 * one route. searchRoutePoi starts an asynchronous search whose results arrive in
 * onRoutePoiSearched, which places POI markers and a list; clicking an entry either adds a
 * waypoint and recalculates or highlights that marker. The activity forwards its lifecycle events
 * to the map view.
 */
package com.selrotro.lib.smart.assistant.map;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchQuery;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.util.CommonUtils;
import app.map.listener.ItemClickListener2;
import app.map.listener.MapRepository;
import app.map.listener.MarkerClickHandler;
import app.map.listener.PoiItem2;
import app.map.listener.RouteChooseInitializer;
import app.map.listener.RouteEventSender;
import app.map.listener.VehicleResultCallback;
import app.map.listener.RouteListAdapter;
import app.map.listener.RouteStrategyClickHandler;
import app.map.listener.RouteSummary;
import app.map.listener.MapPrefs;
import app.model.flags.Flags5;
import app.navi.format.NaviTextFormatter;

import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

public final class MapRouteChooseAct extends AppCompatActivity implements AMapNaviListener, RoutePOISearch.OnRoutePOISearchListener {

    /**
     * Navigation engine used to calculate and select routes. No method here assigns it, and calls
     * that go through Intrinsics.checkNotNull throw if it is still null.
     */
    public AMapNavi naviEngine;
    /**
     * Start, waypoint and end lists are passed as they are to calculateDriveRoute; wayPoints grows
     * each time a POI is added as a waypoint.
     */
    public List<NaviLatLng> startPoints;
    public List<NaviLatLng> wayPoints;
    public List<NaviLatLng> endPoints;

    /**
     * Strategy code passed to calculateDriveRoute. It starts at 10, and calculateRoute overwrites
     * it only when one of the saved route flags is set.
     */
    public int driveStrategy;

    /**
     * Route overlays keyed by route id. SparseArray keeps its keys in ascending order, so keyAt(i)
     * is the i-th smallest id, and selectRoute relies on that order.
     */
    public SparseArray<RouteOverLay> routeOverlays;

    public TextureMapView mapView;
    public AMap aMap;

    /**
     * Coordinates used by searchRoutePoi; both must be non-null before that method is called.
     */
    public NaviLatLng startLatLng;
    public NaviLatLng endLatLng;

    /**
     * startPoi and destPoi give the corners of the camera bounds after a successful route
     * calculation, so both must be non-null by then.
     */
    public PoiItem2 startPoi;
    public PoiItem2 currentPoi;
    public PoiItem2 destPoi;
    /**
     * POI waypoints added from the list, kept in the same order as the NaviLatLng entries appended
     * to wayPoints and used to build the hint text.
     */
    public List<PoiItem2> waypoints;

    /**
     * Set to true once any returned route id maps to a path, and to false on failure; selectRoute
     * shows a toast and does nothing while it is false.
     */
    public boolean routeReady;


    public TextView hintView;
    public TextView summaryTitleView;
    public TextView summaryTimeView;
    public TextView summaryDistanceView;
    public TextView timeView;
    public TextView distanceView;
    public TextView etaView;

    public ImageView closeIcon;
    public ImageView backButton;
    public ImageView mapIcon;
    public TextView poiTitleView;
    /**
     * Bounds that cover the start and destination POIs. They are rebuilt after each successful
     * calculation and reused when a non-text list item is clicked.
     */
    public LatLngBounds routeBounds;
    public RecyclerView poiList;
    public Button confirmButton;
    public LinearLayout bottomLayout;
    public View bottomPanel;
    public TextView poiTrigger;
    public MapRouteChooseUsualPoiView usualPoiView;
    /**
     * Adapter for the POI list, replaced on each successful POI search.
     */
    public RouteListAdapter poiAdapter;
    public ShareSearch shareSearch;
    public String shareText;
    public String shareUrl;
    /**
     * Static launcher used to start this activity from any Context.
     */
    public static final Launcher launcher = new Launcher((DefaultConstructorMarker) null);
    /**
     * Drawable resource ids for POI markers. A null normalMarkerIcon falls back to
     * poi_marker_normal when markers are placed, and highlightMarker does nothing unless both
     * fields are non-null.
     */
    public Integer normalMarkerIcon;

    public Integer selectedMarkerIcon;
    /**
     * Index of the route to highlight next. selectRoute reads it and then advances it, and it
     * wraps to 0 once it reaches the overlay count.
     */
    public int selectedIndex;
    /**
     * Grows by one each time a route is selected, so the most recently selected overlay gets the
     * highest z-index and draws above earlier ones.
     */
    public int zIndexCounter;

    public MapRepository routeViewModel;
    /**
     * Summaries of the drawn paths, in the order the engine returned their ids; entry i fills
     * strategyItemViews[i].
     */
    public List<RouteSummary> routeSummaries;
    /**
     * Three fixed slots for route summaries. Slots without a matching summary are hidden, and
     * selectRoute requires all three to be non-null.
     */
    public final MapStrategyItemView[] strategyItemViews = new MapStrategyItemView[3];

    public static final String routeTag;


    static {
        routeTag = StringDecoder.decode(new byte[]{}, "");
    }


    public MapRouteChooseAct() {
        startPoints = new ArrayList<>();
        wayPoints = new ArrayList<>();
        endPoints = new ArrayList<>();
        driveStrategy = 10;
        routeOverlays = new SparseArray<>();
        zIndexCounter = 1;
        routeSummaries = new ArrayList<>();
    }

    /**
     * The navigation callbacks from here through updateIntervalCameraInfo do nothing; route
     * results are handled only by the AMapCalcRouteResult overloads further down.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfo) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onGetNavigationText(String str) {
    }

    @Override
    public void onGetNavigationText(int i, String str) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] iArr) {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onGpsOpenStatus(boolean z) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfoArr, byte[] bArr, byte[] bArr2) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo2, int i) {
    }

    /**
     * finish() runs after the default back handling, so the activity also closes when the
     * superclass would not have finished it on its own.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up the back button, the view-model observer, the route event observer and the share
     * listener. RouteChooseInitializer receives the saved-state bundle along with the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringDecoder.decode(new byte[]{}, "");
        // Turns the status bar white. Window.setStatusBarColor needs API level 21 or higher.
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));

        setContentView(R.layout.activity_navi_route_choose);

        this.backButton = (ImageView) findViewById(R.id.route_choose_back);
        if (this.backButton != null) {
            // Wraps onBackPressed as a one-argument Kotlin function so the debounced click helper
            // can call it. It ignores its argument and returns Unit, as Kotlin function types
            // require.
            final class BackAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object clicked) {
                    StringDecoder.decode(new byte[]{}, "");
                    MapRouteChooseAct.this.onBackPressed();
                    return Unit.INSTANCE;
                }

                public BackAction() {
                    super(1);
                }
            }
            NaviTextFormatter.setDebouncedClickListener(this.backButton, 0L, new BackAction(), 1);
        }

        // The ViewModelProvider is scoped to this activity, so the same MapRepository instance
        // survives configuration changes while its LiveData is observed with this activity as the
        // lifecycle owner.
        MapRepository mapRepository = new ViewModelProvider(this).get(MapRepository.class);

        this.routeViewModel = mapRepository;
        if (mapRepository != null) {
            LiveData liveData = mapRepository.liveData;
            if (liveData != null) {
                // The observer is tied to this activity's lifecycle, so it gets updates only while
                // the activity is at least started and is removed when the activity is destroyed.
                liveData.observe(this, new VehicleResultCallback(this));
            }
        }
        RouteEventSender.INSTANCE.observe(this, new RouteChooseInitializer(this, bundle));
        ShareSearch shareSearch = new ShareSearch(this);
        this.shareSearch = shareSearch;
        if (shareSearch != null) {
            // Of the share callbacks, only the driving route one acts.
            shareSearch.setOnShareSearchListener(new ShareSearch.OnShareSearchListener() {
                @Override
                public void onPoiShareUrlSearched(String str, int i) {
                }

                @Override
                public void onLocationShareUrlSearched(String str, int i) {
                }

                @Override
                public void onNaviShareUrlSearched(String str, int i) {
                }

                @Override
                public void onBusRouteShareUrlSearched(String str, int i) {
                }

                @Override
                public void onWalkRouteShareUrlSearched(String str, int i) {
                }

                // For a null or empty url it does nothing. Otherwise it builds an Intent whose
                // action, type and extra key come from StringDecoder and starts it through a
                // system chooser, so the user picks the receiving app; errorCode does not affect
                // the branch.
                @Override
                public void onDrivingRouteShareUrlSearched(String url, int errorCode) {
                    StringDecoder.decode(new byte[]{}, "");
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), url);
                    StringDecoder.decode(new byte[]{}, "");
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), errorCode);
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
                        intent.setType(StringDecoder.decode(new byte[]{}, ""));
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
                        MapRouteChooseAct.this.startActivity(Intent.createChooser(intent, StringDecoder.decode(new byte[]{}, "")));
                    }
                }
            });
        }

    }


    /**
     * Clears POI markers and every drawn overlay, empties the overlays and summaries, picks a
     * strategy from saved flags, then requests routes. The result arrives later in one of the
     * AMapCalcRouteResult callbacks.
     */
    public final void calculateRoute() {
        clearPoiMarkers();
        int count = this.routeOverlays.size();
        if (count > 0) {
            int index = 0;

            // Removes each overlay from the map before the array is cleared; clearing the
            // SparseArray alone would leave the lines drawn. When the array is empty, the count
            // check skips the loop.
            while (true) {
                int next = index + 1;
                this.routeOverlays.valueAt(index).removeFromMap();
                if (next >= count) {
                    break;
                }

                index = next;
            }
        }

        this.routeOverlays.clear();
        this.routeSummaries.clear();
        // Flags are checked in a fixed priority: flag2 wins over flag3, flag3 over flag4, and
        // flag4 over flag5. If none is set, driveStrategy keeps whatever value it had from an
        // earlier call or the constructor.
        Flags5 flags = MapPrefs.getInstance(this).loadRouteSettings();
        if (flags.flag2) {
            this.driveStrategy = 14;
        } else if (flags.flag3) {
            this.driveStrategy = 12;
        } else if (flags.flag4) {
            this.driveStrategy = 19;
        } else if (flags.flag5) {
            this.driveStrategy = 13;
        }

        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), this.driveStrategy);
        AMapNavi navi = this.naviEngine;
        // When naviEngine is null, no calculation is requested and neither result callback runs.
        if (navi != null) {
            navi.calculateDriveRoute(this.startPoints, this.endPoints, this.wayPoints, this.driveStrategy);
        }

    }

    /**
     * Starts an asynchronous search for POIs of the given type along the straight start-to-end
     * pair, not along the drawn route geometry. Results come back to onRoutePoiSearched because
     * this activity is the listener. It throws NullPointerException if startLatLng or endLatLng is
     * null.
     */
    public final void searchRoutePoi(RoutePOISearch.RoutePOISearchType type) {
        NaviLatLng start = this.startLatLng;
        Intrinsics.checkNotNull(start);
        double startLatitude = start.getLatitude();
        NaviLatLng startAgain = this.startLatLng;
        Intrinsics.checkNotNull(startAgain);
        double startLongitude = startAgain.getLongitude();
        LatLonPoint from = new LatLonPoint(startLatitude, startLongitude);
        NaviLatLng end = this.endLatLng;
        Intrinsics.checkNotNull(end);
        double endLatitude = end.getLatitude();
        NaviLatLng endAgain = this.endLatLng;
        Intrinsics.checkNotNull(endAgain);
        double endLongitude = endAgain.getLongitude();
        LatLonPoint to = new LatLonPoint(endLatitude, endLongitude);
        // Query arguments: start point, end point, a mode value of 10, the requested POI type and
        // a range of 500.
        RoutePOISearchQuery query = new RoutePOISearchQuery(from, to, 10, type, 500);
        RoutePOISearch search = new RoutePOISearch(this, query);
        search.setPoiSearchListener(this);
        search.searchRoutePOIAsyn();
    }

    /**
     * Clears routeReady so a later selectRoute call shows its toast instead of selecting a route.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        this.routeReady = false;
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), result == null ? null : result.toString());
    }

    /**
     * Draws each returned route and fills the three summary slots, then selects a route. A null
     * result makes checkNotNull throw. routeSummaries was already emptied by calculateRoute, so
     * this method only appends to it.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        Intrinsics.checkNotNull(result);
        int[] routeIds = result.getRouteid();
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routeIds.length);
        // Clears only the map entries, because calculateRoute has already removed the old overlays
        // from the map.
        this.routeOverlays.clear();
        AMapNavi navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        HashMap<Integer, AMapNaviPath> naviPaths = navi.getNaviPaths();
        int last = result.getRouteid().length - 1;
        if (last >= 0) {
            int i = 0;

            // Visits every returned id in order. Ids without a path in getNaviPaths are skipped
            // and get no overlay or summary, so the summaries can be fewer than the ids.
            // routeReady is only ever set to true here; if no id maps to a path, it keeps its
            // earlier value.
            while (true) {
                int next = i + 1;
                AMapNaviPath path = naviPaths.get(routeIds[i]);
                if (path != null) {
                    int routeId = routeIds[i];
                    this.routeReady = true;
                    RouteOverLay overlay = new RouteOverLay(this.aMap, path, this);
                    overlay.setTrafficLightsVisible(false);
                    overlay.setTrafficLine(Boolean.TRUE);
                    // Each overlay zooms to its own span, but the moveCamera call below then
                    // replaces that view with the start-to-destination bounds.
                    overlay.zoomToSpan();
                    overlay.addToMap();
                    this.routeOverlays.put(routeId, overlay);
                    this.routeSummaries.add(new RouteSummary(path.getLabels(), path.getAllTime(), path.getAllLength(),
                            path.getLightList().size(), path.getTollCost()));
                }

                if (next > last) {
                    break;
                }

                i = next;
            }
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PoiItem2 start = this.startPoi;
        Intrinsics.checkNotNull(start);
        builder = builder.include(start.latLng);
        PoiItem2 dest = this.destPoi;
        Intrinsics.checkNotNull(dest);
        LatLngBounds bounds = this.routeBounds = builder.include(dest.latLng).build();
        AMap map = this.aMap;
        if (map != null) {
            // Pads the bounds by 150 pixels on each side so the end markers are not drawn at the
            // screen edge.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        }

        int lastView = this.strategyItemViews.length - 1;
        if (lastView >= 0) {
            int index = 0;
            // Walks all three slots. For example, with two summaries, slots 0 and 1 get labels,
            // distance, time, traffic-light count and a click handler, and slot 2 is hidden. The
            // summary text fields show the slot whose index equals selectedIndex.
            while (true) {
                int next = index + 1;
                if (index < this.routeSummaries.size()) {
                    RouteSummary summary = this.routeSummaries.get(index);
                    if (this.strategyItemViews[index] != null) {
                        this.strategyItemViews[index].setLabel(summary.name);
                    }

                    if (this.strategyItemViews[index] != null) {
                        this.strategyItemViews[index].setDistance(summary.distance);
                    }

                    if (this.strategyItemViews[index] != null) {
                        this.strategyItemViews[index].setTime(summary.duration);
                    }

                    if (this.strategyItemViews[index] != null) {
                        this.strategyItemViews[index].setLightCount(summary.extra);
                    }

                    if (this.strategyItemViews[index] != null) {
                        this.strategyItemViews[index].setVisibility(View.VISIBLE);
                    }

                    if (this.selectedIndex == index) {
                        TextView titleView = this.summaryTitleView;
                        if (titleView != null) {
                            titleView.setText(summary.distance);
                        }

                        TextView timeText = this.summaryTimeView;
                        if (timeText != null) {
                            timeText.setText(summary.duration);
                        }
                    }

                    if (this.strategyItemViews[index] != null) {
                        // The click handler receives the slot index, so each slot is linked to the
                        // summary at the same position.
                        NaviTextFormatter.setDebouncedClickListener(this.strategyItemViews[index], 0L, new RouteStrategyClickHandler(this, index), 1);
                    }
                } else {
                    if (this.strategyItemViews[index] != null) {
                        this.strategyItemViews[index].setVisibility(View.GONE);
                    }
                }

                if (next > lastView) {
                    break;
                }

                index = next;
            }
        }

        // With at least one drawn route, this highlights the slot at selectedIndex and selects a
        // route in the engine.
        selectRoute();
    }

    /**
     * Only result code 1000 is handled; any other code leaves markers and panels as they were.
     */
    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {
        if (i == 1000) {
            List<RoutePOIItem> routePois = routePOISearchResult == null ? null : routePOISearchResult.getRoutePois();
            final ArrayList<RoutePOIItem> arrayList = new ArrayList<>();
            // Removes markers from an earlier POI search before new ones are added, so each search
            // shows only its own results.
            clearPoiMarkers();
            // Uses the default marker drawable unless normalMarkerIcon was set.
            int intValue = R.drawable.poi_marker_normal;
            Integer num = this.normalMarkerIcon;
            if (num != null) {
                Intrinsics.checkNotNull(num);
                intValue = num;
            }

            if (routePois != null) {
                for (RoutePOIItem routePOIItem : routePois) {
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routePOIItem.getID());
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routePOIItem.getTitle());
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routePOIItem.getDistance());
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routePOIItem.getDuration());
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routePOIItem.getPoint());
                    StringDecoder.decode(new byte[]{}, "");
                    arrayList.add(routePOIItem);

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(routePOIItem.getPoint().getLatitude(), routePOIItem.getPoint().getLongitude()));
                    markerOptions.title(routePOIItem.getTitle());
                    // The bitmap is decoded again for each marker.
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), intValue)));

                    Marker marker = aMap == null ? null : aMap.addMarker(markerOptions);
                    if (marker != null) {
                        // Tagging the marker with the POI id string is how clearPoiMarkers and
                        // highlightMarker tell POI markers from other markers; they act only on
                        // markers whose object is a String.
                        marker.setObject(routePOIItem.getID());
                    }
                }
            }

            // With no results, the panel goes back to its compact state, a toast is shown and no
            // list is built.
            if (arrayList.isEmpty()) {
                resetBottomPanel();
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            View panel = this.bottomPanel;
            // Copies the panel's current margins into new ConstraintLayout params, so only the
            // width and height change.
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(panel != null ? panel.getLayoutParams() : null);
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(marginParams);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the panel spans the full width.
            params.width = -1;
            // The looked-up service is cast to WindowManager below; a null service throws
            // NullPointerException with a decoded message.
            Object systemService = getSystemService(StringDecoder.decode(new byte[]{}, ""));
            if (systemService == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }

            // The POI list takes half of the screen height
            params.height = ((WindowManager) systemService).getDefaultDisplay().getHeight() / 2;

            View panelView = bottomPanel;
            if (panelView != null) {
                panelView.setLayoutParams(params);
            }

            // Shows the list and summary texts and hides the confirm button and the bottom layout.
            // resetBottomPanel reverses exactly this set of visibility changes.
            RecyclerView listView = poiList;
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }

            TextView textView = summaryTitleView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            textView = summaryTimeView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            textView = summaryDistanceView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            textView = poiTitleView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            Button button = confirmButton;
            if (button != null) {
                button.setVisibility(View.GONE);
            }

            LinearLayout layout = bottomLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }

            textView = poiTrigger;
            if (textView != null) {
                // Fires whatever click listener poiTrigger has, as if the user had tapped it.
                textView.performClick();
            }

            // Map marker clicks are handled with the same result list. clearPoiMarkers later
            // removes this listener by setting it to null.
            MarkerClickHandler handler = new MarkerClickHandler(arrayList, this);
            if (aMap != null) {
                aMap.setOnMarkerClickListener(handler);
            }

            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
            // top-to-bottom order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
            listView = poiList;
            if (listView != null) {
                listView.setLayoutManager(linearLayoutManager);
            }

            RouteListAdapter adapter = new RouteListAdapter(arrayList);
            poiAdapter = adapter;
            listView = poiList;
            if (listView != null) {
                listView.setAdapter(adapter);
            }

            adapter = poiAdapter;
            if (adapter != null) {

                // position indexes the captured result list, which the adapter also holds, so a
                // list row and its POI always match.
                adapter.listener = new ItemClickListener2() {
                    @Override
                    public void onItemClick(View view, int position) {

                        StringDecoder.decode(new byte[]{}, "");
                        PoiItem2 poiInfo = new PoiItem2();
                        poiInfo.poiId = arrayList.get(position).getID();
                        poiInfo.title = arrayList.get(position).getTitle();
                        poiInfo.latLng = new LatLng(arrayList.get(position).getPoint().getLatitude(), arrayList.get(position).getPoint().getLongitude());
                        // Taps that land on a TextView take the waypoint branch; taps on any other
                        // view take the highlight branch.
                        if (view instanceof TextView) {
                            // A text click adds the POI as a waypoint and recalculates the route
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            resetBottomPanel();
                            // The POI is appended to both waypoint lists without a duplicate
                            // check, so tapping the same entry twice adds it twice.
                            if (waypoints == null) {
                                waypoints = new ArrayList<>();
                            }

                            List<PoiItem2> dest = waypoints;
                            if (dest != null) {
                                dest.add(poiInfo);
                            }

                            LatLng latLng = poiInfo.latLng;
                            wayPoints.add(new NaviLatLng(latLng.latitude, latLng.longitude));
                            if (waypoints != null) {
                                showMapControls();
                                // The hint is built from a leading character, the waypoint count,
                                // a decoded piece of text and then each title followed by a
                                // separator. For waypoints A and B, the titles part ends with A,
                                // separator, B, separator before dropLast is applied with a count
                                // of 1.
                                StringBuilder builder = new StringBuilder().append('\u7ecf');
                                List<PoiItem2> waypointList = waypoints;
                                Intrinsics.checkNotNull(waypointList);
                                builder.append(waypointList.size());
                                String hintText = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", builder);
                                List<PoiItem2> names = waypoints;
                                if (names != null) {
                                    for (PoiItem2 waypoint : names) {
                                        hintText = CommonUtils.appendAndBuild(CommonUtils.newBuilder(hintText), waypoint.title, '\u3001');
                                    }
                                }

                                TextView hint = hintView;
                                if (hint != null) {
                                    hint.setText(LazyFactory.dropLast(hintText, 1));
                                }
                            }

                            // Recalculates with the enlarged wayPoints list. calculateRoute also
                            // clears the POI markers that resetBottomPanel has just removed.
                            calculateRoute();
                        } else {

                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            AMap map = aMap;
                            if (map != null) {
                                // Reuses the bounds from the last successful route calculation.
                                map.moveCamera(CameraUpdateFactory.newLatLngBounds(routeBounds, 150));
                            }

                            String poiId = poiInfo.poiId;
                            StringDecoder.decode(new byte[]{}, "");
                            // Swaps marker icons so the tapped POI's marker uses the selected icon
                            // and the other POI markers use the normal one.
                            highlightMarker(poiId);
                        }
                    }
                };

            }

        }
    }

    /**
     * Stops listening to the navigation engine and destroys the map view, so no engine callbacks
     * reach the activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();
        AMapNavi navi = this.naviEngine;
        if (navi != null) {
            navi.removeAMapNaviListener(this);
        }

        TextureMapView textureMapView = this.mapView;
        if (textureMapView != null) {
            textureMapView.onDestroy();
        }

        this.finish();
    }


    /**
     * The map view must get the activity's pause, resume, destroy and save-state events; onPause,
     * onResume, onDestroy and onSaveInstanceState here pass each one on.
     */
    @Override
    public void onPause() {
        StringDecoder.decode(new byte[]{}, "");
        super.onPause();
        TextureMapView textureMapView = this.mapView;
        if (textureMapView != null) {
            textureMapView.onPause();
        }

    }

    @Override
    public void onResume() {
        StringDecoder.decode(new byte[]{}, "");
        super.onResume();
        TextureMapView textureMapView = this.mapView;
        if (textureMapView != null) {
            textureMapView.onResume();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        super.onSaveInstanceState(bundle);
        TextureMapView textureMapView = this.mapView;
        if (textureMapView != null) {
            textureMapView.onSaveInstanceState(bundle);
        }

    }

    /**
     * Highlights the slot at selectedIndex and selects a route in the engine. With one overlay it
     * selects that route and returns early, without changing transparency, z-order or
     * selectedIndex. With more overlays it selects keyAt(selectedIndex) and then advances
     * selectedIndex.
     */
    public final void selectRoute() {
        if (!this.routeReady) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            return;
        }
        int selected = this.selectedIndex;
        // The highlight pass runs only for an index from 0 to 2. It runs before the wrap-around
        // below, so when selectedIndex equals 3 no slot is highlighted on that call. Every slot
        // must be non-null, or checkNotNull throws.
        if (selected >= 0) {
            MapStrategyItemView[] views = this.strategyItemViews;
            if (selected < views.length) {
                int last = views.length - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        if (index == selected) {
                            MapStrategyItemView itemView = this.strategyItemViews[index];
                            Intrinsics.checkNotNull(itemView);
                            itemView.setStatusColor(true);
                        } else {
                            MapStrategyItemView itemView = this.strategyItemViews[index];
                            Intrinsics.checkNotNull(itemView);
                            itemView.setStatusColor(false);
                        }

                        if (next > last) {
                            break;
                        }

                        index = next;
                    }
                }
            }
        }

        // With exactly one route there is nothing to dim, so its key is selected directly. The
        // getNaviPath reads after it throw if the engine has no current path.
        if (this.routeOverlays.size() == 1) {
            AMapNavi navi = this.naviEngine;
            Intrinsics.checkNotNull(navi);
            navi.selectRouteId(this.routeOverlays.keyAt(0));
            StringDecoder.decode(new byte[]{}, "");
            this.routeOverlays.size();
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            navi = this.naviEngine;
            Intrinsics.checkNotNull(navi);
            navi.getNaviPath().getLabels();
            StringDecoder.decode(new byte[]{}, "");
            navi = this.naviEngine;
            Intrinsics.checkNotNull(navi);
            navi.getNaviPath().getAllTime();
            StringDecoder.decode(new byte[]{}, "");
            navi = this.naviEngine;
            Intrinsics.checkNotNull(navi);
            navi.getNaviPath().getAllLength();
            StringDecoder.decode(new byte[]{}, "");
            navi = this.naviEngine;
            Intrinsics.checkNotNull(navi);
            navi.getNaviPath().getLightList().size();
            StringDecoder.decode(new byte[]{}, "");
            navi = this.naviEngine;
            Intrinsics.checkNotNull(navi);
            navi.getNaviPath().getTollCost();
            return;
        }

        // Wraps around. For example, with three overlays, successive calls select keyAt(0),
        // keyAt(1) and keyAt(2); the index then becomes 3, and the next call resets it to 0.
        if (this.selectedIndex >= this.routeOverlays.size()) {
            this.selectedIndex = 0;
        }

        int routeId = this.routeOverlays.keyAt(this.selectedIndex);
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), routeId);
        // Dim every route, then bring the selected one to the front
        int size = this.routeOverlays.size();
        if (size > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                int key = this.routeOverlays.keyAt(index);
                // Every overlay is dimmed to 0.4 transparency first, so only the selected one ends
                // up fully opaque.
                this.routeOverlays.get(key).setTransparency(0.4F);
                if (next >= size) {
                    break;
                }

                index = next;
            }
        }

        RouteOverLay overlay = this.routeOverlays.get(routeId);
        if (overlay != null) {
            overlay.setTransparency(1.0F);
            // The post-increment gives this overlay the current counter value, so each new
            // selection sits above all earlier ones.
            overlay.setZindex(this.zIndexCounter++);
        }

        AMapNavi navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        navi.selectRouteId(routeId);
        StringDecoder.decode(new byte[]{}, "");
        this.routeOverlays.size();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        navi.getNaviPath().getLabels();
        StringDecoder.decode(new byte[]{}, "");
        navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        navi.getNaviPath().getAllTime();
        StringDecoder.decode(new byte[]{}, "");
        navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        navi.getNaviPath().getAllLength();
        StringDecoder.decode(new byte[]{}, "");
        navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        navi.getNaviPath().getLightList().size();
        StringDecoder.decode(new byte[]{}, "");
        navi = this.naviEngine;
        Intrinsics.checkNotNull(navi);
        navi.getNaviPath().getTollCost();
        // Advancing after selection makes the next call without an explicit index pick the
        // following route.
        ++this.selectedIndex;
    }

    /**
     * Removes every POI marker, recognised by a String tag, among those getMapScreenMarkers
     * returns, and detaches the marker click listener set by onRoutePoiSearched. When aMap is
     * null, it does nothing.
     */
    public final void clearPoiMarkers() {
        AMap map = this.aMap;
        if (map != null) {
            List<Marker> markers = map.getMapScreenMarkers();
            if (markers != null) {
                for (Marker marker : markers) {
                    if (marker.getObject() instanceof String) {
                        marker.remove();
                    }
                }
            }
        }

        AMap mapAgain = this.aMap;
        if (mapAgain != null) {
            mapAgain.setOnMarkerClickListener(null);
        }
    }

    /**
     * Gives the marker tagged targetId the selected icon and every other POI marker the normal
     * icon. When either icon field is null, no marker changes.
     */
    public final void highlightMarker(String targetId) {
        AMap map = this.aMap;
        if (map != null) {
            List<Marker> markers = map.getMapScreenMarkers();
            if (markers != null) {
                for (Marker marker : markers) {
                    if (marker.getObject() instanceof String &&
                            this.selectedMarkerIcon != null && this.normalMarkerIcon != null) {
                        if (Intrinsics.areEqual(marker.getObject(), targetId)) {
                            Integer icon = this.selectedMarkerIcon;
                            Intrinsics.checkNotNull(icon);
                            marker.setIcon(BitmapDescriptorFactory.fromResource(icon));
                        } else {
                            Integer icon = this.normalMarkerIcon;
                            Intrinsics.checkNotNull(icon);
                            marker.setIcon(BitmapDescriptorFactory.fromResource(icon));
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the bottom panel to its compact state: it clears POI markers, sets a fixed height,
     * hides the list and summary texts, shows the confirm button and bottom layout, and clears
     * both marker icon fields.
     */
    public final void resetBottomPanel() {
        clearPoiMarkers();

        View panel;
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams((panel = this.bottomPanel) == null ? null : panel.getLayoutParams());
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(marginParams);
        params.width = -1;

        // Converts 164 dp to pixels; for example, at a density of 2.0 the panel is 328 pixels
        // tall, and the cast truncates any fraction.
        params.height = (int) (164.0F * this.getResources().getDisplayMetrics().density);
        View panelView = this.bottomPanel;
        if (panelView != null) {
            panelView.setLayoutParams(params);
        }

        ViewGroup listView = this.poiList;
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }

        TextView textView = this.summaryTitleView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }

        textView = this.summaryTimeView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }

        textView = this.summaryDistanceView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }

        textView = this.poiTitleView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }

        Button btn = this.confirmButton;
        if (btn != null) {
            btn.setVisibility(View.VISIBLE);
        }

        LinearLayout layout = this.bottomLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        // Clearing both icons means highlightMarker does nothing until they are set again.
        this.normalMarkerIcon = null;
        this.selectedMarkerIcon = null;
    }

    /**
     * Shows the hint text and seven fixed map images. Each findViewById result is cast and used
     * directly, so the layout must contain all seven ids or this throws NullPointerException.
     */
    public final void showMapControls() {
        TextView view = this.hintView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        ((ImageView) this.findViewById(R.id.sensor_img)).setVisibility(View.VISIBLE);
        ((ImageView) this.findViewById(R.id.cam_spot_img)).setVisibility(View.VISIBLE);
        ((ImageView) this.findViewById(R.id.integral_img)).setVisibility(View.VISIBLE);
        ((ImageView) this.findViewById(R.id.surmount_img)).setVisibility(View.VISIBLE);
        ((ImageView) this.findViewById(R.id.stop_img)).setVisibility(View.VISIBLE);
        ((ImageView) this.findViewById(R.id.icon_img)).setVisibility(View.VISIBLE);
        ((ImageView) this.findViewById(R.id.scale_v_img)).setVisibility(View.VISIBLE);
    }

    /**
     * Static helper that starts this activity; its constructor ignores the marker argument.
     */
    public static final class Launcher
    {
        public Launcher(DefaultConstructorMarker marker) {
        }

        public final void start(Context context) {
            StringDecoder.decode(new byte[]{}, "");
            Intent gotoPage = new Intent(context, MapRouteChooseAct.class);
            // Adds one Intent launch flag before the activity is started from the given context.
            gotoPage.addFlags(268435456);
            context.startActivity(gotoPage);
        }
    }

}
