/*
 * Carries one app record of twelve strings and one int across a Binder call as a Parcelable. The
 * parcel constructor reads the values in exactly the order writeToParcel writes them, with the int
 * code placed between text8 and text9. CREATOR rebuilds instances from a parcel and allocates
 * arrays, so typed-array reads can build SeAppInfo elements.
 */
package app.tsm.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppInfo implements Parcelable {

    public int code;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;

    public static final Creator<SeAppInfo> CREATOR = new SeAppInfoCreator();

    public SeAppInfo(Parcel parcel) {
        text1 = parcel.readString();
        text2 = parcel.readString();
        text3 = parcel.readString();
        text4 = parcel.readString();
        text5 = parcel.readString();
        text6 = parcel.readString();
        text7 = parcel.readString();
        text8 = parcel.readString();
        // The int sits between text8 and text9 on both sides; moving it on only one side shifts
        // every later field and breaks decoding.
        code = parcel.readInt();
        text9 = parcel.readString();
        text10 = parcel.readString();
        text11 = parcel.readString();
        text12 = parcel.readString();
    }

    /**
     * Zero tells the platform that the parcelled data contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text1);
        parcel.writeString(text2);
        parcel.writeString(text3);
        parcel.writeString(text4);
        parcel.writeString(text5);
        parcel.writeString(text6);
        parcel.writeString(text7);
        parcel.writeString(text8);
        parcel.writeInt(code);
        parcel.writeString(text9);
        parcel.writeString(text10);
        parcel.writeString(text11);
        parcel.writeString(text12);
    }
}
