// Stand-in for the AMap navigation SDK's traffic status of a route stretch.
package com.amap.api.navi.model;

public class AMapTrafficStatus {
    private int status;
    private int length;

    public AMapTrafficStatus() {
    }

    public AMapTrafficStatus(int status, int length) {
        this.status = status;
        this.length = length;
    }

    public int getStatus() {
        return status;
    }

    public int getLength() {
        return length;
    }
}
