/*
 * Holds one delivery address record and moves it between Android components through a Parcel. The
 * record covers the recipient, the phone, province/city/area/street names with their codes, the
 * detail address and audit fields, plus three UI flags. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same read/write types, because a Parcel
 * carries no field names. CREATOR connects that constructor to Android's Parcelable mechanism.
 * Only isChecked of the three flags travels in the parcel, so isOpenEditDelete and
 * isOpenEditDefaultAndDelete come back false on the receiving side.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class AddressBean implements Parcelable {


    private int    deliveryId;
    private int    id;
    private String userId; //登录用户ID
    private String name; //收货人姓名
    private String mobilephone; //手机号/座机号
    /**
     * Boxed Integer, so it is null until set, but the Parcel constructor stores a plain int read,
     * so an unparceled bean always has it non-null.
     */
    private Integer  isdefault;
    private int  status;
    private String tag;
    private String tagId;
    private String province; //省级行政区域
    private String provId; //省级行政区域的行政区代码
    private String city; //地级城市
    private String cityId; //地级城市的行政区代码
    private String area; //区/县级市/县
    private String areaId; //市辖区或县的行政区代码
    private String street; //街道名称
    private String streetId;
    private String address; //收货地详细地址  除省市区外
    private String creator; //创建者用户
    private String createTime;
    private String updator;
    private String updateTime;
    /**
     * These three are view-state flags, not address data. The first two are left out of the
     * parcel, and isChecked is carried in it as a string.
     */
    private boolean isOpenEditDelete;
    private boolean isOpenEditDefaultAndDelete;
    private boolean isChecked;

    public boolean isOpenEditDelete() {
        return isOpenEditDelete;
    }

    public void setOpenEditDelete(boolean openEditDelete) {
        isOpenEditDelete = openEditDelete;
    }

    public boolean isOpenEditDefaultAndDelete() {
        return isOpenEditDefaultAndDelete;
    }

    public void setOpenEditDefaultAndDelete(boolean openEditDefaultAndDelete) {
        isOpenEditDefaultAndDelete = openEditDefaultAndDelete;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public int getId() {
        return id;
    }

    public Integer getIsdefault() {
        return isdefault;
    }


    public String getMobilephone() {
        return mobilephone;
    }

    public String getName() {
        return name;
    }

    public String getProvId() {
        return provId;
    }

    public String getProvince() {
        return province;
    }

    public int getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Declared to return Object even though the field is a String, so callers must cast to use it
     * as text.
     */
    public Object getTagId() {
        return tagId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdefault(Integer isdefault) {
        this.isdefault = isdefault;
    }


    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Appends the fields in declaration order, each after a StringDecoder piece, with a single
        // quote after each string field. The builder is then handed to CommonUtils.appendLast
        // together with isChecked and the closing brace, and whatever appendLast returns is the
        // result.
        return CommonUtils.appendLast(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(deliveryId)
                .append(StringDecoder.decode(new byte[]{}, "")).append(id)
                .append(StringDecoder.decode(new byte[]{}, "")).append(userId)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(name).append('\'')
                .append(StringDecoder.decode(new byte[]{},
                "")).append(mobilephone).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(isdefault).append(StringDecoder.decode(new byte[]{}, ""))
                .append(status).append(StringDecoder.decode(new byte[]{}, "")).append(tag)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(tagId).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(province).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(provId).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(city)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(cityId).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(area)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(areaId).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(street)
                .append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(streetId).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(address).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(creator).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(createTime).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(updator).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(updateTime).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")),
                isChecked, '}');
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same 23 values in
        // this order. Adding, removing or moving a field here needs the same change there, or
        // every later field is read shifted into the wrong member.
        dest.writeInt(this.deliveryId);
        dest.writeInt(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.mobilephone);
        // writeInt auto-unboxes isdefault, so it must be set before the bean is parceled; a null
        // value throws NullPointerException here.
        dest.writeInt(this.isdefault);
        dest.writeInt(this.status);
        dest.writeString(this.tag);
        dest.writeString(this.tagId);
        dest.writeString(this.province);
        dest.writeString(this.provId);
        dest.writeString(this.city);
        dest.writeString(this.cityId);
        dest.writeString(this.area);
        dest.writeString(this.areaId);
        dest.writeString(this.street);
        dest.writeString(this.streetId);
        dest.writeString(this.address);
        dest.writeString(this.creator);
        dest.writeString(this.createTime);
        dest.writeString(this.updator);
        dest.writeString(this.updateTime);
        // Sent as the text true or false rather than as an int. The constructor converts it back
        // with Boolean.parseBoolean, where anything other than true (ignoring case), including
        // null, gives false.
        dest.writeString(String.valueOf(this.isChecked));
    }

    /**
     * Leaves every field at its Java default, including null for isdefault, so setIsdefault is
     * needed before parceling.
     */
    public AddressBean() {
    }

    /**
     * Rebuilds a bean from a parcel written by writeToParcel; each read must match the
     * corresponding write one for one.
     */
    public AddressBean(Parcel in) {
        this.deliveryId = in.readInt();
        this.id = in.readInt();
        this.userId = in.readString();
        this.name = in.readString();
        this.mobilephone = in.readString();
        this.isdefault = in.readInt();
        this.status = in.readInt();
        this.tag = in.readString();
        this.tagId = in.readString();
        this.province = in.readString();
        this.provId = in.readString();
        this.city = in.readString();
        this.cityId = in.readString();
        this.area = in.readString();
        this.areaId = in.readString();
        this.street = in.readString();
        this.streetId = in.readString();
        this.address = in.readString();
        this.creator = in.readString();
        this.createTime = in.readString();
        this.updator = in.readString();
        this.updateTime = in.readString();
        this.isChecked = Boolean.parseBoolean(in.readString());
    }

    /**
     * Android looks up this static field by name to unmarshal AddressBean instances, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Creates the typed array Android fills when unparceling arrays of beans; its elements
            // start null.
            return new AddressBean[size];
        }
    };
}
