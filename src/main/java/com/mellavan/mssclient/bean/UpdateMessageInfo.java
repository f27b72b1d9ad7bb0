/*
 * Carries five string fields and implements Parcelable, so it can be written to and rebuilt from a
 * Parcel. writeToParcel writes isupdate, messagecount, title, message and messageURL in that
 * order, and the Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateMessageInfo implements Parcelable {

    private String isupdate;
    /**
     * Held as a string, so callers must parse it to get a count, and Integer.parseInt throws on
     * null or non-numeric text.
     */
    private String messagecount;
    private String title;
    private String message;
    private String messageURL;

    public String getIsupdate() {
        return isupdate;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageURL() {
        return messageURL;
    }

    public String getMessagecount() {
        return messagecount;
    }

    public String getTitle() {
        return title;
    }

    public void setIsupdate(String isupdate) {
        this.isupdate = isupdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageURL(String messageURL) {
        this.messageURL = messageURL;
    }

    public void setMessagecount(String messagecount) {
        this.messagecount = messagecount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The only constructor, so Java supplies no no-arg one and every instance is built from a
     * Parcel, for example through CREATOR.
     */
    public UpdateMessageInfo(Parcel in) {
        isupdate = in.readString();
        messagecount = in.readString();
        title = in.readString();
        message = in.readString();
        messageURL = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isupdate);
        dest.writeString(messagecount);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(messageURL);
    }

    /**
     * Android finds this field by the name CREATOR when unmarshalling, and newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<UpdateMessageInfo> CREATOR = new Creator<UpdateMessageInfo>() {
        @Override
        public UpdateMessageInfo createFromParcel(Parcel in) {
            return new UpdateMessageInfo(in);
        }

        @Override
        public UpdateMessageInfo[] newArray(int size) {
            return new UpdateMessageInfo[size];
        }
    };
}
