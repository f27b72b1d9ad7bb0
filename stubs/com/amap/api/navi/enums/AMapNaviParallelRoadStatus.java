// Stand-in for the AMap navigation SDK's parallel-road status.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
}
