/*
 * Sends commands to an external in-car navigation app as broadcasts and passes its replies to
 * listeners. Each public command builds an Intent whose KEY_TYPE extra selects the command, and
 * sendBroadcast adds ACTION_SEND and PACKAGE_NAME before sending it. Replies arrive on ACTION_RECV
 * at a receiver that is registered once, when the singleton is first built. handleIntent passes
 * each reply to the listener set until one consumes it. That set is the only state shared by the
 * sending and receiving paths.
 */
package com.dravavio.qiwu.module.nav.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.nav.PoiInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * 高德地图导航模块封装
 */
public class NaviAMap {
    /**
     * Read once when the class loads. It is sent as SOURCE_APP by sendBroad, directNav,
     * searchInMap and searchOnway; the other commands leave it out.
     */
    private static final String APP_NAME = Global.getAppName();
    /**
     * Replies reach listeners in HashSet iteration order, not in registration order. Adding the
     * same listener twice keeps one entry.
     */
    private HashSet<OnMapStatusChangeListener> listeners = new HashSet<>();

    /**
     * Outgoing commands use ACTION_SEND, and the receiver is filtered on ACTION_RECV, the name
     * with the opposite suffix.
     */
    private static final String ACTION_SEND = "AUTONAVI_STANDARD_BROADCAST_RECV";
    private static final String ACTION_RECV = "AUTONAVI_STANDARD_BROADCAST_SEND";
    // 车机包名
    private static final String PACKAGE_NAME = "com.autonavi.amapauto";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String SOURCE_APP = "SOURCE_APP";

    /**
     * volatile, so the double-checked locking in getInstance never hands out the instance before
     * the constructor and its receiver registration have finished.
     */
    private static volatile NaviAMap sInstance;
    private BroadcastReceiver receiver;
    private Context context;

    /**
     * Uses the global context rather than a caller's, so the receiver is not tied to any one
     * Activity.
     */
    private NaviAMap() {
        context = Global.getContext();
        registerReceiver(context);
    }

    /**
     * The first check keeps later calls free of locking. The second check, inside the lock, stops
     * two threads that both saw null from building two instances and registering two receivers.
     */
    public static NaviAMap getInstance() {
        if (sInstance == null) {
            synchronized (NaviAMap.class) {
                if (sInstance == null) {
                    sInstance = new NaviAMap();
                }
            }
        }
        return sInstance;
    }

