/*
 * Navigation state callbacks; AmapNavigationImpl calls them from its broadcast receiver when
 * matching messages arrive.
 */
package com.dravavio.qiwu.module.nav;

public interface OnNavCallBackListener {
    void onStart();
    void onEnd();
    void onCreate();
    void onExitMap();
    void onForeground(boolean isFront);
    /**
     * AmapNavigationImpl passes isOut as true for states 15 and 22, and roadcondition as true for
     * states 15 and 16.
     */
    void onZoomMap(boolean isOut, boolean roadcondition);
    //设置家表里的地址
    void syncHome(PoiInfo poiInfoEntity);
    /**
     * Like syncHome, this may receive null when the synced entry has neither a name nor an
     * address.
     */
    void syncCompany(PoiInfo poiInfoEntity);

    void onPlanRoute(boolean isAvoidHighSpeed);
    //播报类型：ROUTE_ALL_DIS (路径总距离) ;  ROUTE_ALL_TIME (路径总时间) ; ROUTE_REMAIN_DIS (路径剩余距离) ;  ROUTE_REMAIN_TIME (路径剩余时间) ;  CUR_SPEED (当前车速) ; ROAD_TYPE (当前道路类型)
    void onGuideMessage(int routeAllDis,int routeAllTime,int routeRemainDis,int routeRemainTime,int curSpeed,int roadType);
}
