/*
 * Hosts an AMap turn-by-turn navigation screen whose own widgets replace the SDK's built-in
 * layout. onCreate inflates the layout, hands the saved bundle to the navigation view and runs
 * initNavi, which configures the view, gets the engine, binds widgets and reads route options from
 * the intent; only then is the activity registered as the engine listener. Navigation is started
 * from onResume, or from the first successful route calculation, unless NaviStateHolder already
 * holds saved state, which is restored instead. Each onNaviInfoUpdate refreshes the guidance text,
 * traffic bar and speed, and records the remaining distance and time in NaviStateHolder, which
 * onStop saves. Lock-mode changes switch the layout, a rotation rebuilds the content view on the
 * next idle pass, and onDestroy tears down the view, clears the shared state and destroys the
 * engine once the queue is idle.
 */
package com.draroren.ag35.remotekey.nav.route;

import com.selrotro.lib.smart.assistant.R;
import app.remotekey.nav.core.base.format.RouteTextFormatter;
import app.remotekey.nav.core.base.state.NaviConfig;
import app.remotekey.nav.core.base.state.NaviInfoDescriber;
import app.remotekey.nav.core.base.state.NaviStateHolder;
import app.remotekey.nav.core.base.util.DistanceFormatter;
import app.remotekey.nav.core.base.util.ResourceCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.draroren.ag35.remotekey.nav.view.MyZoomButtonView;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterNav;

import selbevia.obfuscator.StringDecoder;

