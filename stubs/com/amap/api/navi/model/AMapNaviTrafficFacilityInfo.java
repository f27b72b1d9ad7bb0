// Stand-in for the AMap navigation SDK's traffic facility info: where it is, its kind and its speed limit.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
    private double coorX;
    private double coorY;
    private int broadcastType;
    private int distance;
    private int limitSpeed;

    public AMapNaviTrafficFacilityInfo() {
    }

    public AMapNaviTrafficFacilityInfo(double coorX, double coorY, int broadcastType, int distance, int limitSpeed) {
        this.coorX = coorX;
        this.coorY = coorY;
        this.broadcastType = broadcastType;
        this.distance = distance;
        this.limitSpeed = limitSpeed;
    }

    public double getCoorX() {
        return coorX;
    }

    public double getCoorY() {
        return coorY;
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    public int getDistance() {
        return distance;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }
}
