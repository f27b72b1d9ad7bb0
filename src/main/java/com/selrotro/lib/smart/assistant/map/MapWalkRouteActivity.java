/*
 * An Android screen that takes a start and an end point, with names, from the launching Intent,
 * asks AMapNavi for a walking route between them, and draws each returned path on an AMap map with
 * its distance and time in text views. onCreate only inflates the layout and forwards the bundle
 * to the map and navigation views. onResume does the rest of the setup each time it runs: it reads
 * the extras into fromPoint and toPoint, configures the map, registers this activity as a
 * navigation listener, removes old overlays and requests the route. AMapNavi then calls
 * onCalculateRouteSuccess, which fills routeOverlays and fits the camera to both points. onPause
 * and onDestroy forward lifecycle calls to the views and unregister the listener, and most other
 * listener callbacks are empty.
 */
package com.selrotro.lib.smart.assistant.map;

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
import com.selrotro.lib.smart.assistant.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.ui.activity.BaseActivity;

import app.common.util.CommonUtils;
import app.map.listener.CloseClickListener2;
import app.map.listener.MyLocationMarkerListener;
import app.map.listener.WalkNaviClickListener;
import app.map.listener.PoiItem2;

import selbevia.obfuscator.StringDecoder;

/**
 * Implements AMapNaviListener for route and guidance events from AMapNavi and AMapNaviViewListener
 * for events from the navigation view; onResume registers this activity for both.
 */
public class MapWalkRouteActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {

    public AMap aMap;
    public AMapNavi aMapNavi;
    public AMapNaviView aMapNaviView;
    public ImageView backBtn;
    public ImageView cancelBtn;
    public Marker current_marker;
    /**
     * Set in onResume from the start extras and read in onCalculateRouteSuccess for the camera
     * bounds.
     */
    public PoiItem2 fromPoint;
    public TextureMapView mapView;
    public MyLocationStyle myLocationStyle;
    public TextView naviModeText;
    public FrameLayout navi_panel;
    public FrameLayout route_panel;
    public TextView routecount;
    /**
     * Route overlays keyed by the route id from the calculation result, so onResume can remove
     * each one from the map before it requests a new route.
     */
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    public FrameLayout top_panel;
    public TextView totalLenText;
    /**
     * Destination built in onResume; its title also fills totalLenText when a route arrives.
     */
    public PoiItem2 toPoint;
    public static final String TAG = MapWalkRouteActivity.class.getSimpleName();
    public List<NaviLatLng> startPoints = new ArrayList();
    public List<NaviLatLng> endPoints = new ArrayList();
    /**
     * Start and end in the navigation coordinate type, copied from fromPoint and toPoint and
     * passed to calculateWalkRoute.
     */
    public NaviLatLng startNaviLatLng;
    public NaviLatLng endNaviLatLng;

