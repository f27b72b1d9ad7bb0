/*
 * Shows a walking route between two points passed in through the launching Intent, draws it on an
 * AMap map and lets the user start turn-by-turn walking navigation. onResume builds the views,
 * reads the Intent, sets up the map and the shared navigation engine, then asks the engine for a
 * walking route. The engine reports back through the AMapNaviListener callbacks: success draws one
 * overlay per returned route and fills the summary texts, and failure shows a toast. The start
 * button switches from the plan and preview panels to the navigation panel, and cancelling
 * navigation closes the screen.
 */
package com.draroren.ag35.remotekey.nav;

import app.module.nav.walk.route.drawable;
import app.module.nav.walk.route.RouteService;
import app.module.nav.walk.route.layout;
import app.module.nav.walk.route.id;
import app.module.nav.walk.route.model.RoutePoint;

import support.ui.activity.BaseActivity;
import common.ui.base.CartAdapter;

import network.ServiceBuilder;
import network.adapter.factory.CallAdapterFactories;
import network.converter.factory.ConverterFactories;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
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
import com.autonavi.tbt.TrafficFacilityInfo;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterNav;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import selbevia.obfuscator.StringDecoder;

/**
 * 步行路线规划导航界面
 */
public class NavWalkRouteActivity extends BaseActivity
        implements AMapNaviListener, AMapNaviViewListener {
    public static final String TAG = NavWalkRouteActivity.class.getSimpleName();
    /**
     * 地图组件
     */
    public TextureMapView mapView;
    public AMap map;
    public MyLocationStyle myLocationStyle;
    public AMapNaviView naviView;
    /**
     * 高德导航引擎
     */
    public AMapNavi naviEngine;
    /**
     * Set in initMap from startPoint. Only the single start and end NaviLatLng are passed to
     * calculateWalkRoute; the one-element lists hold the same points.
     */
    public NaviLatLng startLatLng;
    public List<NaviLatLng> startPoints = new ArrayList<>();
    public NaviLatLng endLatLng;
    public List<NaviLatLng> endPoints = new ArrayList<>();
    // 已显示路线
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Set to true whenever drawRoute adds an overlay, and back to false when route calculation
     * fails.
     */
    public boolean routeReady = false;

    public FrameLayout previewPanel;
    public FrameLayout naviInfoPanel;
    public FrameLayout planPanel;
    public TextView endNameText;
    public ImageView backButton;
    /**
     * The one custom marker for the current position. updateLocationMarker removes it before
     * adding a new one, so at most one is on the map.
     */
    public Marker locationMarker;
    public TextView routeTypeText;
    public ImageView startButton;
    public TextView routeSummaryText;
    public Context activityContext;
    /**
     * Built by initRouteApi on each resume.
     */
    public RouteService routeApi;
    public RoutePoint startPoint;
    public RoutePoint endPoint;
    public boolean routeStarted = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout.nav_walk_route);
        activityContext = this;
        mapView = findViewById(id.mapView);
        // Both map views need the saved state in their own onCreate so the SDK can restore them;
        // onSaveInstanceState forwards the map's state for the same reason.
        mapView.onCreate(savedInstanceState);
        naviView = findViewById(id.naviView);
        naviView.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // The order matters. initViews must run before readIntentExtras, which writes
        // routeTypeText. readIntentExtras fills startPoint and endPoint, which initMap reads.
        // initMap creates naviEngine, which requestWalkRoute uses. Because all of this runs on
        // every resume, coming back to the screen clears the drawn routes and asks for a new
        // calculation.
        super.onResume();
        initLocationStyle();
        initViews();
        readIntentExtras();
        initMap();
        bindBackButton();
        requestWalkRoute();
        initRouteApi();
        naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any running guidance while the screen is hidden. Assumes initMap has already
        // created the engine during onResume.
        naviEngine.pauseNavi();
        naviView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the engine is destroyed so that no callbacks reach a
        // finishing activity. The router, if one is registered, is told that navigation has ended.
        naviEngine.removeAMapNaviListener(this);
        if (Router.get(RouterNav.class) != null) {
            Router.get(RouterNav.class).notifyNavState(false);
        }
        naviEngine.destroy();
        naviView.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the map view's state is saved here; the navigation view is not given outState.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 初始化定位样式
     */
    public final void initLocationStyle() {
        // Builds the style that initMap applies to the location dot. The interval of 30000 ms is
        // 30 seconds between fixes in continuous mode.
        myLocationStyle = new MyLocationStyle();
        // 自定义系统定位蓝点
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(drawable.location_icon));
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        // 设置圆形的边框粗细
        myLocationStyle.strokeWidth(5.0f);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。
        myLocationStyle.interval(30000L);
        myLocationStyle.myLocationType(0);
    }

    /**
     * 初始化定位，显示地图
     */
    public final void initMap() {
        // Traffic display, zoom controls, the location button and the scale bar are all turned
        // off. The location listener then routes every fix to onMyLocationChanged.
        map = mapView.getMap();
        map.setTrafficEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomPosition(1);
        map.setMapType(AMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        map.getUiSettings().setScaleControlsEnabled(false);
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.setOnMyLocationChangeListener(this::onMyLocationChanged);
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        naviInfoPanel = findViewById(id.naviInfoPanel);
        planPanel = findViewById(id.planPanel);
        previewPanel = findViewById(id.previewPanel);

        naviView.setAMapNaviViewListener(this);
        naviView.setNaviMode(1);

        // The engine is obtained with the application context. Registering this activity as its
        // listener is what delivers the route success and failure callbacks and the guidance
        // events.
        naviEngine = AMapNavi.getInstance(getApplicationContext());
        naviEngine.addAMapNaviListener(this);
        naviEngine.setUseInnerVoice(true);
        naviEngine.setEmulatorNaviSpeed(20);


        // Converts the map LatLng of each RoutePoint into the NaviLatLng type the engine needs.
        // This requires readIntentExtras to have set startPoint and endPoint.
        startLatLng = new NaviLatLng(startPoint.latLng.latitude, startPoint.latLng.longitude);
        startPoints = new ArrayList<>();
        startPoints.add(startLatLng);
        endLatLng = new NaviLatLng(endPoint.latLng.latitude, endPoint.latLng.longitude);
        endPoints = new ArrayList<>();
        endPoints.add(endLatLng);
    }

    /**
     * 构建
     */
    public final void initRouteApi() {
        // Creates a RouteService client from fixed settings. It uses the library's converter and
        // call adapter factories, and delivers callbacks on a new single-thread executor.
        routeApi = new ServiceBuilder.Builder().baseUrl(
                StringDecoder.decode(new byte[]{}, ""))
                .addConverterFactory(ConverterFactories.create())
                .addCallAdapterFactory(CallAdapterFactories.create())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build()
                .create(RouteService.class);
    }

    public final void readIntentExtras() {
        // Reads the names and coordinates of both points from the Intent. A missing coordinate
        // extra defaults to -1.
        Intent intent = getIntent();
        String startName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        double startLng = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1.0);
        double startLat = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1);

        String endName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        double endLng = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1.0);
        double endLat = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1);

        String startNameLog = StringDecoder.decode(new byte[]{}, "") + startName;
        String startLngLog = StringDecoder.decode(new byte[]{}, "") + startLng;
        String startLatLog = StringDecoder.decode(new byte[]{}, "") + startLat;
        String endNameLog = StringDecoder.decode(new byte[]{}, "") + endName;
        String endLngLog = StringDecoder.decode(new byte[]{}, "") + endLng;
        String endLatLog = StringDecoder.decode(new byte[]{}, "") + endLat;

        // If any of the four coordinates still equals the -1 default, the method returns at once
        // and leaves startPoint and endPoint unchanged. The single | evaluates all four
        // comparisons, but the result is the same as with ||.
        if (startLng == -1 | startLat == -1 | endLng == -1 | endLat == -1) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        // A start or end name equal to one fixed constant is swapped for another fixed text before
        // it is stored.
        if(StringDecoder.decode(new byte[]{}, "").equals(startName)) {
            startName = StringDecoder.decode(new byte[]{}, "");
        }
        if(StringDecoder.decode(new byte[]{}, "").equals(endName)) {
            endName = StringDecoder.decode(new byte[]{}, "");
        }
        // Each RoutePoint keeps latitude first and longitude second in its LatLng, the reverse of
        // the order the extras were read in.
        startPoint = new RoutePoint();
        startPoint.latLng = new LatLng(startLat, startLng);
        startPoint.name = startName;

        endPoint = new RoutePoint();
        endPoint.latLng = new LatLng(endLat, endLng);
        endPoint.name = endName;

        // An int extra chooses between two labels for the route type. A missing extra counts as 0
        // and takes the first label.
        if(intent.getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0) == 0) {
            routeTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            routeTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
        }

    }

    public final void showErrorDialog(){
        // Builds a dialog that the user cannot dismiss by tapping outside it or pressing back. Its
        // only button runs dismissAndFinish, which closes the dialog and then this screen.
        CartAdapter.Builder builder = new CartAdapter.Builder(this);
        builder.setTitle(StringDecoder.decode(new byte[]{}, ""));
        builder.setMessage(StringDecoder.decode(new byte[]{}, ""));
        builder.setCancelable(false);
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""),
                (dialog, which) -> dismissAndFinish(dialog, which)).create();
        builder.create();
        builder.show();
    }


    public final void initViews() {
        // Looks up the plan-screen views. The start button's listener reaches the activity's
        // fields through the static getters.
        backButton = findViewById(id.backButton);
        routeTypeText = findViewById(id.routeTypeText);
        startButton = findViewById(id.startButton);
        routeSummaryText = findViewById(id.routeSummaryText);
        endNameText = findViewById(id.endNameText);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts guidance on the route the engine has already calculated. It then shows
                // the navigation info panel and hides the plan and preview panels.
                getNaviEngine(NavWalkRouteActivity.this).startNavi(1);
                getNaviInfoPanel(NavWalkRouteActivity.this).setVisibility(View.VISIBLE);
                getPlanPanel(NavWalkRouteActivity.this).setVisibility(View.GONE);
                getPreviewPanel(NavWalkRouteActivity.this).setVisibility(View.GONE);
            }
        });
    }

    /**
     * 绑定返回按钮事件
     */
    public final void bindBackButton() {
        // The back button simply finishes the activity through onBackClick.
        backButton.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * 规划步行路线
     */
    public final void requestWalkRoute() {
        // When a RouterNav is registered, it must allow route calculation. If it does, car
        // navigation is turned off first; if not, the error dialog is shown and no route is
        // requested. When no RouterNav is registered, the walk route is calculated anyway.
        RouterNav nav = Router.get(RouterNav.class);
        if(nav != null) {
            if(nav.canCalculateRoute()) {
                nav.disableCarNav();
            } else {
                showErrorDialog();
                return;
            }
        }
        // Old overlays are removed before asking for a new route. The result arrives later, in
        // onCalculateRouteSuccess or onCalculateRouteFailure.
        clearRoutes();
        naviEngine.calculateWalkRoute(startLatLng, endLatLng);
    }

    /**
     * 绘制特定id的路线
     */
    public final void drawRoute(int routeIndex, AMapNaviPath path) {
        // Creates an overlay for one path with traffic lights and the congestion line turned off.
        // It zooms to the path, adds the overlay to the map and records it under its route id.
        routeReady = true;
        RouteOverLay overLay = new RouteOverLay(map, path, this);
        overLay.setTrafficLightsVisible(false);// 不显示交通灯
        overLay.setTrafficLine(Boolean.FALSE);// 不绘制拥堵
        overLay.zoomToSpan();
        overLay.addToMap();
        routeOverlays.put(routeIndex, overLay);
    }

    /**
     * 移除所有路线
     */
    public final void clearRoutes() {
        // Removes each recorded overlay from the map, then empties the index. Calling it when
        // nothing is drawn does nothing.
        for (int i = 0; i < routeOverlays.size(); i++) {
            RouteOverLay overLay = routeOverlays.valueAt(i);
            overLay.removeFromMap();
        }
        routeOverlays.clear();
    }

    // 异常回调
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {
    }

    // 路线规划失败
    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Marks the route as not ready and shows a short toast with the numeric error code
        // appended to a fixed prefix.
        routeReady = false;
        Toast.makeText(getApplicationContext(), StringDecoder.decode(new byte[]{}, "") + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
    }

    // 路线规划成功
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult res) {
        // Looks up each returned route id in the engine's path map and draws every path found. Ids
        // with no matching path are skipped.
        int[] routeIds = res.getRouteid();
        String str = StringDecoder.decode(new byte[]{}, "") + routeIds.length;

        // Empties the overlay index before the new overlays are recorded. This does not call
        // removeFromMap on what was there.
        routeOverlays.clear();
        HashMap<Integer, AMapNaviPath> dic = naviEngine.getNaviPaths();

        for (int i = 0; i < res.getRouteid().length; i++) {
            AMapNaviPath path = dic.get(routeIds[i]);
            if (path != null) {
                // 获取路线距离
                float dis = path.getAllLength() / 1000.0f;
                DecimalFormat fnum = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
                String disStr;

                if (path.getAllLength() >= 1000) {
                    disStr = fnum.format(dis) + StringDecoder.decode(new byte[]{}, "");
                } else {
                    disStr = path.getAllLength() + StringDecoder.decode(new byte[]{}, "");
                }
                // 预计行驶时间
                String typeDes = path.getAllTime() / 60 + StringDecoder.decode(new byte[]{}, "");
                // Both texts are rewritten on every loop pass, so with several routes the texts
                // from the last path found stay on screen.
                str = String.format(StringDecoder.decode(new byte[]{}, ""), endPoint.name);
                endNameText.setText(str);
                str = String.format(StringDecoder.decode(new byte[]{}, ""), disStr, typeDes);
                routeSummaryText.setText(str);
                drawRoute(routeIds[i], path);
            }
        }
        // After all overlays are drawn, the camera is fitted to just the start and end points with
        // 300 pixels of padding. This replaces the zoom set by each overlay's zoomToSpan.
        LatLngBounds bounds = new LatLngBounds.Builder().include(startPoint.latLng)
                .include(endPoint.latLng)
                .build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int type, String s) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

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
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGpsOpenStatus(boolean status) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onNaviCancel() {
        // Puts the plan and preview panels back, then finishes the activity, so cancelling
        // navigation leaves this screen.
        getPlanPanel(this).setVisibility(View.VISIBLE);
        getPreviewPanel(this).setVisibility(View.VISIBLE);
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int naviMode) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onMapTypeChanged(int naviMode) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * 返回按钮跳至上一页面
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 当前位置变化
     */
    private void onMyLocationChanged(android.location.Location location) {
        LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
        updateLocationMarker(loc);
    }

    /**
     * 更新当前位置图标
     */
    public final void updateLocationMarker(LatLng location) {
        // Replaces any earlier marker with a centred custom icon at the new position.
        if(locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = map.addMarker(new MarkerOptions().position(location)
                .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(drawable.location_marker)));
        // Turns off the built-in location layer, so the custom marker is shown instead of the
        // styled dot.
        map.setMyLocationEnabled(false);
    }


    /**
     * These static getters give the anonymous click listener in initViews access to the activity's
     * panels and engine.
     */
    public static FrameLayout getPreviewPanel(NavWalkRouteActivity self) {
        return self.previewPanel;
    }

    public static AMapNavi getNaviEngine(NavWalkRouteActivity self) {
        return self.naviEngine;
    }

    public static FrameLayout getPlanPanel(NavWalkRouteActivity self) {
        return self.planPanel;
    }

    public static FrameLayout getNaviInfoPanel(NavWalkRouteActivity self) {
        return self.naviInfoPanel;
    }

    private void dismissAndFinish(DialogInterface dialog, int which) {
        // The dialog is dismissed first, then the activity finishes, so the dialog does not
        // outlive the window it belongs to.
        dialog.dismiss();
        finish();
    }

}
