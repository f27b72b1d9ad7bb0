/*
 * Shows a walking navigation screen on an AMap navigation view between two points passed as intent
 * extras. onCreate binds the view and calls initNavi, which applies the night-style settings,
 * registers the activity with the AMapNavi instance, builds the start and end points, requests a
 * walking route and wires the on-screen controls. When the route is ready, navigation starts only
 * if the activity is resumed, and onNaviInfoUpdate then refreshes the distance, road and time
 * labels on each update. Arrival and back presses reveal the bottom controls instead of closing
 * the screen, while onNaviCancel finishes it. Lifecycle callbacks are forwarded to the navigation
 * view, and onDestroy detaches the listener.
 */
package com.selrotro.lib.smart.assistant.map;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.map.listener.HideViewsClickListener;
import app.map.listener.MapViewDestroyIdleHandler;
import app.map.listener.ContentInitRunnable;
import app.map.listener.LockModeClickListener;
import app.map.listener.NoOpClickListener;
import app.map.listener.OverviewClickListener;
import app.map.listener.FinishActivityListener;
import app.map.listener.TimeFormat;
import app.map.listener.WalkBackClickListener;
import app.model.flags.Flags3Alt;
import app.map.listener.PoiItem2;
import app.map.listener.MapPrefs;
import app.navi.format.NaviTextFormatter;

import selbevia.obfuscator.StringDecoder;

/**
 * Listens to both the navigation engine and the navigation view; most callbacks from both
 * interfaces are left empty, and the active ones update the labels or the visible controls.
 */
public class MapWalkActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {
    public static final String TAG = StringDecoder.decode(new byte[]{}, "");

    public AMapNaviView naviView;
    public AMapNaviViewOptions viewOptions;
    public AMapNavi navi;

    public PoiItem2 startPoint;
    public PoiItem2 endPoint;
    /**
     * Endpoints passed to calculateWalkRoute; they are set only when all four coordinate extras
     * are present, so otherwise they keep their earlier values.
     */
    public NaviLatLng startLatLng;
    public NaviLatLng endLatLng;

    /**
     * Single-element lists holding the same start and end points, replaced on each complete read
     * of the extras in initNavi.
     */
    public List<NaviLatLng> startPoints = new ArrayList();
    public List<NaviLatLng> endPoints = new ArrayList();

    public TextView stepDistanceText;
    public TextView nextRoadText;
    public TextView recenterText;
    public TextView remainText;
    public TextView timeText;
    public TextView gpsText;
    public TextView overviewButton;
    public TextView routeButton;
    public TextView lockButton;
    public View bottomPanel;
    public View closeButton;
    public TrafficProgressBar trafficBar;

