/*
 * Wraps a response made of a return code, a message and a DataBean with a type and a value, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads the int, then
 * the string, then the serialized DataBean, in the same order writeToParcel writes them.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LooperPayCodeInfo implements Parcelable {

    private int retCode;
    private String msg;

    private DataBean data;

    public LooperPayCodeInfo(Parcel in) {
        retCode = in.readInt();
        msg = in.readString();
        // readSerializable returns Object, so the cast relies on this slot holding a DataBean,
        // which writeToParcel puts there from the data field.
        data = (DataBean) in.readSerializable();
    }

    public static final Creator<LooperPayCodeInfo> CREATOR = new Creator<LooperPayCodeInfo>() {
        @Override
        public LooperPayCodeInfo createFromParcel(Parcel in) {
            return new LooperPayCodeInfo(in);
        }

        @Override
        public LooperPayCodeInfo[] newArray(int size) {
            return new LooperPayCodeInfo[size];
        }
    };

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(retCode);
        dest.writeString(msg);
        dest.writeSerializable(data);
    }

    /**
     * Implements Serializable rather than Parcelable, so writeSerializable can store it as a
     * single value inside the outer parcel.
     */
    public static class DataBean implements Serializable {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
