// Stand-in for the Baidu location SDK's fix (a device service): position, accuracy, direction, result type and address.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private int locType = TypeCriteriaException;
    private String coorType = "gcj02";
    private String addrStr;
    private String city;
    private String province;

    public BDLocation() {
    }

    BDLocation(double latitude, double longitude, float radius, float direction, int locType, String coorType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.locType = locType;
        this.coorType = coorType;
    }

    void setAddress(String addrStr, String city, String province) {
        this.addrStr = addrStr;
        this.city = city;
        this.province = province;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public int getLocType() {
        return locType;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