    /**
     * The int[] overload does nothing; route results are handled in the AMapCalcRouteResult
     * overload below.
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }
    @Override
    public void onNaviViewShowMode(int showMode) {
    }
    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Shows a decoded prefix followed by the numeric error code; a duration of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(getApplicationContext(), StringDecoder.decode(new byte[]{}, "") + errorCode, 0).show();
    }
    /**
     * Called after calculateWalkRoute succeeds. For each returned route id it looks up the path,
     * writes its distance and time into the text views and draws it as an overlay. The text views
     * are overwritten on each pass, so with several routes the figures of the last path found
     * remain.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        int[] routeid = aMapCalcRouteResult.getRouteid();
        StringDecoder.decode(new byte[]{}, "");
        int length = routeid.length;
        this.routeOverlays.clear();
        // Maps route id to path; an id with no entry gives null and is skipped below.
        HashMap<Integer, AMapNaviPath> naviPaths = this.aMapNavi.getNaviPaths();
        for (int i = 0; i < aMapCalcRouteResult.getRouteid().length; i++) {
            AMapNaviPath aMapNaviPath = naviPaths.get(Integer.valueOf(routeid[i]));
            if (aMapNaviPath != null) {
                // Length divided by 1000, so 2345 metres becomes 2.345 for the kilometre text.
                float allLength = aMapNaviPath.getAllLength() / 1000.0f;
                StringBuilder distanceBuilder = new StringBuilder();
                // The number pattern comes from StringDecoder and is applied only on the
                // 1000-or-more branch.
                DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
                String distanceText;
                if (aMapNaviPath.getAllLength() >= 1000) {
                    distanceBuilder.append(decimalFormat.format(allLength));
                    distanceText = CommonUtils.appendDecoded(new byte[]{}, "", distanceBuilder);
                } else {
                    distanceBuilder.append(aMapNaviPath.getAllLength());
                    distanceText = CommonUtils.appendDecoded(new byte[]{}, "", distanceBuilder);
                }
                StringBuilder timeBuilder = new StringBuilder();
                // Integer division turns the path time into whole minutes and drops the remainder:
                // 125 gives 2, and anything under 60 gives 0.
                timeBuilder.append(aMapNaviPath.getAllTime() / 60);
                String timeText = CommonUtils.appendDecoded(new byte[]{}, "", timeBuilder);
                // Both texts use decoded format strings; the first takes the destination name, the
                // second the distance and time texts in that order.
                this.totalLenText.setText(String.format(StringDecoder.decode(new byte[]{}, ""), this.toPoint.title));
                this.routecount.setText(String.format(StringDecoder.decode(new byte[]{}, ""), distanceText, timeText));
                int routeId = routeid[i];
                // Built on this map with the activity as context. Traffic lights and traffic
                // colouring are turned off before the overlay is added.
                RouteOverLay routeOverLay = new RouteOverLay(this.aMap, aMapNaviPath, this);
                routeOverLay.setTrafficLightsVisible(false);
                routeOverLay.setTrafficLine(Boolean.FALSE);
                routeOverLay.zoomToSpan();
                routeOverLay.addToMap();
                // Stored under its route id so the loop in onResume can later call removeFromMap
                // on it.
                this.routeOverlays.put(routeId, routeOverLay);
            }
        }
        // Runs after the loop and fits the camera to both endpoints with 300 pixels of padding,
        // replacing the zoom set by each overlay's zoomToSpan.
        LatLngBounds bounds = new LatLngBounds.Builder().include(this.fromPoint.latLng).include(this.toPoint.latLng).build();
        this.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
    }

    /**
     * Both map views must get onCreate with the same bundle before use; everything else is set up
     * in onResume.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_navi);
        this.mapView = (TextureMapView) findViewById(R.id.view_map);
        this.mapView.onCreate(bundle);
        this.aMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        this.aMapNaviView.onCreate(bundle);
    }

    /**
     * Unregisters this activity from the shared AMapNavi before destroying it, so no navigation
     * callback reaches the finished activity. It depends on onResume having set aMapNavi.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.aMapNavi.removeAMapNaviListener(this);
        this.aMapNavi.destroy();
        this.aMapNaviView.onDestroy();
        this.mapView.onDestroy();
    }

    @Override 
    public void onLockMap(boolean locked) {
    }

    @Override 
    public boolean onNaviBackClick() {
        return false;
    }

    /**
     * Shows the navigation and route panels again, then closes the screen.
     */
    @Override 
    public void onNaviCancel() {
        this.navi_panel.setVisibility(View.VISIBLE);
        this.route_panel.setVisibility(View.VISIBLE);
        finish();
    }

    @Override 
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override 
    public void onNaviMapMode(int mode) {
    }

    @Override 
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override 
    public void onNaviSetting() {
    }

    @Override 
    public void onNaviTurnClick() {
    }

    @Override 
    public void onNextRoadClick() {
    }

    @Override 
    public void onPlayRing(int type) {
    }

    @Override 
    public void onScanViewButtonClick() {
    }

    @Override // com.amap.api.navi.AMapNaviListener
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override 
    public void onStartNavi(int naviType) {
    }

