/*
 * Carries a pick-up order's station, vehicle, location and customer-service fields between Android
 * components by implementing Parcelable. writeToParcel and the Parcel constructor must walk the
 * fields in exactly the same order with the same types, because a Parcel stores values by
 * position, not by name. That order differs from the declaration order, with orgCode placed last.
 * The no-arg constructor plus setters is the other way to build an instance, and it leaves unset
 * fields null or false.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:网上加油提货单结构体
 */
public class AddOilPullinInfo implements Parcelable{

    /**
     * Declared first, but written and read last in the parcel order.
     */
    private String orgCode;
    private String accessid;//订单编号
    private String stncode;//	站编码
    private String shortName;//	站名称
    private String carNum;//车牌号
    private String oilTypeName;//油品名称
    private String stationAddress;//	站地址
    private String oilcode;// 油品代码
    private String carModel;//车型号
    private String carBrand;//车品牌
    private String carColor;//车颜色
    /**
     * The coordinates and the distance are kept as Strings, so any numeric use needs parsing by
     * the caller.
     */
    private String longitude;//经度
    private String latitude;//纬度
    private String optiontype;
    private String distance;//距离
    private String tag;
    private String shopPhone;//站点客服
    private String pickupType;//取货类型
    /**
     * The only non-String field; it travels through the parcel as a single byte.
     */
    private boolean keyToCar;
    private String tenantid;//租户id
    private String prov;

    public String getAccessid() {
        return accessid;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOilTypeName() {
        return oilTypeName;
    }

    public String getOilcode() {
        return oilcode;
    }

    public String getOptiontype() {
        return optiontype;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getPickupType() {
        return pickupType;
    }

    public String getProv() {
        return prov;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public String getStncode() {
        return stncode;
    }

    public String getTag() {
        return tag;
    }

    public String getTenantid() {
        return tenantid;
    }

    public boolean isKeyToCar() {
        return keyToCar;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setKeyToCar(boolean keyToCar) {
        this.keyToCar = keyToCar;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOilTypeName(String oilTypeName) {
        this.oilTypeName = oilTypeName;
    }

    public void setOilcode(String oilcode) {
        this.oilcode = oilcode;
    }

    public void setOptiontype(String optiontype) {
        this.optiontype = optiontype;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances from a Parcel,
     * and createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<AddOilPullinInfo> CREATOR = new Creator<AddOilPullinInfo>() {
        @Override
        public AddOilPullinInfo createFromParcel(Parcel in) {
            return new AddOilPullinInfo(in);
        }

        @Override
        public AddOilPullinInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new AddOilPullinInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Inserting, removing or
        // reordering a line here without the same change there shifts every later read onto the
        // wrong value.
        dest.writeString(accessid);
        dest.writeString(stncode);
        dest.writeString(shortName);
        dest.writeString(carNum);
        dest.writeString(oilTypeName);
        dest.writeString(stationAddress);
        dest.writeString(oilcode);
        dest.writeString(carModel);
        dest.writeString(carBrand);
        dest.writeString(carColor);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(optiontype);
        dest.writeString(distance);
        dest.writeString(tag);
        dest.writeString(shopPhone);
        dest.writeString(pickupType);
        // Encodes the boolean as the byte 1 or 0.
        dest.writeByte((byte) (keyToCar ? 1 : 0));
        dest.writeString(tenantid);
        dest.writeString(prov);
        // Written last so it matches the final read in the Parcel constructor.
        dest.writeString(orgCode);
    }
    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor.
     * It leaves every String null and keyToCar false.
     */
    public AddOilPullinInfo() {
    }

    /**
     * Reads the fields back in the same sequence writeToParcel wrote them.
     */
    public AddOilPullinInfo(Parcel in) {
        this.accessid = in.readString();
        this.stncode = in.readString();
        this.shortName = in.readString();
        this.carNum = in.readString();
        this.oilTypeName = in.readString();
        this.stationAddress = in.readString();
        this.oilcode = in.readString();
        this.carModel = in.readString();
        this.carBrand = in.readString();
        this.carColor = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.optiontype = in.readString();
        this.distance = in.readString();
        this.tag = in.readString();
        this.shopPhone = in.readString();
        this.pickupType = in.readString();
        // Any nonzero byte counts as true, so the 1 or 0 written above round-trips exactly.
        this.keyToCar = in.readByte()!=0;
        this.tenantid = in.readString();
        this.prov = in.readString();
        this.orgCode = in.readString();
    }
}
