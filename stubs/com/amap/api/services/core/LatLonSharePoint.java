// Stand-in for the AMap search SDK's shared place: a coordinate with a name.
package com.amap.api.services.core;

public class LatLonSharePoint extends LatLonPoint {

    private final String sharePointName;

    public LatLonSharePoint(double latitude, double longitude, String name) {
        super(latitude, longitude);
        this.sharePointName = name;
    }

    public String getSharePointName() {
        return sharePointName;
    }
}
