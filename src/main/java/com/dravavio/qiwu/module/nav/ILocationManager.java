/*
 * Contract for a location source that is initialized, started and stopped, and that reports fixes
 * as MapInfoEntity through one listener.
 */
package com.dravavio.qiwu.module.nav;

import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;

public interface ILocationManager {

    void init();

    void onDestroy();

    int startLocation();

    int stopLocation();

    MapInfoEntity getLocationInfo();

    void setLocationInfo(MapInfoEntity mapInfoEntity);

    void setLocationListener(OnLocationListener listener);

    interface OnLocationListener {
        void onSucceed(MapInfoEntity mapInfoEntity);
    }
}
