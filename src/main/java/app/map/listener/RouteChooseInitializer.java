/*
 * Takes a Mapping result and, when its label matches the expected value and its second and last
 * points are both present, fills MapRouteChooseAct's route state and builds its screen. The steps
 * run in a fixed order: copy the points into the activity, create and configure the map, attach
 * the navigation engine, turn the points into navigation coordinates, start route work, then look
 * up the views and bind their click handlers. The activity holds all shared state, and the
 * handlers created here receive it. Any other result sets nothing on the activity.
 */
package app.map.listener;

import unnamed.MapRouteChooseClickHandler;
import unnamed.RouteChooseClickHandler;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseUsualPoiView;
import com.selrotro.lib.smart.assistant.map.MapStrategyItemView;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;

import app.common.util.CommonUtils;
import app.navi.format.NaviTextFormatter;
import app.model.flags.Flags3;
import app.model.flags.Flags3Alt;
import app.model.flags.Mapping;
import base.callback.ResultCallback;
import core.ext.scope.ViewTinter;
import support.kt.util.LazyFactory;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * Keeps the activity and the bundle given at construction so the callback can act on them when a
 * result arrives.
 */
public final class RouteChooseInitializer implements ResultCallback {
    public final MapRouteChooseAct routeAct;
    /**
     * Passed as-is to the map view's onCreate.
     */
    public final Bundle savedState;

