// Stand-in for the AMap navigation SDK's guidance info.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
