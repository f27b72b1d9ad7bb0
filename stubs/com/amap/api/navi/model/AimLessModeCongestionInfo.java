// Stand-in for the AMap navigation SDK's cruise-mode congestion info.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
    private String roadName;
    private int congestionStatus;
    private int length;
    private int time;

    public AimLessModeCongestionInfo() {
    }

    public AimLessModeCongestionInfo(String roadName, int congestionStatus, int length, int time) {
        this.roadName = roadName;
        this.congestionStatus = congestionStatus;
        this.length = length;
        this.time = time;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getCongestionStatus() {
        return congestionStatus;
    }

    public int getLength() {
        return length;
    }

    public int getTime() {
        return time;
    }
}
