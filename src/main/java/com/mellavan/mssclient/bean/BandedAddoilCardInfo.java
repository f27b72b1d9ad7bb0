/*
 * Carries one card record between Android components by implementing Parcelable: writeToParcel
 * flattens the seventeen fields into a Parcel, and the Parcel constructor, called through CREATOR,
 * reads them back. The two sides share nothing but the Parcel, so they only work while their write
 * and read sequences match exactly. Apart from that the class is getters and setters with no
 * checks.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BandedAddoilCardInfo implements Parcelable {

    private String cardCustId;
    private String cardHolder;
    private String cardTypeString;
    private String cardid;
    private String cardno;
    private String certnum;
    private String compNo;
    private String custType;
    private String custTypeString;
    private String identitytype;
    private String mobile;
    private String oilcardtype;
    private String passwd;
    /**
     * payLimitAmt and region are ints, so a value that was never set reads as 0.
     */
    private int payLimitAmt;
    private int region;
    private String tenantid;
    private String userid;

    public String getCardCustId() {
        return cardCustId;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardTypeString() {
        return cardTypeString;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardno() {
        return cardno;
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

    public String getOilcardtype() {
        return oilcardtype;
    }

    public String getPasswd() {
        return passwd;
    }

    public int getPayLimitAmt() {
        return payLimitAmt;
    }

    public int getRegion() {
        return region;
    }

    public String getTenantid() {
        return tenantid;
    }

    public String getUserid() {
        return userid;
    }

    public void setCardCustId(String cardCustId) {
        this.cardCustId = cardCustId;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardTypeString(String cardTypeString) {
        this.cardTypeString = cardTypeString;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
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

    public void setOilcardtype(String oilcardtype) {
        this.oilcardtype = oilcardtype;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPayLimitAmt(int payLimitAmt) {
        this.payLimitAmt = payLimitAmt;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardCustId);
        dest.writeString(this.cardHolder);
        dest.writeString(this.cardTypeString);
        dest.writeString(this.cardid);
        dest.writeString(this.cardno);
        dest.writeString(this.certnum);
        dest.writeString(this.compNo);
        dest.writeString(this.custType);
        dest.writeString(this.custTypeString);
        dest.writeString(this.identitytype);
        dest.writeString(this.mobile);
        dest.writeString(this.oilcardtype);
        dest.writeString(this.passwd);
        dest.writeString(this.tenantid);
        dest.writeString(this.userid);
        // Parcel stores no field names, so swapping these two writes without swapping the reads
        // would silently exchange the values: region 31 and limit 500 are written as 31 then 500,
        // and reading the limit first would yield 31.
        dest.writeInt(this.region);
        dest.writeInt(this.payLimitAmt);
    }

    /**
     * The only constructor, so every instance is built from a Parcel; it reads in writeToParcel's
     * exact order, and any mismatch shifts every later field by one.
     */
    public BandedAddoilCardInfo(Parcel in) {
        this.cardCustId = in.readString();
        this.cardHolder = in.readString();
        this.cardTypeString = in.readString();
        this.cardid = in.readString();
        this.cardno = in.readString();
        this.certnum = in.readString();
        this.compNo = in.readString();
        this.custType = in.readString();
        this.custTypeString = in.readString();
        this.identitytype = in.readString();
        this.mobile = in.readString();
        this.oilcardtype = in.readString();
        this.passwd = in.readString();
        this.tenantid = in.readString();
        this.userid = in.readString();
        this.region = in.readInt();
        this.payLimitAmt = in.readInt();
    }

    /**
     * The platform looks up this field by the name CREATOR to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BandedAddoilCardInfo> CREATOR = new Parcelable.Creator<BandedAddoilCardInfo>() {
        @Override
        public BandedAddoilCardInfo createFromParcel(Parcel source) {
            return new BandedAddoilCardInfo(source);
        }

        @Override
        public BandedAddoilCardInfo[] newArray(int size) {
            return new BandedAddoilCardInfo[size];
        }
    };
}
