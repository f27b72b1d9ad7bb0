/*
 * Runs AMap location updates inside a bound service and passes each successful fix on to
 * registered listeners. onCreate builds a LocationHelper, attaches one AMapLocationListener and
 * starts locating. On error code 0 that listener logs the fix and calls every listener added
 * through addListener, and afterwards it tells the helper a result arrived, whether or not the fix
 * succeeded. Binding returns a ServiceBinder wrapping LocalBinder, which leads to the service
 * itself. Unbinding stops locating, and destroying the service releases the binder and empties the
 * listener list.
 */
package com.draroren.ag35.remotekey.nav.map;

import app.remote.module.feature.nav.map.ServiceBinder;
import app.map.listener.LocationHelper;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * 后台定位服务
 */
public class LocationService extends Service {

    public static final String TAG = LocationService.class.getSimpleName();

    // 定位帮助类
    public LocationHelper locationHelper;
    public AMapLocationListener locationListener;
    // 定位的监听器
    public List<AMapLocationListener> listeners;

    /**
     * Created with the instance, so every onBind returns this same binder until onDestroy releases
     * it.
     */
    public final ServiceBinder binder = new ServiceBinder(new LocalBinder());

    @Override
    public void onCreate() {
        StringDecoder.decode(new byte[]{}, "");

        super.onCreate();
        initLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binder.release();
        listeners.clear();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        StringDecoder.decode(new byte[]{}, "");
        // Only locating stops here; the helper and listener list remain. startLocation is called
        // only from initLocation, so a later bind to this same instance does not restart locating.
        if (locationHelper != null){
            locationHelper.stopLocation();
        }

        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        StringDecoder.decode(new byte[]{}, "");
        return binder;
    }


    public final void initLocation() {
        // 初始化定位监听
        listeners = new ArrayList<>();

        // 初始化定位帮助类
        locationHelper = new LocationHelper(this);

        // 创建高德地图的定位监听器
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(final AMapLocation location) {
                getTag();
                String info = StringDecoder.decode(new byte[]{}, "") + location;
                // Error code 0 marks a successful fix, and failed fixes reach no listener.
                if (location.getErrorCode() == 0) {
                    dispatchLocation(LocationService.this, location);
                    broadcastLocation(LocationService.this, location);
                }

                // This also runs for failed fixes, so the helper hears about every callback.
                getLocationHelper(LocationService.this).onLocationResult();
            }
        };
        // 定位监听器添加到定位帮助类中
        locationHelper.setLocationListener(locationListener);

        // 开始定位
        locationHelper.startLocation();
    }

    /**
     * 定位监听
     */
    public void addListener(AMapLocationListener listener) {
        // listeners is null only before initLocation runs, so a call made that early is ignored
        // instead of throwing.
        if (null == listeners) {
            return;
        }
        listeners.add(listener);
    }

    public final void notifyListeners(AMapLocation location) {
        if (null == listeners) {
            return;
        }

        // Listeners are called in the order they were added, on the thread that delivered
        // onLocationChanged, and a listener added twice is called twice.
        for (AMapLocationListener client : listeners) {
            client.onLocationChanged(location);
        }
    }

    /**
     * 取消定位监听
     *
     * @param listener
     */
    public void removeListener(AMapLocationListener listener) {
        if (null == listeners) {
            return;
        }

        listeners.remove(listener);
    }

    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static LocationHelper getLocationHelper(LocationService locationService) {
        return locationService.locationHelper;
    }

    public static void dispatchLocation(LocationService locationService, AMapLocation location) {
        locationService.logLocation(location);
    }

    public static void broadcastLocation(LocationService locationService, AMapLocation location) {
        locationService.notifyListeners(location);
    }

    public final void logLocation(AMapLocation location) {
        String locationInfo = StringDecoder.decode(new byte[]{}, "") + location;
    }
}
