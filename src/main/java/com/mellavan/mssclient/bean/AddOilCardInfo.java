/*
 * Represents one card record that can be passed between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must write and read fields in the same order, so any
 * added field has to be placed at the same position in both. The isSelected flag is not parceled,
 * so a copy rebuilt from a Parcel always starts unselected.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddOilCardInfo implements Parcelable {
    private String cardCustId;
    private String cardHolder;
    private String cardNo;
    private String cardTypeString;
    private String certnum;
    private String compNo;
    private String custType;
    private String custTypeString;
    private String identitytype;
    private String mobile;
    private boolean status;
    private String tenantid;
    private String userid;
    private boolean isSelected;

    /**
     * No-arg constructor for building an instance field by field; every field starts null or
     * false.
     */
    public AddOilCardInfo() {
    }

    public String getCardCustId() {
        return cardCustId;
    }

    public String getCardHolder() {
        // Only cardHolder gets a null-to-empty fallback; the other String getters can return null.
        if (cardHolder == null) {
            return "";
        }
        return cardHolder;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardTypeString() {
        return cardTypeString;
    }

    public String getCertnum() {
        return certnum;
    }

    public String getCompNo() {
        return compNo;
    }

    public String getCustType() {
        return custType;
    }

    public String getCustTypeString() {
        return custTypeString;
    }

    public String getIdentitytype() {
        return identitytype;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTenantid() {
        return tenantid;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCardCustId(String cardCustId) {
        this.cardCustId = cardCustId;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardTypeString(String cardTypeString) {
        this.cardTypeString = cardTypeString;
    }

    public void setCertnum(String certnum) {
        this.certnum = certnum;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setCustTypeString(String custTypeString) {
        this.custTypeString = custTypeString;
    }

    public void setIdentitytype(String identitytype) {
        this.identitytype = identitytype;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        // 0 means the parceled contents include no file descriptors, which holds since only
        // Strings and a byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardCustId);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardTypeString);
        dest.writeString(this.certnum);
        dest.writeString(this.compNo);
        dest.writeString(this.custType);
        dest.writeString(this.custTypeString);
        dest.writeString(this.identitytype);
        dest.writeString(this.mobile);
        // status is encoded as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.tenantid);
        dest.writeString(this.userid);
        // cardHolder is written last even though it is declared second; the constructor reads it
        // last too, and moving only one side would misassign fields.
        dest.writeString(this.cardHolder);
    }

    /**
     * Rebuilds an instance by reading values in writeToParcel's order; it assumes the Parcel is
     * positioned at such data.
     */
    public AddOilCardInfo(Parcel in) {
        this.cardCustId = in.readString();
        this.cardNo = in.readString();
        this.cardTypeString = in.readString();
        this.certnum = in.readString();
        this.compNo = in.readString();
        this.custType = in.readString();
        this.custTypeString = in.readString();
        this.identitytype = in.readString();
        this.mobile = in.readString();
        // Any non-zero byte decodes as true, matching the 1/0 written for status.
        this.status = in.readByte() != 0;
        this.tenantid = in.readString();
        this.userid = in.readString();
        this.cardHolder = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, so it must
     * keep this name and type.
     */
    public static final Creator<AddOilCardInfo> CREATOR = new Creator<AddOilCardInfo>() {
        @Override
        public AddOilCardInfo createFromParcel(Parcel source) {
            return new AddOilCardInfo(source);
        }

        @Override
        public AddOilCardInfo[] newArray(int size) {
            // Only allocates; every slot starts null.
            return new AddOilCardInfo[size];
        }
    };
}
