/*
 * Bridges to an external navigation app. Outgoing requests go through NaviAMap or a package
 * launch, and incoming state arrives as broadcasts with action ACTION_RECV. The private
 * constructor runs once through SingletonHolder and registers a receiver on the application
 * context, so Global's context must already be an Application when getInstance is first called.
 * Every received intent goes to handleIntent, which reads KEY_TYPE and turns the extras into calls
 * on the single OnNavCallBackListener. isInNav is shared state: the two-point startNavigation sets
 * it, and state handling clears or reads it.
 */
package com.dravavio.qiwu.module.nav;

import com.amap.api.maps.model.LatLng;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.PackageUtil;
import com.dravavio.qiwu.module.nav.map.NaviAMap;

import java.util.HashMap;

public class AmapNavigationImpl implements INavigationImpl {

    private static final String PACKAGE_NAME = "com.autonavi.amapauto";

    //接收
    private static final String ACTION_RECV = "AUTONAVI_STANDARD_BROADCAST_SEND";
    /**
     * Extra key that selects the message kind. A value of 0, which is also the default when the
     * key is absent, is treated as no message.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    private Application context;
    private Object endPoi;
    /**
     * Set true only by the two-point startNavigation; cleared when a state of 8 or 10 arrives.
     */
    private boolean isInNav;
    private BroadcastReceiver receiver;

    private OnNavCallBackListener mOnNavCallBackListener;

    private AmapNavigationImpl() {
        // The cast throws ClassCastException if the global context is not an Application.
        context = (Application) Global.getContext();
        registerReceiver(context);
    }

