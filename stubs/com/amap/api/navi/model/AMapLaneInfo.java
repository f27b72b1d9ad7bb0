// Stand-in for the AMap navigation SDK's lane info.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
