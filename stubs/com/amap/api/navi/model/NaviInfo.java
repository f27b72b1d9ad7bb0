// Stand-in for the AMap navigation SDK's guidance step info.
package com.amap.api.navi.model;

public class NaviInfo {
    private String currentRoadName;
    private String nextRoadName;
    private int currentSpeed;
    private int iconType;
    private int curStepRetainDistance;
    private int pathRetainDistance;
    private int pathRetainTime;

    public NaviInfo() {
    }

    public NaviInfo(String currentRoadName, String nextRoadName, int currentSpeed, int iconType, int curStepRetainDistance, int pathRetainDistance, int pathRetainTime) {
        this.currentRoadName = currentRoadName;
        this.nextRoadName = nextRoadName;
        this.currentSpeed = currentSpeed;
        this.iconType = iconType;
        this.curStepRetainDistance = curStepRetainDistance;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getCurrentSpeed() {
        return currentSpeed;
    }

    public int getIconType() {
        return iconType;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }
}
