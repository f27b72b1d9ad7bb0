// Stand-in for the AMap navigation SDK's engine (a navigation engine, not rebuilt): keeps what the app sets; every route calculation fails, so no guidance starts.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {

    /** The error code of a route that the stand-in engine can't calculate. */
    public static final int ERROR_NO_ENGINE = 2;

    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AimlessModeListener> aimlessModeListeners = new CopyOnWriteArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private AMapCarInfo carInfo;
    private boolean useInnerVoice;
    private int broadcastMode;
    private int emulatorNaviSpeed;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void destroy() {
        listeners.clear();
        aimlessModeListeners.clear();
        parallelRoadListeners.clear();
        paths.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void addAimlessModeListener(AimlessModeListener listener) {
        aimlessModeListeners.add(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.add(listener);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return failCalculation();
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return failCalculation();
    }

    private boolean failCalculation() {
        AMapCalcRouteResult result = new AMapCalcRouteResult(ERROR_NO_ENGINE, new int[0], "no navigation engine");
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AMapNaviListener listener : listeners) {
                listener.onCalculateRouteFailure(result);
            }
        });
        return false;
    }

    public AMapNaviPath getNaviPath() {
        return null;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        return new ArrayList<>();
    }

    public boolean selectRouteId(int routeId) {
        return paths.containsKey(routeId);
    }

    public boolean startNavi(int naviType) {
        return false;
    }

    public void pauseNavi() {
    }

    public void stopNavi() {
    }

    public void startAimlessMode(int mode) {
    }

    public void stopAimlessMode() {
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public boolean setBroadcastMode(int mode) {
        this.broadcastMode = mode;
        return true;
    }

    public void setEmulatorNaviSpeed(int speed) {
        this.emulatorNaviSpeed = speed;
    }
}