    public static INavigationImpl getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Events are dropped, not queued, when extras are missing, when KEY_TYPE is 0, or when no
     * listener is set yet, so a listener registered late misses earlier broadcasts.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        int type = extras.getInt(KEY_TYPE, 0);
        if (type == 0) {
            return;
        }
        if (mOnNavCallBackListener == null) {
            return;
        }
        LogUtil.d(extras.toString());
        switch (type) {
            case 10019://高德车机版广播
                // EXTRA_STATE defaults to 0 when absent, and a state of 0 reports onCreate.
                int stateType = extras.getInt("EXTRA_STATE");
                switch (stateType) {
                    case 0:
                        mOnNavCallBackListener.onCreate();
                        break;
                    case 8:
                    case 10:
                        isInNav = false;
                        mOnNavCallBackListener.onStart();
                        break;
                    case 9:
                    case 11:
                    case 12:
                        if (!isInNav) endPoi = null;
                        mOnNavCallBackListener.onEnd();
                        break;
                    case 2:
                        mOnNavCallBackListener.onExitMap();
                        break;
                    case 3:
                        mOnNavCallBackListener.onForeground(true);
                        break;
                    case 4:
                        mOnNavCallBackListener.onForeground(false);
                        break;
                    // States 15, 16, 22 and 23 map to onZoomMap(isOut, roadcondition) as
                    // (true,true), (false,true), (true,false) and (false,false).
                    case 15:
                        mOnNavCallBackListener.onZoomMap(true, true);
                        break;
                    case 16:
                        mOnNavCallBackListener.onZoomMap(false, true);
                        break;
                    case 22:
                        mOnNavCallBackListener.onZoomMap(true, false);
                        break;
                    case 23:
                        mOnNavCallBackListener.onZoomMap(false, false);
                        break;
                    case 39:
                        mOnNavCallBackListener.onEnd();
                        break;
                    case 103:
                        mOnNavCallBackListener.onPlanRoute(true);
                        break;
                    case 104: // 计算路线
                        mOnNavCallBackListener.onPlanRoute(false);
                        break;
                }
                break;
            case 10001: {
                // onStart fires on every guidance message, not only the first, so listeners must
                // tolerate repeated calls.
                mOnNavCallBackListener.onStart();
                // Missing values default to 0, except ROAD_TYPE, which defaults to -1. Arguments
                // go to the listener in its own order: total distance, total time, remaining
                // distance, remaining time, speed, road type.
                int roadCategory = extras.getInt("ROAD_TYPE", -1);  //当前道路类型
                int curSpeed = extras.getInt("CUR_SPEED", 0);       // 当前车速
                int routeAllDis = extras.getInt("ROUTE_ALL_DIS", 0);   //路线总距离
                int routeAllTime = extras.getInt("ROUTE_ALL_TIME", 0);  // 路径总时间
                int routeLeftDis = extras.getInt("ROUTE_REMAIN_DIS", 0); // 路径剩余距离
                int routeLeftTime = extras.getInt("ROUTE_REMAIN_TIME", 0); // 路径剩余时间
                mOnNavCallBackListener.onGuideMessage(routeAllDis, routeAllTime, routeLeftDis, routeLeftTime, curSpeed, roadCategory);
            }
            break;
            case 10046:
                //自定义Poi数据
                String poiname = extras.getString("POINAME");
                String address = extras.getString("ADDRESS");
                double lon = extras.getDouble("LON");
                double lat = extras.getDouble("LAT");
                int category = extras.getInt("CATEGORY");
                PoiInfo poiInfoEntity = null;
                // A POI is built if either name or address is non-empty; otherwise null is passed
                // to the listener. Missing LAT or LON read as 0.0, and LatLng takes latitude
                // first. Example: an empty name, a set address and no coordinates give a PoiInfo
                // located at (0.0, 0.0).
                if (!TextUtils.isEmpty(poiname) || !TextUtils.isEmpty(address)) {
                    poiInfoEntity = new PoiInfo();
                    poiInfoEntity.setAddress(address);
                    poiInfoEntity.setName(poiname);
                    poiInfoEntity.setLocation(new LatLng(lat, lon));
                }
                // CATEGORY 1 syncs home and 2 syncs company; any other value, including a missing
                // one read as 0, is ignored.
                if (category == 1) {
                    mOnNavCallBackListener.syncHome(poiInfoEntity);
                } else if (category == 2) {
                    mOnNavCallBackListener.syncCompany(poiInfoEntity);
                }
                break;
            case 10056:
                if (isInNav) {
                } else {
                }
                break;
        }
    }

    private void registerReceiver(Context context) {
        // The null check stops this instance from registering its receiver twice.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleIntent(intent);
                }
            };
            IntentFilter intentFilter = new IntentFilter(ACTION_RECV);
            context.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void close() {
        NaviAMap.getInstance().closeMap();
    }

    @Override
    public void open() {
        PackageUtil.openApp(context, PACKAGE_NAME);
    }

    @Override
    public void sendNavigationCmd(int type, int value) {
        NaviAMap.getInstance().autoOpera(type, value);
    }

    @Override
    public void sendNavigationCmd(int type, int value, String info) {
        NaviAMap.getInstance().autoOpera(type, value);
    }

    @Override
    public void setOnNavCallBackListener(OnNavCallBackListener listener) {
        mOnNavCallBackListener = listener;
    }

    @Override
    public void startNavigation(PoiInfo poiInfo) {
        NaviAMap.getInstance().directNav(context, poiInfo, -1);
    }

    @Override
    public void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo) {
        // With no start point, this falls back to single-destination navigation and leaves isInNav
        // unchanged.
        if (startPoiInfo == null) {
            startNavigation(endPoiInfo);
        } else {
            isInNav = true;
            HashMap<String, Object> obj = new HashMap<>();
            // The start point's name and coordinates travel as extras alongside the destination.
            // startPoiInfo must have a non-null location.
            obj.put("KEY_TYPE", 10007);
            obj.put("EXTRA_SNAME", startPoiInfo.getName());
            obj.put("EXTRA_SLON", startPoiInfo.getLocation().longitude);
            obj.put("EXTRA_SLAT", startPoiInfo.getLocation().latitude);
            NaviAMap.getInstance().sendDirectBroad(endPoiInfo, -1, obj);
        }
    }

    @Override
    public void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo, NavExtendParameter extendParameter) {
        startNavigation(startPoiInfo, endPoiInfo);
    }

    public static class SingletonHolder {//静态内部类实现单例
        /**
         * Building the holder creates the instance, and so registers the receiver, on the first
         * getInstance call.
         */
        private static AmapNavigationImpl instance = new AmapNavigationImpl();

        public static AmapNavigationImpl getInstance() {
            return instance;
        }
    }
}
