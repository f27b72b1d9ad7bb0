// Stand-in for the AMap navigation SDK's route overlay (a renderer part): keeps the route and the look the app sets; draws nothing.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {

    private final AMap map;
    private final AMapNaviPath path;
    private boolean onMap;
    private float transparency = 1f;
    private int zIndex;
    private boolean trafficLine;
    private boolean trafficLightsVisible = true;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    public void addToMap() {
        onMap = true;
    }

    public void removeFromMap() {
        onMap = false;
    }

    public void zoomToSpan() {
    }

    public void setTransparency(float value) {
        transparency = value;
    }

    public void setZindex(int value) {
        zIndex = value;
    }

    public void setTrafficLine(Boolean value) {
        trafficLine = Boolean.TRUE.equals(value);
    }

    public void setTrafficLightsVisible(boolean value) {
        trafficLightsVisible = value;
    }
}
