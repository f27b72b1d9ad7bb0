// Stand-in for the AMap navigation SDK's route calculation result: the route ids, or an error code.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {

    private final int errorCode;
    private final int[] routeid;
    private final String errorDetail;

    public AMapCalcRouteResult(int errorCode, int[] routeid, String errorDetail) {
        this.errorCode = errorCode;
        this.routeid = routeid;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