public class AbsRouteNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

    public static final String logTag = StringDecoder.decrypt(new byte[]{}, "");
    /**
     * Obtained from AMapNavi.getInstance in initNaviEngine; it is registered as listener only in
     * onCreate and unregistered and destroyed in onDestroy.
     */
    public AMapNavi naviEngine;
    /**
     * Looked up in onCreate and again in onIdleInit after a rotation; it must be set before
     * initNavi, because initNaviView dereferences it first.
     */
    public AMapNaviView naviView;
    public AMapNaviViewOptions viewOptions;
    /**
     * Rebuilt on every readIntentExtras call with a non-null intent; onStop passes it to
     * NaviStateHolder.save, so it may still be null if no intent was ever read.
     */
    public NaviConfig naviConfig;
    public Context context;
    public Intent intent;
    /**
     * True between onResume and onPause; onCalculateRouteSuccess ignores results while it is
     * false.
     */
    public boolean resumed;

    /**
     * Static, so it is shared by every instance: set by onStartNavi and cleared by
     * exitActivityInternal and onExitConfirmed.
     */
    public static boolean naviRunning;
    /**
     * Kept from onCreate so the navigation view recreated after a rotation receives the same
     * bundle.
     */
    public Bundle savedState;
    public TextView distanceText;
    public TextView roadNameText;
    public TextView pathInfoText;
    public TextView speedText;
    public TextView statusText;
    public LinearLayout naviInfoLayout;
    public TrafficProgressBar trafficBar;
    public MyZoomButtonView zoomButton;
    /**
     * Last path summary built in locked mode; showLockedLayout puts it back, and it stays null
     * until the first locked-mode update.
     */
    public SpannableString pathText;
    /**
     * Mirrors the view's lock mode; it decides whether updateGuidanceInfo rewrites pathInfoText
     * and whether tapping that text asks the view to re-lock.
     */
    public boolean mapLocked;
    // Navigation is started once after a route has been calculated
    public boolean needsRouteStart = true;
    /**
     * Set only by onOrientationClick; no shown code sets it back to false.
     */
    public boolean orientationChanged;

    /**
     * Does nothing when intent is null, keeping any earlier naviConfig; otherwise it replaces
     * naviConfig with four boolean extras defaulting to false, true, false and false.
     */
    public final void readIntentExtras() {
        if (this.intent == null) {
            return;
        }
        this.naviConfig = new NaviConfig();
        this.naviConfig.routeOption = this.intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        this.naviConfig.enabledRouteOption = this.intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), true);
        this.naviConfig.extraRouteOption = this.intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        this.naviConfig.lastRouteOption = this.intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        String summary = StringDecoder.decrypt(new byte[]{}, "") + this.naviConfig.routeOption
                + StringDecoder.decrypt(new byte[]{}, "") + this.naviConfig.enabledRouteOption
                + StringDecoder.decrypt(new byte[]{}, "") + this.naviConfig.extraRouteOption
                + StringDecoder.decrypt(new byte[]{}, "") + this.naviConfig.lastRouteOption;
    }

    /**
     * Locked layout: the guidance panel and zoom button give way to the speed readout and traffic
     * bar, and the cached path summary is shown again.
     */
    public final void showLockedLayout() {
        this.mapLocked = true;
        this.naviInfoLayout.setVisibility(View.GONE);
        this.zoomButton.setVisibility(View.GONE);
        this.speedText.setVisibility(View.VISIBLE);
        this.trafficBar.setVisibility(View.VISIBLE);
        this.pathInfoText.setText(this.pathText);
    }

    /**
     * Unlocked layout: the inverse of showLockedLayout, with the path summary replaced by a fixed
     * text and colour that invite a tap to re-lock.
     */
    public final void showUnlockedLayout() {
        this.mapLocked = false;
        this.speedText.setVisibility(View.GONE);
        this.trafficBar.setVisibility(View.GONE);
        this.naviInfoLayout.setVisibility(View.VISIBLE);
        this.zoomButton.setVisibility(View.VISIBLE);
        this.pathInfoText.setText(StringDecoder.decrypt(new byte[]{}, ""));
        this.pathInfoText.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
    }

    /**
     * Used by the path-info tap handler and by startNaviFromIntent when NaviStateHolder records
     * that the map was left unlocked.
     */
    public final void recoverMapLock() {
        this.naviView.recoverLockMode();
    }

    /**
     * The order matters: initNaviView needs naviView and sets zoomButton, which the layout
     * switches use later; mapLocked is set to true before widgets are bound, and the intent
     * options are read last. It is called from onCreate, onNewIntent and onIdleInit.
     */
    public final void initNavi() {
        StringDecoder.decrypt(new byte[]{}, "");
        this.context = this;
        initNaviView();
        initNaviEngine();
        this.mapLocked = true;
        bindViews();
        readIntentExtras();
    }

    public void exitActivity() {
        finish();
    }

    public final void initNaviEngine() {
        // setUseInnerVoice(true) lets the SDK speak guidance itself, and setEmulatorNaviSpeed(120)
        // sets the speed used when startNavi runs in emulator mode.
        this.naviEngine = AMapNavi.getInstance(getApplicationContext());
        this.naviEngine.setUseInnerVoice(true);
        this.naviEngine.setEmulatorNaviSpeed(120);
    }

    /**
     * Hides the SDK's own layout and traffic bar so that the activity's widgets take their place,
     * and attaches the custom traffic, zoom and next-turn views as the view's lazy widgets.
     */
    public final void initNaviView() {
        this.naviView.setAMapNaviViewListener(this);
        this.viewOptions = this.naviView.getViewOptions();
        this.viewOptions.setAutoLockCar(true);
        this.viewOptions.setLayoutVisible(false);
        this.viewOptions.setTrafficBarEnabled(false);
        this.naviView.setViewOptions(this.viewOptions);
        TrafficButtonView trafficButtonView = (TrafficButtonView) findViewById(R.id.traffic_button);
        trafficButtonView.reDrawBackground(ResourceCompat.getDrawable(this, R.drawable.traffic_enabled), ResourceCompat.getDrawable(this, R.drawable.traffic_disabled));
        this.naviView.setLazyTrafficButtonView(trafficButtonView);
        this.zoomButton = (MyZoomButtonView) findViewById(R.id.zoom_button);
        this.naviView.setLazyZoomButtonView(this.zoomButton);
        this.naviView.setLazyNextTurnTipView((NextTurnTipView) findViewById(R.id.next_turn_tip));
    }

    public final void bindViews() {
        this.distanceText = (TextView) findViewById(R.id.distance_text);
        this.roadNameText = (TextView) findViewById(R.id.road_name_text);
        this.naviInfoLayout = (LinearLayout) findViewById(R.id.navi_info_layout);
        this.speedText = (TextView) findViewById(R.id.speed_text);
        this.statusText = (TextView) findViewById(R.id.status_text);
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; each orientation hides the widget
        // that belongs only to the other one.
        if (getResources().getConfiguration().orientation == 2) {
            ((TextView) findViewById(R.id.portrait_label)).setVisibility(View.GONE);
        } else {
            ((ImageView) findViewById(R.id.landscape_icon)).setVisibility(View.GONE);
        }
        TextView orientationBtn = (TextView) findViewById(R.id.orientation_button);
        orientationBtn.setOnClickListener(view -> onOrientationClick(view));
        ((ImageView) findViewById(R.id.overview_button)).setOnClickListener(view -> onOverviewButtonClick(view));
        ((ImageView) findViewById(R.id.overview_icon)).setOnClickListener(view -> onOverviewIconClick(view));
        ((TextView) findViewById(R.id.back_button)).setOnClickListener(view -> onBackClick(view));
        this.pathInfoText = (TextView) findViewById(R.id.path_info_text);
        // Tapping the path summary re-locks the map only while it is unlocked; see
        // onRecoverLockClick.
        this.pathInfoText.setOnClickListener(view -> onRecoverLockClick(view));
        this.trafficBar = (TrafficProgressBar) findViewById(R.id.traffic_bar);
        // The five traffic states get fixed colours parsed from strings; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        this.trafficBar.setUnknownTrafficColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
        this.trafficBar.setSmoothTrafficColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
        this.trafficBar.setSlowTrafficColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
        this.trafficBar.setJamTrafficColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
        this.trafficBar.setVeryJamTrafficColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
    }

    // Toggles between portrait and landscape
    private void onOrientationClick(View view) {
        this.orientationChanged = true;
        // Requests the opposite of the current orientation, 1 being SCREEN_ORIENTATION_PORTRAIT
        // and 0 SCREEN_ORIENTATION_LANDSCAPE.
        if (getResources().getConfiguration().orientation == 2) {
            setRequestedOrientation(1);
        } else {
            setRequestedOrientation(0);
        }
    }

    private void onOverviewButtonClick(View view) {
        resetToOverview();
    }

    private void onOverviewIconClick(View view) {
        resetToOverview();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRecoverLockClick(View view) {
        // In locked mode the tap does nothing, because the view already follows the car.
        if (!this.mapLocked) {
            recoverMapLock();
        }
    }

    /**
     * Reached on arrival or when emulator navigation ends: it clears the shared unlock flag and
     * naviRunning, then asks whether to close; the negative button only dismisses the dialog and
     * leaves the activity open.
     */
    public final void exitActivityInternal() {
        NaviStateHolder.mapUnlocked = false;
        String s = StringDecoder.decrypt(new byte[]{}, "") + this.orientationChanged;
        naviRunning = false;
        // statusText is null until bindViews has run, hence the guard; the same guard appears in
        // onStop, onStartNavi and onNaviCancel.
        if (this.statusText != null)
            statusText.setText(String.format(StringDecoder.decrypt(new byte[]{}, ""), statusText.getText()));
        new AlertDialog.Builder(this.context)
                .setTitle(StringDecoder.decrypt(new byte[]{}, ""))
                .setMessage(StringDecoder.decrypt(new byte[]{}, ""))
                .setPositiveButton(StringDecoder.decrypt(new byte[]{}, ""), (dialogInterface, i) -> onFinishConfirmed(dialogInterface, i))
                .setNegativeButton(StringDecoder.decrypt(new byte[]{}, ""), null)
                .show();
    }

    private void onFinishConfirmed(DialogInterface dialogInterface, int i) {
        finish();
    }

    public final void startNaviFromIntent() {
        // The boolean extra selects the navigation mode passed to startNavi; it defaults to false,
        // which selects mode 2.
        boolean booleanExtra = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, ""), false);
        // 1 starts real GPS navigation, 2 the emulator
        if (booleanExtra) {
            this.naviEngine.startNavi(1);
        } else {
            this.naviEngine.startNavi(2);
        }
        String s = StringDecoder.decrypt(new byte[]{}, "") + NaviStateHolder.mapUnlocked
                + StringDecoder.decrypt(new byte[]{}, "") + booleanExtra;
        // If the map was unlocked when navigation last stopped, lock mode is requested again so
        // the layout matches a freshly started route.
        if (NaviStateHolder.mapUnlocked)
            recoverMapLock();
        // The remaining distance and time go back to -1 until the next onNaviInfoUpdate writes
        // fresh values.
        NaviStateHolder.retainDistance = -1;
        NaviStateHolder.retainTime = -1;
    }

    public final void restoreNaviState() {
        NaviStateHolder.restore(this.naviEngine);
    }

    public final void saveNaviState() {
        NaviStateHolder.save(this.naviEngine, this.naviConfig);
    }

    /**
     * Turns auto-lock back on before showing the whole route, so the view can return to following
     * the car later.
     */
    public final void resetToOverview() {
        this.viewOptions = this.naviView.getViewOptions();
        this.viewOptions.setAutoLockCar(true);
        this.naviView.setViewOptions(this.viewOptions);
        this.naviView.displayOverview();
    }

    public final void updateSpeedText(int i) {
        this.speedText.setText(String.valueOf(i));
    }

    public final void updateGuidanceInfo(NaviInfo naviInfo) {
        // In landscape the turn distance, road name and path summary each get their own span
        // layout; portrait uses different sizes and colours.
        if (getResources().getConfiguration().orientation == 2) {
            String formatDistance = DistanceFormatter.format(naviInfo.getCurStepRetainDistance()) + StringDecoder.decrypt(new byte[]{}, "");
            this.distanceText.setText(formatDistance);
            SpannableString spannableString = new SpannableString(StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getNextRoadName());
            // These spans cover characters 0 to 2 of prefix plus road name, so the combined text
            // must have at least two characters or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int highlightColor = R.color.landscape_highlight;
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(highlightColor)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.roadNameText.setText(spannableString);
            // Only locked mode rewrites the path text; in unlocked mode the fixed text from
            // showUnlockedLayout stays.
            if (mapLocked) {
                String pathSummary = StringDecoder.decrypt(new byte[]{}, "") + RouteTextFormatter.formatDistance(naviInfo.getPathRetainDistance()) + " " + RouteTextFormatter.formatDuration(naviInfo.getPathRetainTime());
                String pathDetail = pathSummary + "\n" + RouteTextFormatter.formatArrival(naviInfo.getPathRetainTime());
                pathText = new SpannableString(pathDetail);
                // The first line spans [0, summary length), and the second starts one character
                // later to skip the newline: a 10-character summary and a 5-character arrival line
                // give spans 0–10 and 11–16.
                pathText.setSpan(new AbsoluteSizeSpan(14, true), 0, pathSummary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pathText.setSpan(new ForegroundColorSpan(getResources().getColor(highlightColor)), 0, pathSummary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pathText.setSpan(new AbsoluteSizeSpan(14, true), pathSummary.length() + 1, pathDetail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pathText.setSpan(new ForegroundColorSpan(getResources().getColor(highlightColor)), pathSummary.length() + 1, pathDetail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.pathInfoText.setText(pathText);
            }
        } else {
            this.roadNameText.setText(naviInfo.getNextRoadName());
            String distance = DistanceFormatter.format(naviInfo.getCurStepRetainDistance());
            SpannableString spannableString = new SpannableString(distance + StringDecoder.decrypt(new byte[]{}, ""));
            // Styles the two characters after the distance and one skipped character: if the
            // formatter returns three characters, the span covers indices 4 to 6, so the suffix
            // must be at least three characters long.
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), distance.length() + 1, distance.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int portraitColor = R.color.portrait_highlight;
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(portraitColor)), distance.length() + 1, distance.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.distanceText.setText(spannableString);
            if (mapLocked) {
                String pathSummary = StringDecoder.decrypt(new byte[]{}, "") + RouteTextFormatter.formatDistance(naviInfo.getPathRetainDistance()) + " " + RouteTextFormatter.formatDuration(naviInfo.getPathRetainTime());
                String pathDetail = pathSummary + "\n" + RouteTextFormatter.formatArrival(naviInfo.getPathRetainTime());
                pathText = new SpannableString(pathDetail);
                // In portrait the summary line is larger (18 against 14) and uses its own colour,
                // and the arrival line uses the portrait highlight.
                pathText.setSpan(new AbsoluteSizeSpan(18, true), 0, pathSummary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pathText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.portrait_summary)), 0, pathSummary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pathText.setSpan(new AbsoluteSizeSpan(14, true), pathSummary.length() + 1, pathDetail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pathText.setSpan(new ForegroundColorSpan(getResources().getColor(portraitColor)), pathSummary.length() + 1, pathDetail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.pathInfoText.setText(pathText);
            }
        }
    }

    public final void updateTrafficBar(NaviInfo naviInfo) {
        // The bar is drawn from the whole route length, the distance still to go and the engine's
        // traffic statuses; it fails if the engine has no navigation path.
        this.trafficBar.update(this.naviEngine.getNaviPath().getAllLength(), naviInfo.getPathRetainDistance(), this.naviEngine.getTrafficStatuses(0, 0));
    }

    @Override
    public void onPause() {
        // Cleared before anything else, so route results that arrive while paused are ignored by
        // onCalculateRouteSuccess.
        resumed = false;
        StringDecoder.decrypt(new byte[]{}, "");
        super.onPause();
        // The map view needs the activity's pause and resume forwarded to it.
        this.naviView.onPause();
    }

    @Override
    public void onResume() {
        this.resumed = true;
        String s = StringDecoder.decrypt(new byte[]{}, "") + NaviStateHolder.hasSavedState();
        super.onResume();
        this.naviView.onResume();
        // If NaviStateHolder holds saved state, it is restored; otherwise navigation starts again
        // from the intent's mode.
        if (NaviStateHolder.hasSavedState()) {
            restoreNaviState();
        } else {
            startNaviFromIntent();
        }
    }

    @Override
    public void onStop() {
        StringDecoder.decrypt(new byte[]{}, "");
        super.onStop();
        // Saving here lets the next onResume restore instead of restarting; onDestroy later clears
        // the holder with reset.
        saveNaviState();
        if (this.statusText != null)
            this.statusText.setText(String.format(StringDecoder.decrypt(new byte[]{}, ""), statusText.getText()));
    }

    /**
     * Back is intercepted to ask for confirmation; only the positive button really goes back,
     * through onExitConfirmed.
     */
    @Override
    public void onBackPressed() {
        StringDecoder.decrypt(new byte[]{}, "");
        new AlertDialog.Builder(this.context)
                .setTitle(StringDecoder.decrypt(new byte[]{}, ""))
                .setMessage(StringDecoder.decrypt(new byte[]{}, ""))
                .setPositiveButton(StringDecoder.decrypt(new byte[]{}, ""), (dialogInterface, i) -> onExitConfirmed(dialogInterface, i))
                .setNegativeButton(StringDecoder.decrypt(new byte[]{}, ""), null)
                .show();
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int i) {
        String s = StringDecoder.decrypt(new byte[]{}, "") + this.orientationChanged;
        // Goes through the static bridge to reach Activity.onBackPressed, because calling this
        // class's onBackPressed would only show the dialog again.
        callSuperBackPressed(this);
        naviRunning = false;
    }

    public static void callSuperBackPressed(AbsRouteNaviActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Calls the Activity implementation directly, bypassing the confirmation override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        StringDecoder.decrypt(new byte[]{}, "");
        super.onDestroy();
        // The router service may be absent, in which case there is nobody to tell that navigation
        // stopped.
        RouterNav router = Router.getService(RouterNav.class);
        if (router != null) {
            router.notifyNavState(false);
        }
        // The listener is removed and the view destroyed at once, but the engine is destroyed on
        // the next idle pass; NaviStateHolder.reset runs before that, so a new activity starts
        // without restoring old state.
        this.naviEngine.removeAMapNaviListener(this);
        this.naviView.onDestroy();
        Looper.myQueue().addIdleHandler(() -> destroyNaviOnIdle());
        NaviStateHolder.reset();
    }

    @Override
    public void onInitNaviFailure() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, StringDecoder.decrypt(new byte[]{}, ""), 0).show();
    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] iArr) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        String s = StringDecoder.decrypt(new byte[]{}, "") + this.resumed;
        String s1 = StringDecoder.decrypt(new byte[]{}, "") + this.orientationChanged;
        // Route results are ignored while the activity is not resumed; after the first start,
        // later successes do nothing until needsRouteStart is set back to true.
        if (!this.resumed) {
            return;
        }
        if (this.needsRouteStart) {
            this.needsRouteStart = false;
            startNaviFromIntent();
        }
    }

    @Override
    public void onStartNavi(int i) {
        // Navigation starting always begins with the map locked, so the shared unlock flag is
        // cleared; i is the mode given to startNavi.
        NaviStateHolder.mapUnlocked = false;
        naviRunning = true;
        String s = StringDecoder.decrypt(new byte[]{}, "") + i;
        if (this.statusText != null)
            this.statusText.setText(String.format(StringDecoder.decrypt(new byte[]{}, ""), statusText.getText()));
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean z) {

    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfoArr) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo,
                                         AMapNaviCameraInfo aMapNaviCameraInfo2, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfoArr) {
        // The first element is read only after the null and length checks, so an empty update
        // touches nothing.
        if (aMapServiceAreaInfoArr != null && aMapServiceAreaInfoArr.length > 0) {
            String s = StringDecoder.decrypt(new byte[]{}, "") + aMapServiceAreaInfoArr.length
                    + StringDecoder.decrypt(new byte[]{}, "") + aMapServiceAreaInfoArr[0].getName()
                    + StringDecoder.decrypt(new byte[]{}, "") + aMapServiceAreaInfoArr[0].getRemainDist()
                    + StringDecoder.decrypt(new byte[]{}, "") + aMapServiceAreaInfoArr[0].getType();
        }
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfoArr, byte[] bArr, byte[] bArr2) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfoArr) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGetNavigationText(int i, String str) {

    }

    @Override
    public void onGetNavigationText(String str) {

    }

    @Override
    public void onEndEmulatorNavi() {
        StringDecoder.decrypt(new byte[]{}, "");
        // Like onArriveDestination, it re-arms the route start and then asks whether to close the
        // screen.
        this.needsRouteStart = true;
        exitActivityInternal();
    }

    @Override
    public void onArriveDestination() {
        StringDecoder.decrypt(new byte[]{}, "");
        this.needsRouteStart = true;
        exitActivityInternal();
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {
        String s = StringDecoder.decrypt(new byte[]{}, "") + i + StringDecoder.decrypt(new byte[]{}, "") + NaviStateHolder.mapUnlocked;
    }

    @Override
    public void onNaviCancel() {
        StringDecoder.decrypt(new byte[]{}, "");
        // Unlike arrival, cancelling closes the screen at once, without a confirmation dialog.
        this.needsRouteStart = true;
        NaviStateHolder.mapUnlocked = false;
        if (this.statusText != null)
            this.statusText.setText(String.format(StringDecoder.decrypt(new byte[]{}, ""), statusText.getText()));
        exitActivity();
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
    public void onLockMap(boolean z) {
        // The holder stores the inverse of z (true while unlocked) so that startNaviFromIntent can
        // restore lock mode after a restart; the layout then follows z.
        NaviStateHolder.mapUnlocked = !z;
        String s = StringDecoder.decrypt(new byte[]{}, "") + z + StringDecoder.decrypt(new byte[]{}, "") + NaviStateHolder.mapUnlocked;
        if (z) {
            showLockedLayout();
        } else {
            showUnlockedLayout();
        }
    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        StringDecoder.decrypt(new byte[]{}, "");
        String s1 = StringDecoder.decrypt(new byte[]{}, "")
                + naviInfo.getCurrentSpeed()
                + StringDecoder.decrypt(new byte[]{}, "")
                + naviInfo.getPathRetainDistance()
                + StringDecoder.decrypt(new byte[]{}, "")
                + naviInfo.getPathRetainTime()
                + StringDecoder.decrypt(new byte[]{}, "")
                + naviInfo.getCurrentRoadName();
        // Each update refreshes guidance text, traffic bar and speed in that order, then keeps
        // remaining distance and time in NaviStateHolder for the next save.
        updateGuidanceInfo(naviInfo);
        updateTrafficBar(naviInfo);
        updateSpeedText(naviInfo.getCurrentSpeed());
        NaviStateHolder.retainDistance = naviInfo.getPathRetainDistance();
        NaviStateHolder.retainTime = naviInfo.getPathRetainTime();
        String description = NaviInfoDescriber.describe(naviInfo);
        // NaviInfoDescriber runs on every update; only an empty result leads to extra detail being
        // gathered from the update.
        if (TextUtils.isEmpty(description)) {
            String s3 = StringDecoder.decrypt(new byte[]{}, "") + description
                    + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getNextRoadName()
                    + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getIconType()
                    + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getCurrentRoadName()
                    + StringDecoder.decrypt(new byte[]{}, "") + naviInfo.getCurStepRetainDistance();
        }
    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        String s = StringDecoder.decrypt(new byte[]{}, "") + aMapNaviLocation;
    }

    /**
     * Handles rotation without recreating the activity: the old navigation view is destroyed now,
     * and the layout is rebuilt from a handler post after this callback returns. Any exception is
     * only printed.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        try {
            super.onConfigurationChanged(configuration);
            if (naviView != null) {
                this.naviView.onDestroy();
            }
            // new Handler() is bound to the calling thread's looper, so reloadContentView runs on
            // that thread.
            new Handler().post(() -> reloadContentView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rebuilds the layout after a rotation; the navigation view is set up again once idle
    private void reloadContentView() {
        setContentView(R.layout.activity_route_navi);
        Looper.myQueue().addIdleHandler(() -> onIdleInit());
    }

    /**
     * Repeats onCreate's view setup on the new layout with the bundle kept in savedState;
     * addAMapNaviListener is not called again, since only onCreate calls it. Returning false
     * removes this idle handler after one run.
     */
    private boolean onIdleInit() {
        this.intent = getIntent();
        this.naviView = (AMapNaviView) findViewById(R.id.navi_view);
        this.naviView.onCreate(this.savedState);
        this.initNavi();
        return false;
    }

    /**
     * Returns false so the engine is destroyed once and the handler is dropped.
     */
    private boolean destroyNaviOnIdle() {
        this.naviEngine.destroy();
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        String s = StringDecoder.decrypt(new byte[]{}, "") + intent;
        super.onNewIntent(intent);
        // The new intent replaces the old one, so initNavi re-reads the route options and rebinds
        // the views; navigation itself is started or restored in the onResume that follows.
        this.intent = intent;
        initNavi();
    }

    @Override
    public void onCreate(Bundle bundle) {
        StringDecoder.decrypt(new byte[]{}, "");
        super.onCreate(bundle);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getResources().getConfiguration().orientation == 2) {
            setContentView(R.layout.activity_route_navi);
        } else {
            setContentView(R.layout.activity_route_navi);
        }
        this.intent = getIntent();
        this.naviView = (AMapNaviView) findViewById(R.id.navi_view);
        this.savedState = bundle;
        this.naviView.onCreate(bundle);
        this.initNavi();
        // The listener is added only after initNavi, because initNavi is what sets naviEngine.
        this.naviEngine.addAMapNaviListener(this);
    }
}
