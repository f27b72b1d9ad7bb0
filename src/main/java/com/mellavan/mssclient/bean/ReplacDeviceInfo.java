/*
 * Carries a device id, a replace flag and a mobile phone number, and can be passed as an Android
 * Parcel.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplacDeviceInfo implements Parcelable {

    private String deviceId;
    /**
     * An int flag that defaults to 0; the class gives no meaning to its values.
     */
    private int isReplace;
    private String mobilePhone;

    public String getDeviceId() {
        return deviceId;
    }

    public int getIsReplace() {
        return isReplace;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsReplace(int isReplace) {
        this.isReplace = isReplace;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is mobilePhone, deviceId, isReplace, which differs from the field
        // declaration order. The Parcel constructor reads in this same order, so both methods must
        // follow it rather than the field layout.
        dest.writeString(mobilePhone);
        dest.writeString(deviceId);
        dest.writeInt(isReplace);
    }

    public ReplacDeviceInfo(Parcel in) {
        this.mobilePhone = in.readString();
        this.deviceId = in.readString();
        this.isReplace = in.readInt();
    }

    public ReplacDeviceInfo() {
    }

    public static final Parcelable.Creator<ReplacDeviceInfo> CREATOR = new Parcelable.Creator<ReplacDeviceInfo>() {
        @Override
        public ReplacDeviceInfo createFromParcel(Parcel in) {
            return new ReplacDeviceInfo(in);
        }

        @Override
        public ReplacDeviceInfo[] newArray(int size) {
            return new ReplacDeviceInfo[size];
        }
    };
}
