/*
 * Carries certificate-check data: certificate number and type, CSR summary and ID, phone, org
 * code, name, device ID and rCode. It also holds five boolean flags paired with name, phone, CSR,
 * openid and device ID. It is Parcelable: writeToParcel and the Parcel constructor move all
 * fourteen fields in one shared order, with each boolean stored as a single byte. It declares no
 * no-arg constructor, so in this code an instance can only be built from a Parcel through CREATOR.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckCertInfo implements Parcelable {

    private String certNo;
    private String certType;
    private String csrSmy;
    private String mobilePhone;
    private String orgCode;
    private boolean nameCheck;
    private String name;
    private boolean mobelPhoneCheck;
    private boolean csrCheck;
    private boolean openidCheck;
    private String deviceId;
    private boolean deviceIdCheck;
    private String csrId;
    private String rCode;

    public String getCertNo() {
        return certNo;
    }

    public String getCertType() {
        return certType;
    }

    public String getCsrId() {
        return csrId;
    }

    public String getCsrSmy() {
        return csrSmy;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getrCode() {
        return rCode;
    }

    public boolean isCsrCheck() {
        return csrCheck;
    }

    public boolean isDeviceIdCheck() {
        return deviceIdCheck;
    }

    public boolean isMobelPhoneCheck() {
        return mobelPhoneCheck;
    }

    public boolean isNameCheck() {
        return nameCheck;
    }

    public boolean isOpenidCheck() {
        return openidCheck;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCsrCheck(boolean csrCheck) {
        this.csrCheck = csrCheck;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    public void setCsrSmy(String csrSmy) {
        this.csrSmy = csrSmy;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIdCheck(boolean deviceIdCheck) {
        this.deviceIdCheck = deviceIdCheck;
    }

    public void setMobelPhoneCheck(boolean mobelPhoneCheck) {
        this.mobelPhoneCheck = mobelPhoneCheck;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCheck(boolean nameCheck) {
        this.nameCheck = nameCheck;
    }

    public void setOpenidCheck(boolean openidCheck) {
        this.openidCheck = openidCheck;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and flag bytes are interleaved, and the constructor must read them in exactly
        // this sequence. If the two orders drift apart, a readString lands on a byte slot or the
        // reverse, and every later field is corrupted.
        dest.writeString(this.certNo);
        dest.writeString(this.certType);
        dest.writeString(this.csrSmy);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.orgCode);
        // Each flag becomes byte 1 for true and byte 0 for false.
        dest.writeByte(this.nameCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeByte(this.mobelPhoneCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.csrCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openidCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceId);
        dest.writeByte(this.deviceIdCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.csrId);
        dest.writeString(this.rCode);
    }

    /**
     * Mirrors the write order. For example, nameCheck is read as a byte after orgCode and before
     * name. Any nonzero byte is taken as true, so only a written 0 gives false.
     */
    public CheckCertInfo(Parcel in) {
        this.certNo = in.readString();
        this.certType = in.readString();
        this.csrSmy = in.readString();
        this.mobilePhone = in.readString();
        this.orgCode = in.readString();
        this.nameCheck = in.readByte() != 0;
        this.name = in.readString();
        this.mobelPhoneCheck = in.readByte() != 0;
        this.csrCheck = in.readByte() != 0;
        this.openidCheck = in.readByte() != 0;
        this.deviceId = in.readString();
        this.deviceIdCheck = in.readByte() != 0;
        this.csrId = in.readString();
        this.rCode = in.readString();
    }

    /**
     * Android looks up this field to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CheckCertInfo> CREATOR = new Creator<CheckCertInfo>() {
        @Override
        public CheckCertInfo createFromParcel(Parcel source) {
            return new CheckCertInfo(source);
        }

        @Override
        public CheckCertInfo[] newArray(int size) {
            return new CheckCertInfo[size];
        }
    };
}
