/*
 * Mutable point-of-interest record used as navigation input and output. Fields are public and also
 * have plain getters and setters, with no validation. location may be null, but the navigation
 * backends read its latitude and longitude directly, so a POI meant for navigation needs it set.
 * sourceType defaults to 0 and type to null.
 */
package com.dravavio.qiwu.module.nav;

import com.amap.api.maps.model.LatLng;

public class PoiInfo {

    /**
     * Poi ID
     */
    public String id;

    /**
     * Poi 名称
     */
    public String name;

    /**
     * Poi 经纬度
     */
    public LatLng location;

    /**
     * Poi 地址
     */
    public String address;

    /**
     * Poi 所在省份
     */
    public String province;

    /**
     * Poi 所在城市
     */
    public String city;

    /**
     * Poi 所在区县
     */
    public String district;

    /**
     * Poi 距离
     */
    public int distance;

    /**
     * Poi 额外信息
     */
    public String tag;

    /**
     * Poi 电话
     */
    public String phoneNum;

    /**
     * Poi 扩展信息是否有值
     */
    public boolean hasDetail;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns the stored reference itself; a caller that needs coordinates must handle null.
     */
    public LatLng getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given LatLng reference as is.
     */
    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    /**
     * Values for sourceType; a new PoiInfo has sourceType 0, which matches neither.
     */
    public final static int POI_SOURCE_TYPE_WECLOUD = 1;
    public final static int POI_SOURCE_TYPE_AMAP_SDK = 2;

    public int sourceType;


    /**
     * Null until setType is called, and toString then prints it as null.
     */
    public POITYPE type;

    public POITYPE getType() {
        return type;
    }

    public void setType(POITYPE type) {
        this.type = type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes, so a null name shows as 'null'; location is
        // printed through LatLng's own toString.
        final StringBuilder sb = new StringBuilder("PoiInfo{");
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", location=").append(location);
        sb.append(", address='").append(address).append('\'');
        sb.append(", province='").append(province).append('\'');
        sb.append(", city='").append(city).append('\'');
        sb.append(", district='").append(district).append('\'');
        sb.append(", distance=").append(distance);
        sb.append(", tag='").append(tag).append('\'');
        sb.append(", phoneNum='").append(phoneNum).append('\'');
        sb.append(", hasDetail=").append(hasDetail);
        sb.append(", type=").append(type);
        sb.append(", sourceType=").append(sourceType);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Category of a POI. Declaration order fixes each constant's ordinal, so reordering changes
     * any value that depends on ordinals.
     */
    public enum POITYPE{
        POI_TYPE_NORMAL,//普通位置
        POI_TYPE_HOTEL,//酒店
        POI_TYPE_CATERING,//餐饮
        POI_TYPE_PARK,//停车场
        POI_TYPE_CHARGE,//充电桩
        POI_TYPE_GAS, //加油站
    }

}
