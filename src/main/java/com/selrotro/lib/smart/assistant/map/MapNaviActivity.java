/*
 * Runs a turn-by-turn navigation screen on the AMap navigation SDK. onCreate binds the map view,
 * then initNaviView configures its options, looks up every widget, wires the click listeners and
 * obtains the AMapNavi engine, which onCreate then registers this activity with. Navigation starts
 * from onResume and again after the first successful route calculation; a boolean intent extra
 * chooses between GPS and emulated mode. Progress callbacks fill the distance, time, speed,
 * next-road and traffic views, and lock-map callbacks switch which of those views are visible. The
 * routeStartPending flag is set again on arrival, at the end of emulated navigation and on cancel,
 * so the next successful route restarts navigation.
 */
package com.selrotro.lib.smart.assistant.map;

import com.selrotro.lib.smart.assistant.R;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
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
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.Calendar;
import java.util.List;

import app.map.listener.NaviDestroyIdleHandler;
import app.map.listener.NaviBackListener;
import app.map.listener.NaviEmptyClickListener;
import app.map.listener.NaviFinishListener;
import app.map.listener.NaviHideViewsListener;
import app.map.listener.NaviInitRunnable;
import app.map.listener.NaviOverviewListener;
import app.map.listener.NaviUnlockListener;
import app.map.listener.MapPrefs;
import app.map.listener.TimeFormat;
import app.model.flags.Flags3Alt;
import app.navi.format.NaviTextFormatter;

import selbevia.obfuscator.StringDecoder;

/**
 * Receives both engine and view callbacks; most of them are left empty, and only the ones with
 * bodies affect the screen.
 */
