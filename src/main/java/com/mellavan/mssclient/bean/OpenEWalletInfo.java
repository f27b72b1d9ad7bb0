/*
 * Holds eleven values: a merchant code, a user code, a name, a mobile number, a certificate type
 * and number, a device id, an int certificate selection, a password, an attribution org code and
 * rCode. An instance can be built empty and filled through the setters, or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor share one field order that differs
 * from the declaration order, so both must change together.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenEWalletInfo implements Parcelable {

    private String mchCode;
    private String mobilePhone;
    private String name;
    private String sysUserCode;
    private String certType;
    private String certNo;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Declared below its accessors. A field's position in the class has no effect on the parcel
     * order, which is set only by writeToParcel and the constructor.
     */
    private String deviceId;
    /**
     * The only int field. It is parcelled with writeInt between deviceId and password, and it is 0
     * until set.
     */
    private int selectCertCode;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Written to the parcel as an ordinary string, ninth in the order.
     */
    private String password;



    /**
     * The accessor names keep the field's lower-case r, giving getrCode and setrCode.
     */
    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    private String rCode;

    public String getAttributionorgcode() {
        return attributionorgcode;
    }

    public void setAttributionorgcode(String attributionorgcode) {
        this.attributionorgcode = attributionorgcode;
    }

    private String attributionorgcode;

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public int getSelectCertCode() {
        return selectCertCode;
    }

    public void setSelectCertCode(int selectCertCode) {
        this.selectCertCode = selectCertCode;
    }



    /**
     * Creates an empty instance for filling through the setters. Every String starts as null and
     * selectCertCode starts as 0.
     */
    public OpenEWalletInfo() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sysUserCode second and name third, unlike their declaration order, and ends with
     * attributionorgcode and then rCode. For example, with mchCode set to "A" and sysUserCode set
     * to "B", the values go into slots one and two, and the constructor reads them back into the
     * same fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(mchCode);
        dest.writeString(sysUserCode);
        dest.writeString(name);
        dest.writeString(mobilePhone);
        dest.writeString(certType);
        dest.writeString(certNo);
        dest.writeString(deviceId);
        dest.writeInt(selectCertCode);
        dest.writeString(password);
        dest.writeString(attributionorgcode);
        dest.writeString(rCode);
    }

    /**
     * Reads the eleven values in the exact order writeToParcel wrote them. Reading one out of turn
     * would put the following strings into the wrong fields and misread the int slot.
     */
    public OpenEWalletInfo(Parcel in) {
        mchCode = in.readString();
        sysUserCode = in.readString();
        name = in.readString();
        mobilePhone = in.readString();
        certType = in.readString();
        certNo = in.readString();
        deviceId = in.readString();
        selectCertCode=in.readInt();
        password=in.readString();
        attributionorgcode=in.readString();
        rCode=in.readString();
    }

    /**
     * The framework uses this field to rebuild instances from a Parcel, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<OpenEWalletInfo> CREATOR = new Creator<OpenEWalletInfo>() {
        @Override
        public OpenEWalletInfo createFromParcel(Parcel in) {
            return new OpenEWalletInfo(in);
        }

        @Override
        public OpenEWalletInfo[] newArray(int size) {
            return new OpenEWalletInfo[size];
        }
    };
}
