// Stand-in for the AMap navigation SDK's calculated route: length, time, labels, lights and toll.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private int allLength;
    private int allTime;
    private int tollCost;
    private String labels = "";
    private final List<NaviLatLng> lightList = new ArrayList<>();
    private final List<NaviLatLng> coordList = new ArrayList<>();

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public int getTollCost() {
        return tollCost;
    }

    public String getLabels() {
        return labels;
    }

    public List<NaviLatLng> getLightList() {
        return lightList;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }
}
