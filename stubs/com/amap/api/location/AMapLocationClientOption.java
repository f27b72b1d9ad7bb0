// Stand-in for the AMap location SDK's client options: holds what the app sets.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    GeoLanguage geoLanguage = GeoLanguage.DEFAULT;
    long interval = 2000;
    long httpTimeOut = 30000;
    boolean gpsFirst;
    boolean needAddress = true;
    boolean onceLocation;
    boolean onceLocationLatest;
    boolean locationCacheEnable = true;
    boolean mockEnable;
    boolean sensorEnable;
    boolean wifiScan = true;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        locationProtocol = protocol;
    }

    public static AMapLocationProtocol getLocationProtocol() {
        return locationProtocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) {
        geoLanguage = language;
        return this;
    }

    public AMapLocationClientOption setInterval(long millis) {
        interval = millis;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long millis) {
        httpTimeOut = millis;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean value) {
        gpsFirst = value;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean value) {
        needAddress = value;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean value) {
        onceLocation = value;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean value) {
        onceLocationLatest = value;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean value) {
        locationCacheEnable = value;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean value) {
        mockEnable = value;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean value) {
        sensorEnable = value;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean value) {
        wifiScan = value;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public long getInterval() {
        return interval;
    }
}
