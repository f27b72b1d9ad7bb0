/*
 * Location facade whose behavior is fixed when it is constructed. If SdkConfig reports a custom
 * channel, every call is forwarded to an InnerLocationManager. Otherwise the calls do nothing,
 * start and stop return 0, and getLocationInfo returns whatever was last passed to
 * setMapInfoEntity.
 */
package com.dravavio.qiwu.module.nav;

import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.business.InnerLocationManager;

public class LocationManager extends Module implements ILocationManager {

    private InnerLocationManager mInnerLocationManager;
    private MapInfoEntity mMapInfoEntity;

    private LocationManager() {
        // Checked only once, when the singleton is built, so a later change to the channel setting
        // has no effect.
        if (SdkConfig.isCustomChannel()) {
            mInnerLocationManager = new InnerLocationManager();
        }
    }

    public static LocationManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public MapInfoEntity getLocationInfo() {
        if (mInnerLocationManager != null) {
            return mInnerLocationManager.getLocationInfo();
        }
        // Null until setMapInfoEntity is called; setLocationInfo never fills this value.
        return mMapInfoEntity;
    }

    @Override
    public void init() {
        if (mInnerLocationManager != null) {
            mInnerLocationManager.init();
        }
    }

    @Override
    public void onDestroy() {
        if (mInnerLocationManager != null) {
            mInnerLocationManager.onDestroy();
        }
    }

    @Override
    public void setLocationInfo(MapInfoEntity mapInfoEntity) {
        // Without an inner manager, the given value is discarded rather than stored.
        if (mInnerLocationManager != null) {
            mInnerLocationManager.setLocationInfo(mapInfoEntity);
        }
    }

    @Override
    public void setLocationListener(OnLocationListener listener) {
        if (mInnerLocationManager != null) {
            mInnerLocationManager.setLocationListener(listener);
        }
    }

    /**
     * Read only when no inner manager exists; when there is one, getLocationInfo ignores this
     * value.
     */
    public void setMapInfoEntity(MapInfoEntity location){
        mMapInfoEntity = location;
    }

    @Override
    public int startLocation() {
        if (mInnerLocationManager != null) {
            return mInnerLocationManager.startLocation();
        }
        // 0 is the result whenever no inner manager exists.
        return 0;
    }

    @Override
    public int stopLocation() {
        if (mInnerLocationManager != null) {
            return mInnerLocationManager.stopLocation();
        }
        return 0;
    }

    public static class SingletonHolder {//静态内部类实现单例
        /**
         * Created once, on the first getInstance call, through JVM class initialization.
         */
        private static LocationManager instance = new LocationManager();

        public static LocationManager getInstance() {
            return instance;
        }
    }


}