    @Override 
    public void onTrafficStatusUpdate() {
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
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] backgroundLanes, byte[] recommendedLanes) {
    }

    @Override 
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override 
    public void hideLaneInfo() {
    }

    @Override 
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override 
    public void notifyParallelRoad(int parallelRoadType) {
    }

    @Override 
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override 
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override 
    public void onNaviViewLoaded() {
    }

    @Override 
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override 
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override 
    public void onGetNavigationText(int type, String text) {
    }

    @Override 
    public void onGetNavigationText(String text) {
    }

    @Override 
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override 
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    /**
     * Runs the full setup on every resume: it rebuilds the location style, views, points and
     * listeners, removes earlier overlays and starts a new walking route calculation.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.myLocationStyle = new MyLocationStyle();
        this.myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_current_location));
        this.myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        this.myLocationStyle.strokeWidth(5.0f);
        this.myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        // Location updates are requested every 30000 ms, which is 30 seconds.
        this.myLocationStyle.interval(30000L);
        this.myLocationStyle.myLocationType(0);
        this.backBtn = (ImageView) findViewById(R.id.btn_navi_back);
        this.naviModeText = (TextView) findViewById(R.id.txt_drive_mode);
        this.cancelBtn = (ImageView) findViewById(R.id.btn_cancel_navi);
        this.routecount = (TextView) findViewById(R.id.routecount);
        this.totalLenText = (TextView) findViewById(R.id.totallen);
        this.cancelBtn.setOnClickListener(new WalkNaviClickListener(this));
        Intent intent = getIntent();
        // Each extra is read under a decoded key. The coordinates default to -1.0, which marks
        // them as absent.
        String startName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        double startLongitude = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1.0d);
        double startLatitude = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1.0d);
        String endName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        double endLongitude = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1.0d);
        double endLatitude = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1.0d);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The non-short-circuit | evaluates all four tests. If any coordinate equals -1.0, the
        // points and mode label are not built, and a real coordinate of exactly -1.0 counts as
        // absent too.
        if ((startLongitude == -1.0d) | (startLatitude == -1.0d) | (endLongitude == -1.0d) | (endLatitude == -1.0d)) {
            StringDecoder.decode(new byte[]{}, "");
        } else {
            // A name equal to one decoded string is replaced by another decoded string before it
            // is stored.
            if (StringDecoder.decode(new byte[]{}, "").equals(startName)) {
                startName = StringDecoder.decode(new byte[]{}, "");
            }
            if (StringDecoder.decode(new byte[]{}, "").equals(endName)) {
                endName = StringDecoder.decode(new byte[]{}, "");
            }
            this.fromPoint = new PoiItem2();
            // LatLng takes latitude first, although the extras were read longitude first.
            this.fromPoint.latLng = new LatLng(startLatitude, startLongitude);
            this.fromPoint.title = startName;
            this.toPoint = new PoiItem2();
            this.toPoint.latLng = new LatLng(endLatitude, endLongitude);
            this.toPoint.title = endName;
            // A missing int extra gives 0, so it picks the same one of the two decoded labels as
            // an explicit 0.
            if (intent.getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0) == 0) {
                this.naviModeText.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                this.naviModeText.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        }
        // The map must come from mapView after onCreate forwarded the bundle. Traffic, zoom
        // buttons, the my-location button and the scale bar are switched off before the location
        // layer is enabled.
        this.aMap = this.mapView.getMap();
        this.aMap.setTrafficEnabled(false);
        this.aMap.getUiSettings().setZoomControlsEnabled(false);
        this.aMap.getUiSettings().setZoomPosition(1);
        this.aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        this.aMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.aMap.getUiSettings().setScaleControlsEnabled(false);
        this.aMap.setMyLocationStyle(this.myLocationStyle);
        // MyLocationMarkerListener is given this activity and receives each position change of the
        // location layer.
        this.aMap.setOnMyLocationChangeListener(new MyLocationMarkerListener(this));
        this.aMap.setMyLocationEnabled(true);
        this.top_panel = (FrameLayout) findViewById(R.id.top_panel);
        this.navi_panel = (FrameLayout) findViewById(R.id.navi_panel);
        this.route_panel = (FrameLayout) findViewById(R.id.route_panel);
        this.aMapNaviView.setAMapNaviViewListener(this);
        this.aMapNaviView.setNaviMode(1);
        // getInstance returns the shared navigation object; the listener added here is removed in
        // onDestroy.
        this.aMapNavi = AMapNavi.getInstance(getApplicationContext());
        this.aMapNavi.addAMapNaviListener(this);
        this.aMapNavi.setUseInnerVoice(true);
        this.aMapNavi.setEmulatorNaviSpeed(20);
        // Reads fromPoint and toPoint, so it relies on the coordinate branch above having built
        // them.
        this.startNaviLatLng = new NaviLatLng(this.fromPoint.latLng.latitude, this.fromPoint.latLng.longitude);
        this.startPoints = new ArrayList();
        this.startPoints.add(this.startNaviLatLng);
        this.endNaviLatLng = new NaviLatLng(this.toPoint.latLng.latitude, this.toPoint.latLng.longitude);
        this.endPoints = new ArrayList();
        this.endPoints.add(this.endNaviLatLng);
        this.backBtn.setOnClickListener(new CloseClickListener2(this));
        // Removes the overlays of an earlier resume from the map before clearing the array, so
        // that routes drawn before are not left behind when the route is calculated again.
        for (int i = 0; i < this.routeOverlays.size(); i++) {
            this.routeOverlays.valueAt(i).removeFromMap();
        }
        this.routeOverlays.clear();
        // The result arrives later through onCalculateRouteSuccess or onCalculateRouteFailure.
        this.aMapNavi.calculateWalkRoute(this.startNaviLatLng, this.endNaviLatLng);
        this.aMapNaviView.onResume();
    }

    /**
     * Pauses any running guidance and the navigation view while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.aMapNavi.pauseNavi();
        this.aMapNaviView.onPause();
    }

    @Override 
    public void onInitNaviFailure() {
    }

    @Override 
    public void onInitNaviSuccess() {
    }

    @Override 
    public void onArrivedWayPoint(int wayPointIndex) {
    }

    @Override 
    public void onGpsOpenStatus(boolean opened) {
    }

    @Override 
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override 
    public void onEndEmulatorNavi() {
    }

    @Override 
    public void onArriveDestination() {
    }

    @Override 
    public void onReCalculateRouteForYaw() {
    }

    @Override 
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override 
    public void onMapTypeChanged(int mapType) {
    }

    @Override 
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override 
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCameraInfo, AMapNaviCameraInfo endCameraInfo, int status) {
    }

    /**
     * Forwards the bundle so mapView can restore its state from the bundle that onCreate passes to
     * it.
     */
    @Override 
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mapView.onSaveInstanceState(bundle);
    }
}