    @Override
    public final void initRouteMap(Object result) {
        MapRouteChooseAct act = this.routeAct;
        Bundle bundle = this.savedState;
        Mapping mapping = (Mapping) result;
        MapRouteChooseAct.Launcher launcher = MapRouteChooseAct.launcher;
        StringDecoder.decode(new byte[]{}, "");
        StringUtils2.checkParameter(StringDecoder.decode(new byte[]{}, ""), mapping.label);
        // Only a result whose label equals this decoded value is handled; any other label skips
        // the whole setup.
        if (StringUtils2.areEqual(mapping.label, StringDecoder.decode(new byte[]{}, ""))) {
            PoiItem2 poiInfo2 = mapping.second;
            if (poiInfo2 != null) {
                PoiItem2 poiInfo3 = mapping.last;
                if (poiInfo3 != null) {
                    // The mapping fills four roles: first becomes the current POI, second the
                    // start, items the waypoints and last the destination; only the waypoint list
                    // may be null here.
                    act.currentPoi = mapping.first;
                    act.startPoi = poiInfo2;
                    act.waypoints = mapping.items;
                    act.destPoi = poiInfo3;
                    View findViewById = act.findViewById(R.id.mapView);
                    act.mapView = (TextureMapView) findViewById;
                    StringUtils2.checkNotNull(findViewById);
                    ((TextureMapView) findViewById).onCreate(bundle);
                    // Per-route state is reset, so a new result starts with no overlays, no route
                    // ready, the first route selected and z-index counting from 1.
                    act.routeOverlays = new SparseArray();
                    act.routeReady = false;
                    act.selectedIndex = 0;
                    act.zIndexCounter = 1;
                    TextureMapView textureMapView = act.mapView;
                    StringUtils2.checkNotNull(textureMapView);
                    act.aMap = textureMapView.getMap();
                    AMap aMap = act.aMap;
                    if (aMap != null) {
                        aMap.setTrafficEnabled(true);
                    }
                    AMap aMap2 = act.aMap;
                    UiSettings uiSettings = aMap2 == null ? null : aMap2.getUiSettings();
                    if (uiSettings != null) {
                        uiSettings.setZoomControlsEnabled(false);
                    }
                    Flags3Alt loadDisplaySettings = MapPrefs.getInstance(act).loadDisplaySettings();
                    // Map type stays 1 unless a display flag selects 3.
                    int i = 1;
                    // Map type 3 after 18:59 or before 6:00 in automatic mode, otherwise type 1
                    if (loadDisplaySettings.flag1) {
                        // java.time needs API 26; older devices use Calendar field 11,
                        // HOUR_OF_DAY, which gives the same 0 to 23 hour.
                        int hour = Build.VERSION.SDK_INT >= 26
                                ? LocalDateTime.now().getHour()
                                : Calendar.getInstance().get(11);
                        // Example: at 19:05 the hour is 19, giving type 3; at 06:00 the hour is 6,
                        // giving type 1; at 05:59 the hour is 5, giving type 3.
                        i = (hour > 18 || hour < 6) ? 3 : 1;
                    } else if (!loadDisplaySettings.flag2 && loadDisplaySettings.flag3) {
                        i = 3;
                    }
                    AMap aMap3 = act.aMap;
                    if (aMap3 != null) {
                        aMap3.setMapType(i);
                    }
                    AMap aMap4 = act.aMap;
                    UiSettings uiSettings2 = aMap4 == null ? null : aMap4.getUiSettings();
                    if (uiSettings2 != null) {
                        uiSettings2.setMyLocationButtonEnabled(false);
                    }
                    AMap aMap5 = act.aMap;
                    UiSettings uiSettings3 = aMap5 == null ? null : aMap5.getUiSettings();
                    if (uiSettings3 != null) {
                        uiSettings3.setScaleControlsEnabled(false);
                    }
                    act.naviEngine = AMapNavi.getInstance(act);
                    Flags3 loadMapSettings = MapPrefs.getInstance(act).loadMapSettings();
                    // Broadcast mode 2 is used only when flag1 is off and flag2 is on; both other
                    // branches set mode 1.
                    if (loadMapSettings.flag1) {
                        AMapNavi aMapNavi = act.naviEngine;
                        if (aMapNavi != null) {
                            aMapNavi.setBroadcastMode(1);
                        }
                    } else if (loadMapSettings.flag2) {
                        AMapNavi aMapNavi2 = act.naviEngine;
                        if (aMapNavi2 != null) {
                            aMapNavi2.setBroadcastMode(2);
                        }
                    } else {
                        AMapNavi aMapNavi3 = act.naviEngine;
                        if (aMapNavi3 != null) {
                            aMapNavi3.setBroadcastMode(1);
                        }
                    }
                    AMapNavi aMapNavi4 = act.naviEngine;
                    if (aMapNavi4 != null) {
                        // The activity is registered for the engine's navigation callbacks before
                        // any route work is started below.
                        aMapNavi4.addAMapNaviListener(act);
                    }
                    PoiItem2 poiInfo4 = act.startPoi;
                    StringUtils2.checkNotNull(poiInfo4);
                    // Start and destination are copied into NaviLatLng values and appended to the
                    // activity's start and end point lists, one point per list on each call.
                    double d = poiInfo4.latLng.latitude;
                    PoiItem2 poiInfo5 = act.startPoi;
                    StringUtils2.checkNotNull(poiInfo5);
                    NaviLatLng naviLatLng = new NaviLatLng(d, poiInfo5.latLng.longitude);
                    act.startLatLng = naviLatLng;
                    List<NaviLatLng> list = act.startPoints;
                    StringUtils2.checkNotNull(naviLatLng);
                    list.add(naviLatLng);
                    PoiItem2 poiInfo6 = act.destPoi;
                    StringUtils2.checkNotNull(poiInfo6);
                    double d2 = poiInfo6.latLng.latitude;
                    PoiItem2 poiInfo7 = act.destPoi;
                    StringUtils2.checkNotNull(poiInfo7);
                    NaviLatLng naviLatLng2 = new NaviLatLng(d2, poiInfo7.latLng.longitude);
                    act.endLatLng = naviLatLng2;
                    List<NaviLatLng> list2 = act.endPoints;
                    StringUtils2.checkNotNull(naviLatLng2);
                    list2.add(naviLatLng2);
                    List<PoiItem2> list3 = act.waypoints;
                    // When waypoints are present, each becomes one NaviLatLng in wayPoints, in
                    // list order.
                    if (list3 != null) {
                        for (PoiItem2 poiInfo8 : list3) {
                            List<NaviLatLng> list4 = act.wayPoints;
                            double d3 = poiInfo8.latLng.latitude;
                            double d4 = poiInfo8.latLng.longitude;
                            list4.add(new NaviLatLng(d3, d4));
                        }
                    }
                    // The preference defaults to true, so route work goes through the repository
                    // unless the preference has been stored as false.
                    boolean autoRoute = MapPrefs.getInstance(act).prefs.getBoolean(MapPrefs.prefKey12, true);
                    StringDecoder.decode(new byte[]{}, "");
                    if (autoRoute) {
                        MapRepository mapRepository = act.routeViewModel;
                        if (mapRepository != null) {
                            // Launches a coroutine on the repository's scope with
                            // VehicleListContinuation; with no repository, this branch starts no
                            // route work.
                            LazyFactory.launch(ViewTinter.scopeOf(mapRepository), null, 0, new VehicleListContinuation(mapRepository, null), 3, null);
                        }
                    } else {
                        // With the preference off, the activity calculates the route itself.
                        act.calculateRoute();
                    }
                    act.distanceView = (TextView) act.findViewById(R.id.tvDistance);
                    PoiItem2 poiInfo9 = act.startPoi;
                    // The start label shows the POI title unless its poiId equals this decoded
                    // value, in which case fixed decoded text is shown; a null poiId always shows
                    // the title.
                    if ((poiInfo9 == null ? null : poiInfo9.poiId) == null || !StringUtils2.areEqual(poiInfo9 == null ? null : poiInfo9.poiId, StringDecoder.decode(new byte[]{}, ""))) {
                        TextView textView = act.distanceView;
                        if (textView != null) {
                            PoiItem2 poiInfo10 = act.startPoi;
                            textView.setText(poiInfo10 == null ? null : poiInfo10.title);
                        }
                    } else {
                        TextView textView2 = act.distanceView;
                        if (textView2 != null) {
                            textView2.setText(StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                    TextView textView3 = act.distanceView;
                    if (textView3 != null) {
                        // Each tappable view gets a debounced listener; the integer given to
                        // MapRouteChooseClickHandler tells apart the handlers built in this
                        // method, and each of the values 0 to 6 is used exactly once.
                        NaviTextFormatter.setDebouncedClickListener(textView3, 0L, new MapRouteChooseClickHandler(2, act), 1);
                    }
                    act.hintView = (TextView) act.findViewById(R.id.tvHint);
                    // The waypoint hint and the map controls are set up only when the mapping
                    // carried a waypoint list.
                    if (act.waypoints != null) {
                        act.showMapControls();
                        // The text starts with the character 经, then the waypoint count, then a
                        // decoded suffix.
                        StringBuilder countBuilder = new StringBuilder().append('经');
                        List<PoiItem2> waypointList = act.waypoints;
                        StringUtils2.checkNotNull(waypointList);
                        String waypointText = CommonUtils.appendDecoded(new byte[]{}, "", countBuilder.append(waypointList.size()));
                        // Waypoint titles joined by '、'; the trailing separator is dropped below
                        List<PoiItem2> list5 = act.waypoints;
                        if (list5 != null) {
                            for (PoiItem2 poiInfo11 : list5) {
                                waypointText = CommonUtils.appendWithSeparator(CommonUtils.builderOf(waypointText), poiInfo11.title, '、');
                            }
                        }
                        TextView textView4 = act.hintView;
                        if (textView4 != null) {
                            // Example: waypoints A and B leave the prefix followed by A、B、, and
                            // dropping one character gives the prefix followed by A、B.
                            textView4.setText(LazyFactory.dropLast(waypointText, 1));
                        }
                    }
                    TextView textView5 = act.hintView;
                    if (textView5 != null) {
                        NaviTextFormatter.setDebouncedClickListener(textView5, 0L, new MapRouteChooseClickHandler(3, act), 1);
                    }
                    act.timeView = (TextView) act.findViewById(R.id.tvTime);
                    PoiItem2 poiInfo12 = act.destPoi;
                    // The same rule as for the start label, applied to the destination POI.
                    if ((poiInfo12 == null ? null : poiInfo12.poiId) == null || !StringUtils2.areEqual(poiInfo12 == null ? null : poiInfo12.poiId, StringDecoder.decode(new byte[]{}, ""))) {
                        TextView textView6 = act.timeView;
                        if (textView6 != null) {
                            PoiItem2 poiInfo13 = act.destPoi;
                            textView6.setText(poiInfo13 == null ? null : poiInfo13.title);
                        }
                    } else {
                        TextView textView7 = act.timeView;
                        if (textView7 != null) {
                            textView7.setText(StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                    TextView textView8 = act.timeView;
                    if (textView8 != null) {
                        NaviTextFormatter.setDebouncedClickListener(textView8, 0L, new MapRouteChooseClickHandler(4, act), 1);
                    }
                    View findViewById2 = act.findViewById(R.id.btnConfirm);
                    act.confirmButton = (Button) findViewById2;
                    Button button = (Button) findViewById2;
                    if (button != null) {
                        // The confirm button gets NaviStartAction instead of a coded handler; the
                        // close and map icons use RouteChooseClickHandler with codes 0 and 1.
                        NaviTextFormatter.setDebouncedClickListener(button, 0L, new NaviStartAction(act), 1);
                    }
                    View findViewById3 = act.findViewById(R.id.ivClose);
                    act.closeIcon = (ImageView) findViewById3;
                    ImageView imageView = (ImageView) findViewById3;
                    if (imageView != null) {
                        NaviTextFormatter.setDebouncedClickListener(imageView, 0L, new RouteChooseClickHandler(0, act), 1);
                    }
                    View findViewById4 = act.findViewById(R.id.ivMap);
                    act.mapIcon = (ImageView) findViewById4;
                    ImageView imageView2 = (ImageView) findViewById4;
                    if (imageView2 != null) {
                        NaviTextFormatter.setDebouncedClickListener(imageView2, 0L, new RouteChooseClickHandler(1, act), 1);
                    }
                    View findViewById5 = act.findViewById(R.id.poiLabelView);
                    act.poiTrigger = (TextView) findViewById5;
                    TextView textView9 = (TextView) findViewById5;
                    if (textView9 != null) {
                        NaviTextFormatter.setDebouncedClickListener(textView9, 0L, new MapRouteChooseClickHandler(5, act), 1);
                    }
                    View findViewById6 = act.findViewById(R.id.etaView);
                    act.etaView = (TextView) findViewById6;
                    TextView textView10 = (TextView) findViewById6;
                    if (textView10 != null) {
                        NaviTextFormatter.setDebouncedClickListener(textView10, 0L, new MapRouteChooseClickHandler(6, act), 1);
                    }
                    // strategyItemViews needs at least three slots; indexes 0, 1 and 2 take the
                    // default, total and density strategy views.
                    act.strategyItemViews[0] = (MapStrategyItemView) act.findViewById(R.id.strategy_defaultItemView);
                    act.strategyItemViews[1] = (MapStrategyItemView) act.findViewById(R.id.strategy_totalItemView);
                    act.strategyItemViews[2] = (MapStrategyItemView) act.findViewById(R.id.strategy_densityItemView);
                    act.bottomLayout = (LinearLayout) act.findViewById(R.id.llBottom);
                    act.bottomPanel = act.findViewById(R.id.poiPanelView);
                    act.poiList = (RecyclerView) act.findViewById(R.id.poiListView);
                    act.summaryTitleView = (TextView) act.findViewById(R.id.tvSummary);
                    act.summaryTimeView = (TextView) act.findViewById(R.id.tvSummaryTime);
                    View findViewById7 = act.findViewById(R.id.tvSummaryMeters);
                    act.summaryDistanceView = (TextView) findViewById7;
                    TextView textView11 = (TextView) findViewById7;
                    if (textView11 != null) {
                        NaviTextFormatter.setDebouncedClickListener(textView11, 0L, new MapRouteChooseClickHandler(0, act), 1);
                    }
                    View findViewById8 = act.findViewById(R.id.tvPoiCount);
                    act.poiTitleView = (TextView) findViewById8;
                    TextView textView12 = (TextView) findViewById8;
                    if (textView12 != null) {
                        NaviTextFormatter.setDebouncedClickListener(textView12, 0L, new MapRouteChooseClickHandler(1, act), 1);
                    }
                    View findViewById9 = act.findViewById(R.id.usualPoiView);
                    act.usualPoiView = (MapRouteChooseUsualPoiView) findViewById9;
                    MapRouteChooseUsualPoiView mapRouteChooseUsualPoiView = (MapRouteChooseUsualPoiView) findViewById9;
                    // Without the usual-POI view the method stops here; every earlier view is
                    // already bound, so only this callback is skipped.
                    if (mapRouteChooseUsualPoiView == null) {
                        return;
                    }
                    // That view reports taps on its entries through onUsualPoiClick with a code
                    // such as 4 or 5, and this callback passes them on to the activity.
                    mapRouteChooseUsualPoiView.setUsualCallback(new UsualPoiCallback(act));
                    return;
                }
            }
            // Reached when the label matches but second or last is null; this decode call runs and
            // no activity field is set.
            StringDecoder.decode(new byte[]{}, "");
        }
    }

    public RouteChooseInitializer(MapRouteChooseAct mapRouteChooseAct, Bundle bundle) {
        this.routeAct = mapRouteChooseAct;
        this.savedState = bundle;
    }
}
