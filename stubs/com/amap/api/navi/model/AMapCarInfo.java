// Stand-in for the AMap navigation SDK's vehicle info: holds what the app sets.
package com.amap.api.navi.model;

public class AMapCarInfo {

    private String carNumber;
    private boolean restriction;

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

    public boolean isRestriction() {
        return restriction;
    }
}
