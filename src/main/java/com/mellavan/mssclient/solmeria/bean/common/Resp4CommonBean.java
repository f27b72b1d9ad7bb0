/*
 * Generic response holder with an error code, an error message and an untyped data value, made
 * parcelable so it can move between Android components. writeToParcel and the Parcel constructor
 * must keep the same order, int then string then value, and CREATOR routes unparceling to that
 * constructor.
 */
package com.mellavan.mssclient.solmeria.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import selbevia.obfuscator.StringDecoder;

public class Resp4CommonBean implements Parcelable {
    private int errorCode;
    private String errorMsg;
    /**
     * 可能是 字符串 json，..
     */
    private Object data;

    public Resp4CommonBean(int errorCode, String errorMsg, Object data) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    public Resp4CommonBean() {
    }

    public Object getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, "") + errorCode
                + StringDecoder.decode(new byte[]{}, "") + errorMsg
                + "" + StringDecoder.decode(new byte[]{}, "") + data + "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
        // writeValue tags the value with its type, so a data object of a type Parcel does not
        // support makes this call throw at runtime.
        dest.writeValue(data);
    }

    public static final Parcelable.Creator<Resp4CommonBean> CREATOR = new Creator<Resp4CommonBean>() {
        @Override
        public Resp4CommonBean createFromParcel(Parcel source) {
            return new Resp4CommonBean(source);
        }

        @Override
        public Resp4CommonBean[] newArray(int size) {
            return new Resp4CommonBean[size];
        }
    };

    public Resp4CommonBean(Parcel in) {
        this.errorCode=in.readInt();
        this.errorMsg=in.readString();
        // readValue reads the type tag that writeValue wrote and rebuilds the value from it, so
        // this must stay the last read, matching the last write.
        this.data=in.readValue(Object.class.getClassLoader());
    }
}
