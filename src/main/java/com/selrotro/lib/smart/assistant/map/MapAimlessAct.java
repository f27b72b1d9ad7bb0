/*
 * Runs a live cruise-style navigation screen with no destination. onCreate picks a
 * startAimlessMode level from saved navigation settings and registers the activity as navigation,
 * aimless-mode and parallel-road listener. It also sets up the map, its marker and the on-screen
 * views. After that, SDK callbacks append readable entries to logItems, which backs listAdapter,
 * and update speedView, statView, the marker and the camera. The MapView is driven by the
 * activity's own lifecycle methods, and onDestroy stops aimless mode before destroying the
 * navigation instance.
 */
package com.selrotro.lib.smart.assistant.map;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.R;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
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

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import app.map.listener.AimlessClickListener;
import app.map.listener.AimlessDialogFunction;
import app.map.listener.AimlessHideClickListener;
import app.map.listener.CloseClickListener;
import app.map.listener.MapPrefs;
import app.map.listener.MapTouchListener;
import app.map.listener.ShowViewsFunction;
import app.map.listener.TimeFormat;
import app.model.flags.Flags3Alt;
import app.model.flags.Flags4;
import app.navi.format.NaviTextFormatter;

import selbevia.obfuscator.StringDecoder;

/**
 * 巡航模式页面：启动巡航模式，并在地图和列表中显示位置、交通设施、拥堵及统计信息。
 */
public final class MapAimlessAct extends Activity implements AMapNaviListener, AimlessModeListener, ParallelRoadListener {

    public static final int MODE_NONE = 0;
    public final long refreshIntervalMs = 5000L;

    public View backButton;
    public View aimlessView;
    /**
     * Starts true in the constructor. While it is true, each location callback logs the position
     * and animates the camera to it; while false, only the marker and text views follow the
     * location.
     */
    public boolean followCamera;
    public MapView mapView;
    public AMap aMap;
    public AMapNavi aMapNavi;
    /**
     * Added in onCreate with an icon but no position. It is only placed once onLocationChange
     * supplies a coordinate.
     */
    public Marker aimlessMarker;
    /**
     * Written by two callbacks: onLocationChange shows the current speed, and
     * onUpdateAimlessModeElecCameraInfo shows a facility's limit speed. Whichever ran last decides
     * what is displayed.
     */
    public TextView speedView;
    public TextView statView;
    public TextView closeView;
    public TextView hideView;
    public View panelView;
    public ImageView loadingImage;
    public TextView dialogTextView;
    public CheckBox checkBox;
    public CheckBox extraCheckBox;
    public RadioButton radioButton;
    public RadioButton extraRadioButton;
    public ListView listView;
    public ArrayAdapter<String> listAdapter;
    /**
     * Shared log for every callback that appends readable entries. listAdapter is built over this
     * same list, so adding items and then calling notifyDataSetChanged is enough to refresh the
     * ListView. Nothing in this class removes entries, so the list grows for as long as the
     * activity lives.
     */
    public ArrayList<String> logItems = new ArrayList<>();
    public Timer timer;

    public final String tag = StringDecoder.decode(new byte[]{}, "");

    /**
     * Only followCamera needs a non-default start value; every other field stays null or empty
     * until onCreate fills it.
     */
    public MapAimlessAct() {
        this.followCamera = true;
    }

    /**
     * Routes the back key through the same debounced handler as the on-screen back button. The
     * superclass method is not called, so when backButton is null the back key has no effect.
     */
    @Override
    public void onBackPressed() {
        if (this.backButton != null) {
            this.backButton.performClick();
        }
    }