    public Bundle savedInstanceState;
    /**
     * True while the map follows the user's position; set by initNavi and onLockMap, and read by
     * onNaviInfoUpdate to keep the lock button hidden.
     */
    public boolean mapLocked;
    /**
     * Set between onResume and onPause, so a route result that arrives in the background does not
     * start navigation.
     */
    public boolean resumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; the framework requires it to be requested before
        // setContentView.
        requestWindowFeature(1);
        setContentView(2131493328);
        naviView = (AMapNaviView) findViewById(2131297550);
        this.savedInstanceState = savedInstanceState;
        // Forwarded before initNavi so the map view is created before its options are read and
        // changed.
        naviView.onCreate(savedInstanceState);
        initNavi();
    }

    /**
     * Also rerun from onNewIntent, so each call reapplies the view options, adds this listener
     * again and recalculates the route from the current intent.
     */
    public final void initNavi() {
        StringDecoder.decode(new byte[]{}, "");
        naviView.setAMapNaviViewListener(this);
        naviView.setNaviMode(1);
        viewOptions = naviView.getViewOptions();
        viewOptions.setAutoLockCar(true);
        viewOptions.setFourCornersBitmap(BitmapFactory.decodeResource(getResources(), 2131231410));
        // The three display flags are applied in order, so a later true flag overrides an earlier
        // one: with flag3 and flag2 both true the day style wins, and flag1 overrides both with
        // the hour-based choice.
        Flags3Alt dp = MapPrefs.getInstance(this).loadDisplaySettings();
        if (dp.flag3) {
            viewOptions.setNaviNight(true);
        }
        if (dp.flag2) {
            viewOptions.setNaviNight(false);
        }
        if (dp.flag1) {
            // Night style between 19:00 and 05:59
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Example: at 20:00 the hour is 20 > 18, giving night; at 06:30 the hour is 6, so
            // neither test holds and the day style is used.
            viewOptions.setNaviNight(hour > 18 || hour < 6);
        }
        // The SDK's own layout and traffic bar are switched off; this activity's TextViews and
        // trafficBar show that information instead.
        viewOptions.setLayoutVisible(false);
        viewOptions.setTrafficBarEnabled(false);
        naviView.setViewOptions(viewOptions);
        
        View turnView = findViewById(2131297548);
        naviView.setLazyNextTurnTipView((NextTurnTipView) turnView);
        // The navigator comes from AMapNavi.getInstance with the application context rather than
        // the activity, which is why onDestroy must remove this listener.
        navi = AMapNavi.getInstance(getApplicationContext());
        navi.setUseInnerVoice(true);
        // This speed only affects emulated navigation.
        navi.setEmulatorNaviSpeed(40);
        navi.addAMapNaviListener(this);

        Intent intent = getIntent();
        String startTitle = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // Each coordinate defaults to -1 when its extra is missing.
        double startLng = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1);
        double startLat = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1);
        String endTitle = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        double endLng = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1);
        double endLat = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), -1);

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // The non-short-circuit | evaluates all four comparisons; if any coordinate is -1, none of
        // the points are rebuilt and the route request below uses whatever startLatLng and
        // endLatLng already hold.
        if ((((startLng == -1) | (startLat == -1)) | (endLng == -1)) | (endLat == -1)) {
            StringDecoder.decode(new byte[]{}, "");
        } else {
            // A start or end title equal to one fixed value is replaced by another before it is
            // stored in the point.
            if (StringDecoder.decode(new byte[]{}, "").equals(startTitle)) {
                startTitle = StringDecoder.decode(new byte[]{}, "");
            }
            if (StringDecoder.decode(new byte[]{}, "").equals(endTitle)) {
                endTitle = StringDecoder.decode(new byte[]{}, "");
            }
            startPoint = new PoiItem2();
            startPoint.latLng = new LatLng(startLat, startLng);
            startPoint.title = startTitle;
            endPoint = new PoiItem2();
            endPoint.latLng = new LatLng(endLat, endLng);
            endPoint.title = endTitle;
            // The map-model LatLng is converted to the navigation SDK's NaviLatLng, latitude
            // first, because calculateWalkRoute takes NaviLatLng values.
            startLatLng = new NaviLatLng(startPoint.latLng.latitude, startPoint.latLng.longitude);
            startPoints = new ArrayList();
            startPoints.add(startLatLng);
            endLatLng = new NaviLatLng(endPoint.latLng.latitude, endPoint.latLng.longitude);
            endPoints = new ArrayList();
            endPoints.add(endLatLng);
        }
        // Route calculation reports back through onCalculateRouteSuccess or
        // onCalculateRouteFailure rather than returning a route here.
        navi.calculateWalkRoute(startLatLng, endLatLng);
        // Starting locked keeps the lock button hidden in onNaviInfoUpdate until onLockMap(false)
        // arrives.
        mapLocked = true;
        stepDistanceText = (TextView) findViewById(2131297623);
        nextRoadText = (TextView) findViewById(2131297624);
        recenterText = (TextView) findViewById(2131297622);
        // 8 is View.GONE, so the recenter label starts hidden.
        recenterText.setVisibility(8);
        remainText = (TextView) findViewById(2131297619);
        timeText = (TextView) findViewById(2131297616);
        gpsText = (TextView) findViewById(2131297474);
        overviewButton = (TextView) findViewById(2131297573);
        routeButton = (TextView) findViewById(2131297572);
        bottomPanel = findViewById(2131297629);
        closeButton = findViewById(2131297626);
        closeButton.setOnClickListener(NoOpClickListener.INSTANCE);
        ((TextView) findViewById(2131297621)).setOnClickListener(new HideViewsClickListener(this));
        ((TextView) findViewById(2131297618)).setOnClickListener(new WalkBackClickListener(this));
        lockButton = (TextView) findViewById(2131297620);
        lockButton.setOnClickListener(new LockModeClickListener(this));
        // overviewButton is wired to FinishActivityListener and routeButton to
        // OverviewClickListener; the listeners, not the field names, decide what each button does.
        overviewButton.setOnClickListener(new FinishActivityListener(this));
        routeButton.setOnClickListener(new OverviewClickListener(this));
        trafficBar = (TrafficProgressBar) findViewById(2131297549);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // of these five color strings must be a valid color.
        trafficBar.setUnknownTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setSmoothTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setSlowTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setJamTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setVeryJamTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        // The bar starts hidden, and onLockMap also hides it on unlock.
        trafficBar.setVisibility(8);
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        StringDecoder.decode(new byte[]{}, "");
        // Navigation starts only while resumed; nothing in this method retries later if the result
        // arrived during a pause.
        if (!resumed) {
            return;
        }
        navi.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        StringDecoder.decode(new byte[]{}, "");
        // The error code is appended to the message text, so the user sees the numeric failure
        // reason.
        Toast.makeText(getApplicationContext(), StringDecoder.decode(new byte[]{}, "") + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitNaviFailure() {
        Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Ending emulated navigation reuses onBackPressed, which reveals the controls instead of
        // leaving the screen.
        onBackPressed();
    }

    @Override
    public void onArriveDestination() {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        onBackPressed();
    }

    @Override
    public void onArrivedWayPoint(int stage) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        StringDecoder.decode(new byte[]{}, "");
        // The navigation listener is registered in initNavi before gpsText is looked up, so a GPS
        // status callback can arrive while it is still null.
        if (gpsText == null) {
            return;
        }
        if (enabled) {
            gpsText.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            gpsText.setText(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo info) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        info.getCurrentSpeed();
        StringDecoder.decode(new byte[]{}, "");
        info.getPathRetainDistance();
        StringDecoder.decode(new byte[]{}, "");
        info.getPathRetainTime();
        StringDecoder.decode(new byte[]{}, "");
        info.getCurrentRoadName();
        // Each update rewrites the next road name and the distance left in the current step.
        nextRoadText.setText(info.getNextRoadName());
        String distance = TimeFormat.formatDistance(info.getCurStepRetainDistance());
        stepDistanceText.setText(distance);
        // One format string combines the remaining route distance and the remaining time; the same
        // remaining time also feeds the arrival-time label below.
        remainText.setText(String.format(StringDecoder.decode(new byte[]{}, ""), TimeFormat.formatDistance(info.getPathRetainDistance()), TimeFormat.formatDuration(info.getPathRetainTime())));
        timeText.setText(TimeFormat.formatFutureTime(info.getPathRetainTime()));
        // While the map is locked, the lock button is hidden again on every update.
        if (mapLocked) {
            lockButton.setVisibility(8);
        }
        String turnText = NaviTextFormatter.formatNaviTurnText(info);
        if (TextUtils.isEmpty(turnText)) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            info.getNextRoadName();
            StringDecoder.decode(new byte[]{}, "");
            info.getIconType();
            StringDecoder.decode(new byte[]{}, "");
            info.getCurrentRoadName();
            StringDecoder.decode(new byte[]{}, "");
            info.getCurStepRetainDistance();
        }
    }

    @Override
    public void onLockMap(boolean locked) {
        // On lock, only the flag and the lock button change; the other controls keep their state.
        if (locked) {
            mapLocked = true;
            lockButton.setVisibility(8);
            return;
        }
        // On unlock, the lock button becomes visible (0 is View.VISIBLE) with new text and color,
        // while the recenter label and traffic bar are hidden.
        mapLocked = false;
        lockButton.setVisibility(0);
        recenterText.setVisibility(8);
        trafficBar.setVisibility(8);
        lockButton.setText(StringDecoder.decode(new byte[]{}, ""));
        lockButton.setTextColor(getColor(2131099877));
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] areas) {
        // A null or empty array returns early, so areas[0] is read only when at least one entry
        // exists.
        if ((areas == null) || (areas.length <= 0)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        areas[0].getName();
        StringDecoder.decode(new byte[]{}, "");
        areas[0].getRemainDist();
        StringDecoder.decode(new byte[]{}, "");
        areas[0].getType();
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo info) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameras) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera, AMapNaviCameraInfo endCamera, int status) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void notifyParallelRoad(int parallelState) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficInfos) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    /**
     * Does not call super, so the back key never finishes the activity; instead it makes the close
     * button, both route buttons and the bottom panel visible, which onArriveDestination and
     * onEndEmulatorNavi reuse.
     */
    @Override
    public void onBackPressed() {
        StringDecoder.decode(new byte[]{}, "");
        closeButton.setVisibility(0);
        overviewButton.setVisibility(0);
        routeButton.setVisibility(0);
        bottomPanel.setVisibility(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (naviView != null) {
                // The map view is destroyed first, then ContentInitRunnable is posted to this
                // thread's queue so that it runs after the configuration change has been handled;
                // any exception is printed instead of being rethrown.
                naviView.onDestroy();
            }
            new Handler().post(new ContentInitRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String message = StringDecoder.decode(new byte[]{}, "") + intent;
        super.onNewIntent(intent);
        // setIntent must come before initNavi, because initNavi reads the extras through
        // getIntent; without it the previous route would be calculated again.
        setIntent(intent);
        initNavi();
    }

    @Override
    public void onPause() {
        // The flag is cleared before anything else, so a route result delivered during the pause
        // does not start navigation.
        resumed = false;
        StringDecoder.decode(new byte[]{}, "");
        super.onPause();
        naviView.onPause();
        // Guidance is paused here, while onResume resumes only the view and not the navigator.
        navi.pauseNavi();
    }

    @Override
    public void onResume() {
        resumed = true;
        StringDecoder.decode(new byte[]{}, "");
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onStop() {
        StringDecoder.decode(new byte[]{}, "");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();
        // Removing the listener stops the shared navigator from calling back into this destroyed
        // activity.
        navi.removeAMapNaviListener(this);
        naviView.onDestroy();
        // The idle handler runs once the main queue has no pending messages, after work already
        // queued during destruction.
        Looper.myQueue().addIdleHandler(new MapViewDestroyIdleHandler(this));
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviCancel() {
        StringDecoder.decode(new byte[]{}, "");
        // Unlike a back press, cancelling from the navigation view closes the activity.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int showMode) {
    }

    @Override
    public void onNaviViewLoaded() {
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
    public void onMapTypeChanged(int mapType) {
    }

    @Override
    public void onNaviViewShowMode(int showMode) {
    }

    @Override
    public void showModeCross(AMapModelCross cross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }
}
