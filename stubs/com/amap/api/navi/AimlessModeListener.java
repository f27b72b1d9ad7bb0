// Stand-in for the AMap navigation SDK's cruise-mode listener.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;

public interface AimlessModeListener {
    void onUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos);

    void onUpdateAimlessModeElecCameraInfo(AMapNaviTrafficFacilityInfo[] infos);

    void updateAimlessModeStatistics(AimLessModeStat stat);

    void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info);
}
