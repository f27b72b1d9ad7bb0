/*
 * Carries a consignee's contact and address details for one order as seven String fields, and
 * passes them between Android components as a Parcelable. writeToParcel writes the seven strings
 * in a fixed order, the Parcel constructor reads them back in that order, and CREATOR hands that
 * constructor to the framework.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderConsigneeVoBean implements Parcelable{
    private String orderNo;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String address;

    /**
     * Empty constructor for filling the bean through setters; every field starts null.
     */
    public OrderConsigneeVoBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is seven strings in this order. writeString accepts null, so an unset field
        // survives the round trip as null.
        dest.writeString(this.orderNo);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.address);
    }

    /**
     * Must read the strings in exactly the write order. Because every field is a String, swapping
     * two lines would not throw; it would silently swap values such as city and county.
     */
    public OrderConsigneeVoBean(Parcel in) {
        this.orderNo = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.address = in.readString();
    }

    /**
     * Public static field the Parcelable framework uses to rebuild instances; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<OrderConsigneeVoBean> CREATOR = new Parcelable.Creator<OrderConsigneeVoBean>() {
        @Override
        public OrderConsigneeVoBean createFromParcel(Parcel source) {
            return new OrderConsigneeVoBean(source);
        }

        @Override
        public OrderConsigneeVoBean[] newArray(int size) {
            return new OrderConsigneeVoBean[size];
        }
    };
}
