/*
 * Hosts an AMap navigation screen: onCreate binds the AMapNaviView and the shared AMapNavi engine,
 * registers this activity as listener for both and reads launch flags into a NaviParams. Each
 * onResume starts guidance, real GPS or emulated depending on an intent flag, and restores lock
 * mode when NavState.mapLocked is set; onPause pauses, onStop stops, and onDestroy tears down the
 * view and engine. Engine callbacks write progress into static NavState fields and keep the latest
 * location, guide text and service areas on the activity. Most listener methods are empty.
 */
package com.draroren.ag35.remotekey.nav.route;

import app.base.common.module.nav.ResLayout;
import app.base.common.module.nav.ResId;
import app.base.common.module.nav.support.NaviParams;
import app.base.common.module.nav.support.NavState;
import app.base.common.module.nav.support.NaviTextUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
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
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterNav;

import selbevia.obfuscator.StringDecoder;

public class RouteNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {
    public static final String TAG = RouteNaviActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate.
     */
    public Context hostContext;
    public AMapNaviView naviView;
    public AMapNaviViewOptions viewOptions;
    /**
     * Engine from AMapNavi.getInstance; onDestroy removes this listener from it and destroys it.
     */
    public AMapNavi naviEngine;
    /**
     * Intent that loadNaviParams reads; onNewIntent replaces it.
     */
    public Intent intent;
    public NaviParams naviParams;
    /**
     * Latest position from onLocationChange; null until the first update arrives.
     */
    public AMapNaviLocation lastLocation;
    /**
     * Text built by NaviTextUtil on each navigation info update; null before the first one.
     */
    public String guideText;
    /**
     * Latest array from onServiceAreaUpdate, kept as delivered, including null or empty.
     */
    public AMapServiceAreaInfo[] serviceAreaInfos;

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int naviMode) {
        String message = StringDecoder.decrypt(new byte[]{}, "") + naviMode + StringDecoder.decrypt(new byte[]{}, "") + NavState.mapLocked;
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
        // Stores the negation of isLock; startNavigation reads this shared flag to decide whether
        // to call recoverLockMode.
        NavState.mapLocked = !isLock;
        String message = StringDecoder.decrypt(new byte[]{}, "") + isLock + StringDecoder.decrypt(new byte[]{}, "") + NavState.mapLocked;
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onInitNaviFailure() {
        // A short toast is the only reaction to engine init failure; the activity stays open.
        Toast.makeText(this, StringDecoder.decrypt(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {
        // 开始导航时重置地图锁定状态
        NavState.mapLocked = false;
        String message = StringDecoder.decrypt(new byte[]{}, "") + i + StringDecoder.decrypt(new byte[]{}, "") + NavState.mapLocked;
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        String message = StringDecoder.decrypt(new byte[]{}, "") + aMapNaviLocation;
        // Overwritten on every update, so only the most recent location is kept.
        this.lastLocation = aMapNaviLocation;
    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {
        // Cleared on arrival so a later startNavigation does not restore lock mode.
        NavState.mapLocked = false;
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {
        // Cancel from the navigation view closes the activity, which then runs onPause, onStop and
        // onDestroy below.
        finish();
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        String message = StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getCurrentSpeed() + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getPathRetainDistance() + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getPathRetainTime() + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getCurrentRoadName();
        // Remaining distance and time go into static NavState, which outlives this instance;
        // startNavigation resets both to -1.
        NavState.remainDistance = naviInfo.getPathRetainDistance();
        NavState.remainTime = naviInfo.getPathRetainTime();

        // Rebuilt on every update, replacing the previous text even when the new result is empty.
        guideText = NaviTextUtil.buildGuideText(naviInfo);
        if (TextUtils.isEmpty(guideText)) {
            String detail = StringDecoder.decrypt(new byte[]{}, "") + guideText + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getNextRoadName() + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getIconType() + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getCurrentRoadName() + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getCurStepRetainDistance();
        }
    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(final AMapServiceAreaInfo[] amapServiceAreaInfos) {
        if (amapServiceAreaInfos != null && amapServiceAreaInfos.length > 0) {
            String message = StringDecoder.decrypt(new byte[]{}, "") + amapServiceAreaInfos.length + StringDecoder.decrypt(new byte[]{}, "") + amapServiceAreaInfos[0].getName() + StringDecoder.decrypt(new byte[]{}, "") + amapServiceAreaInfos[0].getRemainDist() + StringDecoder.decrypt(new byte[]{}, "") + amapServiceAreaInfos[0].getType();
        }
        // Assigned even when null or empty, so such an update clears the previous list; the check
        // above only guards the reads of element 0.
        serviceAreaInfos = amapServiceAreaInfos;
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
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResLayout.ROUTE_NAVI);

        hostContext = this;

        intent = getIntent();

        naviView = findViewById(ResId.ID_NAVI_VIEW);
        // The map view needs the saved state here and the matching onResume, onPause and onDestroy
        // calls forwarded from this activity's lifecycle.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        viewOptions = naviView.getViewOptions();

        // The application context is passed so the engine does not keep a reference to this
        // activity.
        naviEngine = AMapNavi.getInstance(getApplicationContext());
        naviEngine.addAMapNaviListener(this);
        naviEngine.setUseInnerVoice(true);
        // The emulator speed only matters when startNavigation picks NaviType.EMULATOR.
        naviEngine.setEmulatorNaviSpeed(120);

        // 从intent中读取导航参数
        loadNaviParams();
    }

    /**
     * Builds a fresh NaviParams from the current intent on each call, so a new intent replaces all
     * four earlier values; with no intent, naviParams keeps its previous value, null on first run.
     * Missing extras fall back to defaults: voice on, the other three off.
     */
    public final void loadNaviParams() {
        if (intent == null) {
            return;
        }
        naviParams = new NaviParams();
        naviParams.simulate = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        naviParams.voiceEnabled = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), true);
        naviParams.trafficEnabled = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        naviParams.fullScreen = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);

        String message = StringDecoder.decrypt(new byte[]{}, "") + naviParams.simulate + StringDecoder.decrypt(new byte[]{}, "") + naviParams.voiceEnabled + StringDecoder.decrypt(new byte[]{}, "") + naviParams.trafficEnabled + StringDecoder.decrypt(new byte[]{}, "") + naviParams.fullScreen;
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        String message = StringDecoder.decrypt(new byte[]{}, "") + newIntent;
        super.onNewIntent(newIntent);
        // getIntent() still returns the launching intent because setIntent is not called, and
        // startNavigation reads its flag from getIntent(), not from this field.
        intent = newIntent;
        loadNaviParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports that navigation has ended to the nav service found through Router; the check
        // skips the call when none is returned.
        RouterNav routerNav = Router.getService(RouterNav.class);
        if (routerNav != null) {
            routerNav.notifyNavState(false);
        }

        // The view is destroyed first, then this listener is removed before the engine itself is
        // destroyed.
        naviView.onDestroy();
        naviEngine.removeAMapNaviListener(this);
        naviEngine.destroy();

        StringDecoder.decrypt(new byte[]{}, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
        // onResume calls startNavigation again instead of a resume call, so each return to the
        // foreground starts guidance anew.
        naviEngine.pauseNavi();

        StringDecoder.decrypt(new byte[]{}, "");
    }

    @Override
    public void onResume() {
        StringDecoder.decrypt(new byte[]{}, "");
        super.onResume();
        naviView.onResume();
        startNavigation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guidance is stopped whenever the activity leaves view; the next onResume starts it
        // again.
        naviEngine.stopNavi();

        StringDecoder.decrypt(new byte[]{}, "");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    public final void startNavigation() {
        // Read from getIntent(), not the intent field; a missing or false flag means emulated
        // guidance, only true selects GPS.
        boolean useGps = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        if (useGps) {
            //开始实时导航
            naviEngine.startNavi(NaviType.GPS);
        } else {
            //开始模拟导航
            naviEngine.startNavi(NaviType.EMULATOR);

        }
        String message = StringDecoder.decrypt(new byte[]{}, "") + NavState.mapLocked;
        // Lock mode is restored only when the shared flag is set, for example after
        // onLockMap(false) stored true.
        if (NavState.mapLocked) {
            restoreMapLock();
        }

        // Both values stay at -1 until the next onNaviInfoUpdate writes the engine's real figures.
        NavState.remainDistance = -1;
        NavState.remainTime = -1;
    }

    public final void restoreMapLock() {
        // Asks the navigation view to go back into its lock mode.
        naviView.recoverLockMode();
    }

}
