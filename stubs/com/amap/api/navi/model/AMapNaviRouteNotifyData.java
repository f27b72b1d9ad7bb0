// Stand-in for the AMap navigation SDK's route notice.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