public class MapNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * These views are assigned in initNaviView and stay null until then; onGpsOpenStatus checks
     * gpsStatusText for null, but onNaviInfoUpdate and onLockMap use their views without checks.
     */
    public TextView gpsStatusText, nextRoadText, distanceText, speedText, remainText, timeText, hintText, lockButton, backButton;


    public AMapNaviView naviView;
    public AMapNaviViewOptions viewOptions;
    /**
     * Assigned in initNaviView from AMapNavi.getInstance with the application context, so onCreate
     * must run initNaviView before it adds the listener.
     */
    public AMapNavi naviEngine;
    /**
     * Starts true so that the first route calculation succeeding while resumed starts navigation.
     * That success clears it, and arrival, the end of emulated navigation and cancel set it again.
     */
    public boolean routeStartPending = true;
    public Bundle savedState;
    /**
     * True between onResume and onPause; onCalculateRouteSuccess ignores results while it is
     * false.
     */
    public boolean resumed;
    /**
     * Mirrors the lock state reported through onLockMap; initNaviView starts it as true.
     */
    public boolean mapLocked;
    public TrafficProgressBar trafficBar;
    public View bottomPanel;
    public View closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.map_activity_navi);
        AMapNaviView mapNaviView = (AMapNaviView) findViewById(R.id.map_navi_view);
        naviView = mapNaviView;
        savedState = savedInstanceState;
        // The map view must receive the saved state before initNaviView reads its view options.
        mapNaviView.onCreate(savedState);
        initNaviView();
        // The listener is added only after initNaviView has assigned naviEngine; calling this
        // earlier would dereference null.
        naviEngine.addAMapNaviListener(this);
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();
        // Unregistering stops the engine obtained from getInstance from calling back into this
        // destroyed activity.
        naviEngine.removeAMapNaviListener(this);
        naviView.onDestroy();
        // Hands the remaining teardown to NaviDestroyIdleHandler, which the main message queue
        // calls once it has no pending messages.
        Looper.myQueue().addIdleHandler(new NaviDestroyIdleHandler(this));
    }

    @Override
    public void onResume() {
        resumed = true;
        StringDecoder.decode(new byte[]{}, "");
        super.onResume();
        naviView.onResume();
        // Navigation is started on every resume, which pairs with pauseNavi in onPause.
        startNavigation();
    }

    @Override
    public void onPause() {
        resumed = false;
        StringDecoder.decode(new byte[]{}, "");
        super.onPause();
        naviView.onPause();
        // Pauses the engine while the screen is not in the foreground; the next onResume starts it
        // again through startNavigation.
        naviEngine.pauseNavi();
    }

    @Override
    public void onStop() {
        StringDecoder.decode(new byte[]{}, "");
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (naviView != null) {
                // The map view is destroyed here, and NaviInitRunnable is posted to a Handler on
                // the current thread's looper, so it runs after this callback returns. Any
                // exception is printed and swallowed.
                naviView.onDestroy();
            }
            new Handler().post(new NaviInitRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        StringDecoder.decode(new byte[]{}, "");
        // Guards against this callback arriving before initNaviView has looked up the view.
        if (gpsStatusText == null) {
            return;
        }
        if (enabled) {
            gpsStatusText.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            gpsStatusText.setText(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public void onInitNaviFailure() {
        // A failed engine initialisation only shows a short toast; the screen stays open.
        Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartNavi(int type) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult routeResult) {
        StringDecoder.decode(new byte[]{}, "");
        // Results that arrive while paused are dropped and routeStartPending stays true; onResume
        // calls startNavigation in any case.
        if (!resumed) {
            return;
        }
        // The first success clears the flag and starts navigation. Later successes, such as
        // recalculations, find it false and do not restart navigation until arrival, emulator end
        // or cancel sets it true again.
        if (routeStartPending) {
            routeStartPending = false;
            startNavigation();
        }
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onArriveDestination() {
        StringDecoder.decode(new byte[]{}, "");
        // The flag is reset before onBackPressed, which here only reveals the exit controls and
        // does not close the activity.
        routeStartPending = true;
        StringDecoder.decode(new byte[]{}, "");
        onBackPressed();
    }

    @Override
    public void onEndEmulatorNavi() {
        StringDecoder.decode(new byte[]{}, "");
        // Same sequence as on arrival: the flag is reset and the exit controls are shown.
        routeStartPending = true;
        StringDecoder.decode(new byte[]{}, "");
        onBackPressed();
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        naviInfo.getCurrentSpeed();
        StringDecoder.decode(new byte[]{}, "");
        naviInfo.getPathRetainDistance();
        StringDecoder.decode(new byte[]{}, "");
        naviInfo.getPathRetainTime();
        StringDecoder.decode(new byte[]{}, "");
        naviInfo.getCurrentRoadName();
        // Updates every navigation-info view on each callback, so all of them must already be
        // bound by initNaviView.
        nextRoadText.setText(naviInfo.getNextRoadName());
        // The remaining distance of the current step is shown in compact form.
        String formattedDistance = NaviTextFormatter.formatCompactCount(naviInfo.getCurStepRetainDistance());
        distanceText.setText(formattedDistance);
        // The format string takes two arguments: the formatted remaining path distance, then the
        // formatted remaining duration.
        String remainingSummary = String.format(StringDecoder.decode(new byte[]{}, ""), TimeFormat.formatDistance(naviInfo.getPathRetainDistance()), TimeFormat.formatDuration(naviInfo.getPathRetainTime()));
        remainText.setText(remainingSummary);
        // The arrival clock is derived from the remaining path time.
        String arrivalTime = TimeFormat.formatFutureTime(naviInfo.getPathRetainTime());
        timeText.setText(arrivalTime);
        // While the map is locked, the unlock button is hidden again on every update, which keeps
        // it consistent with onLockMap.
        if (mapLocked) {
            lockButton.setVisibility(View.GONE);
        }
        // The bar receives the whole path length, the remaining distance and the traffic list from
        // getTrafficStatuses(0, 0).
        int totalLength = naviEngine.getNaviPath().getAllLength();
        List<AMapTrafficStatus> trafficList = naviEngine.getTrafficStatuses(0, 0);
        trafficBar.update(totalLength, naviInfo.getPathRetainDistance(), trafficList);

        int currentSpeed = naviInfo.getCurrentSpeed();
        speedText.setText(String.valueOf(currentSpeed));

        String turnTip = NaviTextFormatter.formatNaviTurnText(naviInfo);
        // When no turn text is produced, the fields below are only read and nothing is displayed.
        if (TextUtils.isEmpty(turnTip)) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            naviInfo.getNextRoadName();
            StringDecoder.decode(new byte[]{}, "");
            naviInfo.getIconType();
            StringDecoder.decode(new byte[]{}, "");
            naviInfo.getCurrentRoadName();
            StringDecoder.decode(new byte[]{}, "");
            naviInfo.getCurStepRetainDistance();
        }
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfoArray) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void showCross(AMapNaviCross naviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross cross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackground, byte[] laneRecommended) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {

    }

    @Override
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onPlayRing(int soundId) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public void notifyParallelRoad(int type) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stats) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo cameraInfo, AMapNaviCameraInfo oppositeCameraInfo, int cameraType) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onBackPressed() {
        StringDecoder.decode(new byte[]{}, "");
        // super is not called, so the back key never finishes the activity; it only shows the
        // close, back and hint controls and the bottom panel.
        closeButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        bottomPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNaviCancel() {
        StringDecoder.decode(new byte[]{}, "");
        routeStartPending = true;
        // Cancelling resets the flag and closes the screen.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int mapMode) {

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
    public void onLockMap(boolean locked) {
        // Locked shows speed and the traffic bar and hides the unlock button; unlocked does the
        // reverse and restyles that button's text and colour.
        if (locked) {
            mapLocked = true;
            speedText.setVisibility(View.VISIBLE);
            trafficBar.setVisibility(View.VISIBLE);
            lockButton.setVisibility(View.GONE);
        } else {
            mapLocked = false;
            lockButton.setVisibility(View.VISIBLE);
            speedText.setVisibility(View.GONE);
            trafficBar.setVisibility(View.GONE);
            lockButton.setText(StringDecoder.decode(new byte[]{}, ""));
            // Context.getColor(int) needs API level 23 or higher.
            lockButton.setTextColor(getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        String intentLogTag = StringDecoder.decode(new byte[]{}, "");
        intentLogTag += intent;
        super.onNewIntent(intent);
        // initNaviView runs again, which re-binds the view options, the engine and every view and
        // listener.
        initNaviView();
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
        // Guards against a null or empty array; only the first entry is read.
        if (serviceAreaInfos != null && serviceAreaInfos.length > 0) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            serviceAreaInfos[0].getName();
            StringDecoder.decode(new byte[]{}, "");
            serviceAreaInfos[0].getRemainDist();
            StringDecoder.decode(new byte[]{}, "");
            serviceAreaInfos[0].getType();
        }
    }

    public final void initNaviView() {
        StringDecoder.decode(new byte[]{}, "");
        naviView.setAMapNaviViewListener(this);
        viewOptions = naviView.getViewOptions();
        // Auto-lock recentres the map on the vehicle; mapLocked is set true further down to match.
        viewOptions.setAutoLockCar(true);
        Bitmap cornerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_btn_start_point_no);
        viewOptions.setFourCornersBitmap(cornerBitmap);
        Flags3Alt navPrefs = MapPrefs.getInstance(this).loadDisplaySettings();
        // The three checks run in order and the last one that applies wins. With flag3 and flag2
        // both set, the map ends up in day mode; if flag1 is also set, the hour decides, so 20
        // gives night and 6 gives day.
        if (navPrefs.flag3) {
            viewOptions.setNaviNight(true);
        }
        if (navPrefs.flag2) {
            viewOptions.setNaviNight(false);
        }
        if (navPrefs.flag1) {
            // Night style between 19:00 and 05:59
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            viewOptions.setNaviNight(hour > 18 || hour < 6);
        }
        // The SDK's built-in layout and traffic bar are switched off, and the activity's own
        // trafficBar and text views show this data instead.
        viewOptions.setLayoutVisible(false);
        viewOptions.setTrafficBarEnabled(false);
        // The changed options take effect only once they are set back on the view.
        naviView.setViewOptions(viewOptions);
        NextTurnTipView turnTipView = (NextTurnTipView) findViewById(R.id.map_navi_next_turn_tip);
        naviView.setLazyNextTurnTipView(turnTipView);
        naviEngine = AMapNavi.getInstance(getApplicationContext());
        // Uses the SDK's built-in voice guidance, and emulated runs move at speed 120.
        naviEngine.setUseInnerVoice(true);
        naviEngine.setEmulatorNaviSpeed(120);
        mapLocked = true;
        distanceText = (TextView) findViewById(R.id.map_navi_remain_distance);
        nextRoadText = (TextView) findViewById(R.id.map_navi_next_road);
        speedText = (TextView) findViewById(R.id.map_navi_speed);
        remainText = (TextView) findViewById(R.id.map_navi_remain);
        timeText = (TextView) findViewById(R.id.map_navi_time_clock);
        gpsStatusText = (TextView) findViewById(R.id.map_navi_gps_status);
        backButton = (TextView) findViewById(R.id.map_btn_exit_navi);
        hintText = (TextView) findViewById(R.id.map_navi_his);
        bottomPanel = findViewById(R.id.map_navi_bottom_layout);
        closeButton = findViewById(R.id.map_navi_close);
        // The close button gets one shared listener instance; the other buttons get listeners that
        // hold this activity.
        closeButton.setOnClickListener(NaviEmptyClickListener.INSTANCE);
        ((TextView) findViewById(R.id.map_btn_route_overview)).setOnClickListener(new NaviOverviewListener(this));
        ((TextView) findViewById(R.id.map_navi_direction)).setOnClickListener(new NaviBackListener(this));
        lockButton = (TextView) findViewById(R.id.map_unlock_map);
        lockButton.setOnClickListener(new NaviUnlockListener(this));
        backButton.setOnClickListener(new NaviFinishListener(this));
        hintText.setOnClickListener(new NaviHideViewsListener(this));
        trafficBar = (TrafficProgressBar) findViewById(R.id.map_navi_traffic_bar);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // exception would abort initNaviView.
        trafficBar.setUnknownTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setSmoothTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setSlowTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setJamTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
        trafficBar.setVeryJamTrafficColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
    }

    public final void startNavigation() {
        // If the extra is absent it reads as false, so navigation is emulated unless the caller
        // asks for GPS.
        boolean gpsNavi = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);
        if (gpsNavi) {
            naviEngine.startNavi(NaviType.GPS);
        } else {
            naviEngine.startNavi(NaviType.EMULATOR);
        }
    }
}
