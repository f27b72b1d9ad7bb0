// Stand-in for the AMap search SDK's distance item: the metres from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {

    private final int originId;
    private final float distance;
    private final float duration;

    public DistanceItem(int originId, float distance, float duration) {
        this.originId = originId;
        this.distance = distance;
        this.duration = duration;
    }

    public int getOriginId() {
        return originId;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