    /**
     * Drops a reply that has no extras, or whose KEY_TYPE is missing or 0, because 0 is the
     * default returned for an absent key. Otherwise each listener is offered the code and bundle
     * in turn, and the first one that returns true stops delivery. For example, with A returning
     * false and B returning true, visited in that order, C is never called.
     */
    private void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        int statusCode = bundle.getInt(KEY_TYPE, 0);
        if (statusCode == 0) {
            return;
        }
        LogUtil.d(bundle.toString());
        for (OnMapStatusChangeListener listener : listeners) {
            //事件消费掉,不在分发
            if (listener.statusChange(statusCode, bundle)) {
                break;
            }
        }
    }

    private void registerReceiver(Context context) {
        // The null check stops a second call from registering another receiver, which would
        // deliver every reply twice.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleIntent(intent);
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_RECV);
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Copies only String, Integer, Double and Boolean values into extras; a value of any other
     * type, such as Long or null, is skipped. SOURCE_APP is written last, so it overrides any
     * SOURCE_APP entry in params.
     */
    private void sendBroad(Map<String, Object> params) {
        Intent intent = new Intent();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                intent.putExtra(entry.getKey(), (String) entry.getValue());
            }
            if (entry.getValue() instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) entry.getValue());
            }
            if (entry.getValue() instanceof Double) {
                intent.putExtra(entry.getKey(), (Double) entry.getValue());
            }
            if (entry.getValue() instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) entry.getValue());
            }
        }
        intent.putExtra(SOURCE_APP, APP_NAME);
        sendBroadcast(intent);
    }

    /**
     * Every outgoing command passes through here. setPackage limits delivery to the navigation
     * app, and setFlags replaces any flags already on the intent rather than adding to them.
     */
    private void sendBroadcast(Intent intent) {
        intent.setAction(ACTION_SEND);
        intent.setPackage(PACKAGE_NAME);
        intent.setFlags(32);// FLAG_INCLUDE_STOPPED_PACKAGES
        context.sendBroadcast(intent);
    }

    public void autoOpera(int type, int opera) {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10027)
                .putExtra("EXTRA_TYPE", type)
                .putExtra("EXTRA_OPERA", opera));
    }

    /**
     * 取消全览
     */
    public void cancelLookEntire() {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10006)
                .putExtra("EXTRA_IS_SHOW", 1));
    }

    /**
     * 停止导航
     */
    public void cancelNav() {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10010));
    }

    /**
     * 关闭地图
     */
    public void closeMap() {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10021));
    }

    /**
     * 设置白天模式
     */
    public void dayModel() {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10048)
                .putExtra("EXTRA_DAY_NIGHT_MODE", 1));
    }

    /**
     * Sends command 10038 with the POI coordinates written twice, once as LAT/LON and once as
     * ENTRY_LAT/ENTRY_LON. way is sent unchanged as STYLE.
     */
    public void directNav(Context context, PoiInfo poiInfo, int way) {
        Intent intent = new Intent();
        intent.putExtra(KEY_TYPE, 10038);
        intent.putExtra("POINAME", poiInfo.getName());
        intent.putExtra("LAT", poiInfo.getLocation().latitude);
        intent.putExtra("LON", poiInfo.getLocation().longitude);
        intent.putExtra("ENTRY_LON", poiInfo.getLocation().longitude);
        intent.putExtra("ENTRY_LAT", poiInfo.getLocation().latitude);
        intent.putExtra("DEV", 0);
        intent.putExtra("STYLE", way);
        intent.putExtra(SOURCE_APP, APP_NAME);
        sendBroadcast(intent);
    }

    /**
     * 剩余行程
     */
    public void remainingJourney() {
    }

    /**
     * 开启全览
     */
    public void lookEntire() {
        // Uses the same code, 10006, as cancelLookEntire; only EXTRA_IS_SHOW differs, 0 here and 1
        // there.
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10006).putExtra("EXTRA_IS_SHOW", 0));
    }

    /**
     * 设置夜间模式
     */
    public void nightModel() {
        // Uses the same code, 10048, as dayModel; EXTRA_DAY_NIGHT_MODE is 2 here and 1 in
        // dayModel.
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10048).putExtra("EXTRA_DAY_NIGHT_MODE", 2));
    }

    /**
     * 注册监听
     */
    public boolean registerListener(OnMapStatusChangeListener listener) {
        // Returns false when the listener is already registered.
        return listeners.add(listener);
    }

    /**
     * 主动请求工作状态
     */
    public void requestAutoState() {
        // Sends five broadcasts in a row: code 12404 with EXTRA_REQUEST_AUTO_STATE 0, 1 and 2,
        // then 10061 and 10062. The answers come back later through handleIntent, not as return
        // values.
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 12404).putExtra("EXTRA_REQUEST_AUTO_STATE", 0));
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 12404).putExtra("EXTRA_REQUEST_AUTO_STATE", 1));
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 12404).putExtra("EXTRA_REQUEST_AUTO_STATE", 2));
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10061));//请求导航状态
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10062));//请求导航态数据
    }

    /**
     * 地图内搜索
     */
    public void searchInMap(String word) {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10036)
                .putExtra("KEYWORDS", word)
                .putExtra(SOURCE_APP, APP_NAME));
    }

    /**
     * 搜索沿途
     */
    public void searchOnway(int type) {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10057)
                .putExtra(SOURCE_APP, APP_NAME)
                .putExtra("EXTRA_SEARCHTYPE", type));
    }

    /**
     * Writes the POI fields into the caller's map, so the map is changed after the call and any
     * keys of the same name are overwritten. KEY_TYPE is not added here; it reaches the intent
     * only if params already holds it as an Integer.
     */
    public void sendDirectBroad(PoiInfo poiInfo, int style, HashMap<String, Object> params) {

        params.put("EXTRA_DNAME", poiInfo.getName());
        params.put("EXTRA_DLON", poiInfo.getLocation().longitude);
        params.put("EXTRA_DLAT", poiInfo.getLocation().latitude);
        params.put("ENTRY_LON", poiInfo.getLocation().longitude);
        params.put("ENTRY_LAT", poiInfo.getLocation().latitude);
        params.put("EXTRA_DEV", 0);
        params.put("EXTRA_M", style);
        sendBroad(params);
    }

    /**
     * Uses the same code, 10058, as setHome; EXTRA_TYPE is 2 here and 1 in setHome.
     */
    public void setCompany(PoiInfo company) {
        Intent intent = new Intent().
                putExtra(KEY_TYPE, 10058)
                .putExtra("EXTRA_TYPE", 2)
                .putExtra("DEV", 0);
        // A null POI still sends the command, with an empty name and address and coordinates 0.0,
        // 0.0.
        if (company == null) {
            intent.putExtra("POINAME", "").
                    putExtra("ADDRESS", "")
                    .putExtra("LON", 0.0)
                    .putExtra("LAT", 0.0);
        } else {
            intent.putExtra("POINAME", company.name).
                    putExtra("ADDRESS", company.address)
                    .putExtra("LON", company.location.longitude)
                    .putExtra("LAT", company.location.latitude);
        }
        sendBroadcast(intent);
    }

    public void setHome(PoiInfo home) {
        Intent intent = new Intent().
                putExtra(KEY_TYPE, 10058)
                .putExtra("EXTRA_TYPE", 1)
                .putExtra("DEV", 0);
        if (home == null) {
            intent.putExtra("POINAME", "").
                    putExtra("ADDRESS", "")
                    .putExtra("LON", 0.0)
                    .putExtra("LAT", 0.0);
        } else {
            intent.putExtra("POINAME", home.name).
                    putExtra("ADDRESS", home.address)
                    .putExtra("LON", home.location.longitude)
                    .putExtra("LAT", home.location.latitude);
        }
        sendBroadcast(intent);
    }

    /**
     * 设置途经点
     */
    public void setWayPoint(PoiInfo poiInfo, PoiInfo poiInfo1) {
        // Sends the first POI's name and coordinates as the via point, with EXTRA_NAVI_VIA_MODIFY
        // fixed at 1.
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 12104)
                .putExtra("EXTRA_NAVI_VIA_MODIFY", 1)
                .putExtra("EXTRA_MIDNAME", poiInfo.getName())
                .putExtra("EXTRA_MIDLAT", poiInfo.getLocation().latitude)
                .putExtra("EXTRA_MIDLON", poiInfo.getLocation().longitude));
    }

    /**
     * 开始导航
     */
    public void startNav() {
        sendBroadcast(new Intent().putExtra(KEY_TYPE, 10009));
    }

    /**
     * 切换路线偏好
     */
    public void switchRoutePreference(int pre) {
        sendBroadcast(new Intent().
                putExtra(KEY_TYPE, 10005)
                .putExtra("NAVI_ROUTE_PREFER", pre));
    }

    /**
     * 同步收藏夹
     */
    public void syncFavorites(int type) {
        sendBroadcast(new Intent().putExtra(KEY_TYPE, 10045).putExtra("EXTRA_TYPE", type));
    }

    /**
     * 取消监听
     */
    public void unregisterLinstener(OnMapStatusChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Called on the main thread by the broadcast receiver, once for each reply, until a listener
     * returns true.
     */
    public interface OnMapStatusChangeListener {
        /**
         * 监听地图状态变化
         *
         * @param type 消息类型
         * @param bundle 携带数据
         * @return true 事件消费掉 false 不消费事件
         */
        boolean statusChange(int type, Bundle bundle);
    }
}
