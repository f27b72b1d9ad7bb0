/*
 * A started service that gets one location fix and then shuts itself down. Each start command
 * builds a new LocationHelper, attaches a listener and starts locating. The first callback ends
 * the service whether or not it succeeded.
 */
package com.draroren.ag35.remotekey.nav.utils;

import app.map.listener.LocationHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import selbevia.obfuscator.StringDecoder;

public  class MyLocationService extends Service {
    public final String label = StringDecoder.decode(new byte[]{}, "");

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationHelper instance = new LocationHelper(this);

        instance.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A fix counts as a success only when it is non-null and its error code is zero.
                // Any other result goes to the failure branch, which also stops the service.
                if (location != null && location.getErrorCode() == 0) {
                    // 获取成功
                    StringDecoder.decode(new byte[]{}, "");
                    String logMsg = StringDecoder.decode(new byte[]{}, "") + location.getCity()
                            + StringDecoder.decode(new byte[]{}, "") + location.getLocationType()
                            + StringDecoder.decode(new byte[]{}, "") + location.getProvider()
                            + StringDecoder.decode(new byte[]{}, "") + location.getAddress();

                    // 停止定位
                    instance.stopLocation();
                    // stopSelf() without a start id stops the whole service. So if a second start
                    // created another helper, the first result to arrive ends both.
                    stopSelf(); // 任务完成后关闭 Service
                } else {
                    // 失败处理
                    stopSelf();
                }
            }
        });

        // Locating starts only after the listener is set, so the first result already has
        // somewhere to go.
        instance.startLocation();
        // START_NOT_STICKY means that if the process is killed before a fix arrives, the system
        // does not recreate the service, so the request is dropped.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }
}
