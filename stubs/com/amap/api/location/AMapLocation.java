// Stand-in for the AMap location SDK's fix (a device service): a Location with the address fields and error code AMap adds.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_SAME_REQ = 2;
    public static final int LOCATION_TYPE_WIFI = 5;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String country = "", province = "", city = "", cityCode = "", district = "", adCode = "";
    private String street = "", streetNum = "", address = "", poiName = "", aoiName = "";
    private String buildingId = "", floor = "", locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        locationType = "gps".equals(location.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }

    /** Fills the address fields from a geocoder's answer. */
    void setAddress(Address a) {
        country = nonNull(a.getCountryName());
        province = nonNull(a.getAdminArea());
        city = nonNull(a.getLocality());
        district = nonNull(a.getSubLocality());
        street = nonNull(a.getThoroughfare());
        streetNum = nonNull(a.getSubThoroughfare());
        poiName = nonNull(a.getFeatureName());
        adCode = nonNull(a.getPostalCode());
        address = a.getMaxAddressLineIndex() >= 0 ? nonNull(a.getAddressLine(0)) : "";
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }
}
