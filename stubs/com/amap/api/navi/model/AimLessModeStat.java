// Stand-in for the AMap navigation SDK's cruise-mode statistics: metres and seconds driven.
package com.amap.api.navi.model;

public class AimLessModeStat {
    private int aimlessModeDistance;
    private int aimlessModeTime;

    public AimLessModeStat() {
    }

    public AimLessModeStat(int aimlessModeDistance, int aimlessModeTime) {
        this.aimlessModeDistance = aimlessModeDistance;
        this.aimlessModeTime = aimlessModeTime;
    }

    public int getAimlessModeDistance() {
        return aimlessModeDistance;
    }

    public int getAimlessModeTime() {
        return aimlessModeTime;
    }
}