    /**
     * Sets up navigation before the views are looked up. Because of this order, the first log
     * entry is added while listAdapter is still null. That entry still shows, because the adapter
     * is later created over the same logItems list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493325);
        this.mapView = this.findViewById(2131297434);
        if (this.mapView != null) {
            // Passes the saved state to the MapView, pairing with mapView.onSaveInstanceState in
            // onSaveInstanceState.
            this.mapView.onCreate(savedInstanceState);
        }

        // aMap is assigned only inside this block, so on a fresh instance the block always runs.
        // Once aMap is set, the block never runs again for that instance.
        if (this.aMap == null) {
            this.aMapNavi = AMapNavi.getInstance(this);
            MapPrefs prefs = MapPrefs.getInstance(this);
            Flags4 navSettings = prefs.loadNavSettings();
            // Chooses the aimless-mode level from two saved flags. Both flags true gives 3, flag2
            // alone gives 2, and any other combination gives 1. For example, flag1 true with flag2
            // false still falls to level 1.
            if (navSettings.flag1 && navSettings.flag2) {
                if (this.aMapNavi != null) {
                    this.aMapNavi.startAimlessMode(3);
                }
                this.logItems.add(StringDecoder.decode(new byte[]{}, ""));
                if (this.listAdapter != null) {
                    this.listAdapter.notifyDataSetChanged();
                }
            } else if (navSettings.flag2) {
                if (this.aMapNavi != null) {
                    this.aMapNavi.startAimlessMode(2);
                }
                this.logItems.add(StringDecoder.decode(new byte[]{}, ""));
                if (this.listAdapter != null) {
                    this.listAdapter.notifyDataSetChanged();
                }
            } else {
                if (this.aMapNavi != null) {
                    this.aMapNavi.startAimlessMode(1);
                }
                this.logItems.add(StringDecoder.decode(new byte[]{}, ""));
                if (this.listAdapter != null) {
                    this.listAdapter.notifyDataSetChanged();
                }
            }

            // Listeners are registered after startAimlessMode has been called. Callbacks then
            // reach this activity, which updates views assigned further down in onCreate.
            if (this.aMapNavi != null) {
                this.aMapNavi.addAMapNaviListener(this);
            }
            if (this.aMapNavi != null) {
                this.aMapNavi.addAimlessModeListener(this);
            }
            if (this.aMapNavi != null) {
                this.aMapNavi.addParallelRoadListener(this);
            }
            if (this.aMapNavi != null) {
                // Uses the navigation SDK's built-in voice output for spoken prompts.
                this.aMapNavi.setUseInnerVoice(true);
            }

            // Each UiSettings step below re-reads the settings object from aMap and skips the call
            // when the map is null. A missing MapView therefore just leaves the map unconfigured.
            this.aMap = this.mapView == null ? null : this.mapView.getMap();
            UiSettings uiSettings = this.aMap == null ? null : this.aMap.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setZoomControlsEnabled(false);
            }

            uiSettings = this.aMap == null ? null : this.aMap.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setLogoPosition(1);
            }

            uiSettings = this.aMap == null ? null : this.aMap.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setMyLocationButtonEnabled(false);
            }

            // Display settings are checked in order: flag1 (time of day), then flag2, then flag3.
            // The first true flag wins. When all three are false, the type stays at the default of
            // 1.
            Flags3Alt prefsObj = MapPrefs.getInstance(this).loadDisplaySettings();
            // 1 为普通地图，3 为夜间地图
            int mapType = 1;
            if (prefsObj.flag1) {
                int hour;
                // LocalDateTime needs API level 26. On older devices the hour comes from Calendar
                // field 11, which is HOUR_OF_DAY, a 0–23 value.
                if (Build.VERSION.SDK_INT >= 26) {
                    hour = LocalDateTime.now().getHour();
                } else {
                    hour = Calendar.getInstance().get(11);
                }
                // The bounds are inclusive. Hours 6 through 18 give type 1, so 18:59 is still type
                // 1. Hour 19, hour 5 and hour 0 give type 3.
                if (hour <= 18 && hour >= 6) {
                    mapType = 1;
                } else {
                    mapType = 3;
                }
            } else if (prefsObj.flag2) {
                mapType = 1;
            } else if (prefsObj.flag3) {
                mapType = 3;
            }
            if (this.aMap != null) {
                this.aMap.setMapType(mapType);
            }

            // The marker icon is decoded from a drawable resource. The marker stays hidden from
            // view until onLocationChange sets its position.
            this.aimlessMarker = this.aMap == null ? null : this.aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), 2131231420))));

            if (this.aMap != null) {
                // A touch listener receives this activity, so map touches can reach its fields,
                // such as followCamera.
                this.aMap.setOnMapTouchListener(new MapTouchListener(this));
            }
        }

        // Views are looked up only after the map block. The checks below skip wiring for any view
        // that the layout does not contain.
        this.speedView = this.findViewById(2131297438);
        this.statView = this.findViewById(2131297433);
        this.closeView = this.findViewById(2131297435);
        this.hideView = this.findViewById(2131297431);
        this.panelView = this.findViewById(2131297629);
        this.aimlessView = this.findViewById(2131297626);
        if (this.aimlessView != null) {
            this.aimlessView.setOnClickListener(AimlessClickListener.instance);
        }

        this.backButton = this.findViewById(2131297432);
        if (this.backButton != null) {
            // The back button and, further down, the dialog text view both use the shared
            // debounced click helper. onBackPressed also ends up in this handler.
            NaviTextFormatter.setDebouncedClickListener(this.backButton, 0L, new ShowViewsFunction(this), 1);
        }

        if (this.hideView != null) {
            this.hideView.setOnClickListener(new AimlessHideClickListener(this));
        }

        if (this.closeView != null) {
            this.closeView.setOnClickListener(new CloseClickListener(this));
        }

        this.loadingImage = this.findViewById(2131297436);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.map_aimless_loading);
        StringDecoder.decode(new byte[]{}, "");
        // A linear interpolator makes the loading animation run at a constant rate instead of
        // easing in and out. It runs until onDestroy clears it.
        anim.setInterpolator(new LinearInterpolator());
        if (this.loadingImage != null) {
            this.loadingImage.startAnimation(anim);
        }

        this.dialogTextView = this.findViewById(2131297437);
        if (this.dialogTextView != null) {
            NaviTextFormatter.setDebouncedClickListener(this.dialogTextView, 0L, new AimlessDialogFunction(this), 1);
        }

        this.listView = this.findViewById(2131297535);
        // The adapter wraps logItems directly, using the platform's one-line list item layout. All
        // later appends only need notifyDataSetChanged.
        this.listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.logItems);
        if (this.listView != null) {
            this.listView.setAdapter(this.listAdapter);
        }
        if (this.listView != null) {
            // The log list starts hidden. INVISIBLE keeps its layout space, unlike GONE, so
            // showing it later does not shift the other views.
            this.listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation is cleared and the MapView destroyed before navigation is shut down.
        // Aimless mode is stopped before destroy is called on the navigation instance.
        if (this.loadingImage != null) {
            this.loadingImage.clearAnimation();
        }
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
        if (this.aMapNavi != null) {
            this.aMapNavi.stopAimlessMode();
        }
        if (this.aMapNavi != null) {
            this.aMapNavi.destroy();
        }
    }

    /**
     * These navigation callbacks have empty bodies, so the events they report change nothing on
     * this screen.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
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
    public void onGpsOpenStatus(boolean gpsOpenStatus) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfo) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfo) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Called with cumulative cruise statistics. A null argument is ignored. Otherwise one call
     * adds three log lines (a header, the distance and the time) and rewrites statView.
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStatistics) {
        if (aimLessModeStatistics != null) {
            StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeStatistics.getAimlessModeDistance());
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeStatistics.getAimlessModeTime());
            logItems.add(StringDecoder.decode(new byte[]{}, ""));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(aimLessModeStatistics.getAimlessModeDistance())));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(aimLessModeStatistics.getAimlessModeTime())));
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            if (statView != null) {
                // Distance and duration are formatted separately by TimeFormat and joined with one
                // space after a leading label.
                statView.setText(StringDecoder.decode(new byte[]{}, "") + TimeFormat.formatDistance(aimLessModeStatistics.getAimlessModeDistance()) + " " + TimeFormat.formatDuration(aimLessModeStatistics.getAimlessModeTime()));
            }
        }
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void hideModeCross() {
    }

    /**
     * A null argument is ignored. Each non-null report adds five log lines: a header, then the
     * congestion status, road name, length and time.
     */
    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        if (aimLessModeCongestionInfo != null) {
            StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeCongestionInfo.getCongestionStatus());
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeCongestionInfo.getRoadName());
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeCongestionInfo.getLength());
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeCongestionInfo.getTime());
            logItems.add(StringDecoder.decode(new byte[]{}, ""));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(aimLessModeCongestionInfo.getCongestionStatus())));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), aimLessModeCongestionInfo.getRoadName()));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(aimLessModeCongestionInfo.getLength())));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(aimLessModeCongestionInfo.getTime())));
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
    }

    /**
     * A null array adds nothing, and so does an empty one. Each facility adds six log lines: a
     * header, then broadcast type, X and Y coordinates, distance and limit speed.
     */
    @Override
    public void onUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {
        if (aMapNaviTrafficFacilityInfo != null) {
            for (AMapNaviTrafficFacilityInfo p : aMapNaviTrafficFacilityInfo) {
                StringDecoder.decode(new byte[]{}, "");
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getBroadcastType());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getCoorX());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getCoorY());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getDistance());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getLimitSpeed());
                logItems.add(StringDecoder.decode(new byte[]{}, ""));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(p.getBroadcastType())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Double.valueOf(p.getCoorX())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Double.valueOf(p.getCoorY())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(p.getDistance())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(p.getLimitSpeed())));
                // The adapter is notified once per facility rather than once per array. For
                // example, a three-element array triggers three refreshes and adds 18 lines.
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Logs electronic-camera facilities in the same six-line layout as onUpdateTrafficFacility. It
     * also writes each facility's limit speed into speedView.
     */
    @Override
    public void onUpdateAimlessModeElecCameraInfo(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {
        if (aMapNaviTrafficFacilityInfo != null) {
            for (AMapNaviTrafficFacilityInfo p : aMapNaviTrafficFacilityInfo) {
                StringDecoder.decode(new byte[]{}, "");
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getBroadcastType());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getCoorX());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getCoorY());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getDistance());
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), p.getLimitSpeed());
                if (speedView != null) {
                    // Inside the loop, each element overwrites speedView. For an array whose limit
                    // speeds are 60 and 80, the view ends on "80".
                    speedView.setText(String.valueOf(p.getLimitSpeed()));
                }
                logItems.add(StringDecoder.decode(new byte[]{}, ""));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(p.getBroadcastType())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Double.valueOf(p.getCoorX())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Double.valueOf(p.getCoorY())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(p.getDistance())));
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(p.getLimitSpeed())));
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onGetNavigationText(String s) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onGetNavigationText(int i, String s) {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Ignores a null location. Otherwise it logs the speed and coordinate, shows the speed, moves
     * the marker and, when followCamera is set, animates the camera.
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {
        if (location != null) {
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), location.getSpeed());
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), location.getCoord());
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(location.getSpeed())));
            logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), location.getCoord()));
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            if (speedView != null) {
                // The float speed is truncated by the int cast, so 12.9 is displayed as "12" and
                // 0.7 as "0".
                speedView.setText(String.valueOf((int) location.getSpeed()));
            }

            // The SDK coordinate is copied into a map LatLng. This same value drives both the
            // marker and the camera target.
            LatLng locationLatLng = new LatLng(location.getCoord().getLatitude(), location.getCoord().getLongitude());
            if (aimlessMarker != null) {
                aimlessMarker.setPosition(locationLatLng);
            }

            // When following, one more log line with the LatLng is added, and the nav settings are
            // reloaded on every update. A change to flag3 therefore takes effect at the next
            // location fix.
            if (followCamera) {
                logItems.add(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), locationLatLng));
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }

                // 开启时镜头倾斜 45° 并随行驶方向旋转，否则正北朝上俯视
                Flags4 settings = MapPrefs.getInstance(this).loadNavSettings();
                if (settings.flag3) {
                    // Zoom 15 in both branches. For example, a heading of 90 points the view east
                    // at a 45° tilt, while the other branch always uses tilt 0 and bearing 0.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(locationLatLng, 15.0f, 45.0f, location.getBearing()));
                    if (aMap != null) {
                        aMap.animateCamera(cameraUpdate);
                    }
                } else {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(locationLatLng, 15.0f, 0.0f, 0.0f));
                    if (aMap != null) {
                        aMap.animateCamera(cameraUpdate);
                    }
                }
            }
        }
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Both parallel-road overloads come from the listener registered in onCreate, and neither one
     * changes any screen state.
     */
    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] arrowFrontLaneArray, byte[] arrowFrontLaneInfo, byte[] arrowBackLaneInfo) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * The MapView is resumed and paused together with the activity, so the map renders only while
     * the screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mapView != null) {
            this.mapView.onPause();
        }
    }

    /**
     * The map state is saved into the same Bundle that onCreate later passes to mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onSaveInstanceState(outState);
        if (this.mapView != null) {
            this.mapView.onSaveInstanceState(outState);
        }
    }
}
