/*
 * Holds one located position: coordinates, accuracy, a location type code, and the address broken
 * into country, province, city, district, street and building parts with their codes. Fields are
 * public and also have plain getters and setters, so values can be written either way with no
 * checks. toString renders every field on one line for logging.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class MapInfoEntity implements Serializable {

    /**
     * Fixed identifier so serialized instances stay readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 4419718574838957803L;
    public float accuracy;//精度
    public String adCode;//城市编码
    public String address;//地址
    public String aoiName;//兴趣区域
    public String buildingId; // 建筑ID
    public String city;//城市名
    public String cityCode;//地区编码
    public String country;//国家
    public String countryCode;//国家编码
    public String district;//区
    public String floor; //室内定位楼层
    public double latitude;//纬度
    /**
     * No unit or code list for this int is defined here; it reads 0 until set.
     */
    public int locationType;
    public double longitude;//经度
    public String province;//省
    public String provinceCode;//省编码
    public String street; // 街道
    public String streetNum; // 门牌号

    public float getAccuracy() {
        return accuracy;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getFloor() {
        return floor;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    /**
     * Builds the text in a fixed order that differs from declaration order: longitude and latitude
     * first, then locationType and accuracy, then the address parts from broad to narrow. Null
     * strings print as null inside the quotes, for example address='null'. Output starts with the
     * literal AddressEntity{, which is the text to search for in logs.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AddressEntity{");
        // Coordinates are appended without quotes, for example longitude=116.4, latitude=39.9.
        sb.append("longitude=").append(longitude);
        sb.append(", latitude=").append(latitude);
        // Numeric locationType and accuracy are still wrapped in single quotes, for example
        // locationType='1', accuracy='30.0'.
        sb.append(", locationType='").append(locationType).append('\'');
        sb.append(", accuracy='").append(accuracy).append('\'');
        sb.append(", adCode='").append(adCode).append('\'');
        sb.append(", address='").append(address).append('\'');
        sb.append(", country='").append(country).append('\'');
        sb.append(", countryCode='").append(countryCode).append('\'');
        sb.append(", provinceCode='").append(provinceCode).append('\'');
        sb.append(", province='").append(province).append('\'');
        sb.append(", cityCode='").append(cityCode).append('\'');
        sb.append(", city='").append(city).append('\'');
        sb.append(", district='").append(district).append('\'');
        sb.append(", street='").append(street).append('\'');
        sb.append(", streetNum='").append(streetNum).append('\'');
        sb.append(", aoiName='").append(aoiName).append('\'');
        sb.append(", buildingId='").append(buildingId).append('\'');
        // The last field closes both its quote and the brace, so the result always ends with a
        // single quote followed by a closing brace.
        sb.append(", floor='").append(floor).append('\'').append('}');
        return sb.toString();
    }

}
