package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a message and an int return code, and carries both through an Android Parcel, writing msg
 * then retCode.
 */
public class MergeOpenInvoiceResultBean implements Parcelable {

    /**
     * msg :
     * retCode : 0
     */

    private String msg;
    private int retCode;

    /**
     * The only constructor. It reads msg before retCode because writeToParcel writes them in that
     * order; swapping either side would misread both values.
     */
    public MergeOpenInvoiceResultBean(Parcel in) {
        msg = in.readString();
        retCode = in.readInt();
    }

    public static final Creator<MergeOpenInvoiceResultBean> CREATOR = new Creator<MergeOpenInvoiceResultBean>() {
        @Override
        public MergeOpenInvoiceResultBean createFromParcel(Parcel in) {
            return new MergeOpenInvoiceResultBean(in);
        }

        @Override
        public MergeOpenInvoiceResultBean[] newArray(int size) {
            return new MergeOpenInvoiceResultBean[size];
        }
    };

    public String getMsg() {
        // No null-to-empty mapping here, so a null msg is returned as null, including after a
        // Parcel round trip.
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(retCode);
    }
}
