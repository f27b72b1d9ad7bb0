// Stand-in for the AMap navigation SDK's junction picture.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
