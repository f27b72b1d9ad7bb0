// Stand-in for the Baidu location SDK's client options: holds what the app sets.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    boolean needAddress;
    boolean autoNotify;
    int autoNotifyMinTimeMillis = 1000;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    /** Milliseconds between fixes; under 1000 means one fix. */
    public void setScanSpan(int millis) {
        scanSpan = millis;
    }

    public void setOpenGps(boolean value) {
        openGps = value;
    }

    public void setIsNeedAddress(boolean value) {
        needAddress = value;
    }

    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    public void setOpenAutoNotifyMode(int minTimeMillis, int minDistance, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTimeMillis = minTimeMillis;
    }

    public void setIsNeedAltitude(boolean value) {
    }

    public void setIsNeedLocationDescribe(boolean value) {
    }

    public void setIsNeedLocationPoiList(boolean value) {
    }

    public void setLocationNotify(boolean value) {
    }

    public void setNeedDeviceDirect(boolean value) {
    }

    public void setIgnoreKillProcess(boolean value) {
    }

    public void SetIgnoreCacheException(boolean value) {
    }
}
