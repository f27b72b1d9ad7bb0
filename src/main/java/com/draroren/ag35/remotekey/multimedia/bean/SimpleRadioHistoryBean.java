/*
 * Stores one record of a radio id, name, picture, source, user id, combined user-and-radio id and
 * last-play time, and moves it between components as a Parcelable. CREATOR fills an empty instance
 * through the private readFromParcel. That method reads the long first and then six strings, in
 * the exact order writeToParcel writes them. The fields are public, and the accessors only read
 * and assign them.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class SimpleRadioHistoryBean implements Parcelable {
    /**
     * radioId is a String here, while CommTrackBean.radioId is a long, so moving a value between
     * the two needs explicit parsing or formatting.
     */
    public String radioId;
    public long lastPlayTime;
    public String radioName;
    public String caverPic;
    public String source;
    public String userId;
    /**
     * Stored as given; no constructor or setter here derives it from userId and radioId.
     */
    public String userandRadioId;
    public static final Parcelable.Creator<SimpleRadioHistoryBean> CREATOR = new Parcelable.Creator<SimpleRadioHistoryBean>() {
        @Override
        public SimpleRadioHistoryBean createFromParcel(Parcel in) {
            SimpleRadioHistoryBean f = new SimpleRadioHistoryBean();
            f.readFromParcel(in);
            return f;
        }

        @Override
        public SimpleRadioHistoryBean[] newArray(int size) {
            return new SimpleRadioHistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * lastPlayTime comes first, unlike its declaration position. The reads only need to match
     * writeToParcel.
     */
    private void readFromParcel(Parcel in) {
        lastPlayTime = in.readLong();
        radioId = in.readString();
        radioName = in.readString();
        caverPic = in.readString();
        source = in.readString();
        userId = in.readString();
        userandRadioId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(lastPlayTime);
        parcel.writeString(radioId);
        parcel.writeString(radioName);
        parcel.writeString(caverPic);
        parcel.writeString(source);
        parcel.writeString(userId);
        parcel.writeString(userandRadioId);
    }

    /**
     * Six of the seven parameters are Strings, in an order that differs from the parcel layout, so
     * swapped arguments compile silently.
     */
    public SimpleRadioHistoryBean(String radioId,String radioName,String caverPic,String source,String userId, long lastPlayTime,String userandRadioId) {
        this.radioId = radioId;
        this.radioName = radioName;
        this.caverPic = caverPic;
        this.source = source;
        this.userId = userId;
        this.lastPlayTime = lastPlayTime;
        this.userandRadioId = userandRadioId;
    }

    /**
     * Needed by CREATOR, which then fills every field from the parcel.
     */
    public SimpleRadioHistoryBean() {
    }

    public String getRadioId() {
        return radioId;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public String getRadioName() {
        return radioName;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public String getCaverPic() {
        return caverPic;
    }

    public void setCaverPic(String caverPic) {
        this.caverPic = caverPic;
    }

    public String getUserandRadioId() {
        return userandRadioId;
    }

    public void setUserandRadioId(String userandRadioId) {
        this.userandRadioId = userandRadioId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
