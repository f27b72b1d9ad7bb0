// Stand-in for the AMap search SDK's place along a route.
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;

public class RoutePOIItem {

    private final String id;
    private final String title;
    private final LatLonPoint point;
    private final float distance;
    private final float duration;

    public RoutePOIItem(String id, String title, LatLonPoint point, float distance, float duration) {
        this.id = id;
        this.title = title;
        this.point = point;
        this.distance = distance;
        this.duration = duration;
    }

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
