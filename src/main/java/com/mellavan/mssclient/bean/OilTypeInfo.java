/*
 * Pairs an oil type's display name with its code and makes the pair Parcelable. toString returns
 * only the name, so code that turns these objects into text shows names, while the code must be
 * read through getOilTypeCode.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OilTypeInfo implements Parcelable {

    private String oilTypeName;
    private String oilTypeCode;

    /**
     * Reads the name and then the code, the same order writeToParcel writes them.
     */
    public OilTypeInfo(Parcel in) {
        oilTypeName = in.readString();
        oilTypeCode = in.readString();
    }

    public static final Creator<OilTypeInfo> CREATOR = new Creator<OilTypeInfo>() {
        @Override
        public OilTypeInfo createFromParcel(Parcel in) {
            return new OilTypeInfo(in);
        }

        @Override
        public OilTypeInfo[] newArray(int size) {
            return new OilTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Creates an empty instance whose name and code stay null until the setters fill them.
     */
    public OilTypeInfo() {

    }

    public String getOilTypeCode() {
        return oilTypeCode;
    }

    public String getOilTypeName() {
        return oilTypeName;
    }

    public void setOilTypeCode(String oilTypeCode) {
        this.oilTypeCode = oilTypeCode;
    }

    public void setOilTypeName(String oilTypeName) {
        this.oilTypeName = oilTypeName;
    }


    /**
     * Returns the name only. It is null if no name was ever set.
     */
    @Override
    public String toString() {
        return oilTypeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oilTypeName);
        dest.writeString(oilTypeCode);
    }
}
