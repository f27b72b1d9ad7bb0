// Stand-in for the AMap navigation SDK's service area info: name, kind and the metres left to it.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
    private String name;
    private int type;
    private int remainDist;

    public AMapServiceAreaInfo() {
    }

    public AMapServiceAreaInfo(String name, int type, int remainDist) {
        this.name = name;
        this.type = type;
        this.remainDist = remainDist;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getRemainDist() {
        return remainDist;
    }
}
