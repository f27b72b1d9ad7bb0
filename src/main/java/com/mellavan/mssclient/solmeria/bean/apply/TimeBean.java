/*
 * Holds one selectable time entry, with a time string, week text, yearless text, and click and
 * hide flags, and lets it cross Android parcels through CREATOR. The public fields and the setters
 * share the same state, so a list can flip isClick or isHide in place. Parceling round-trips
 * through writeToParcel and the Parcel constructor, which must read in the order written.
 */
package com.mellavan.mssclient.solmeria.bean.apply;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeBean implements Parcelable {
    public TimeBean(String time, String week, String noYear, boolean isClick) {
        this.time = time;
        this.week = week;
        this.noYear = noYear;
        this.isClick = isClick;
    }

    public String getNoYear() {
        return noYear;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setNoYear(String noYear) {
        this.noYear = noYear;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String time;
    public String week;
    public String noYear;
    public boolean isClick;
    public boolean isHide;

    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel hands
     * the parcel to the Parcel constructor.
     */
    public static final Creator<TimeBean> CREATOR = new Creator<TimeBean>() {
        @Override
        public TimeBean createFromParcel(Parcel in) {
            return new TimeBean(in);
        }

        @Override
        public TimeBean[] newArray(int size) {
            return new TimeBean[size];
        }
    };

    /**
     * Leaves week and noYear null, for callers that need only the time label and the two flags.
     */
    public TimeBean(String time, boolean isClick, boolean isHide) {
        this.time = time;
        this.isClick = isClick;
        this.isHide = isHide;
    }

    public TimeBean(String time, boolean isClick) {
        this.time = time;
        this.isClick = isClick;
    }


    /**
     * Reads time, then week, then a byte where any nonzero value means clicked; noYear and isHide
     * keep their defaults, null and false.
     */
    public TimeBean(Parcel in) {
        this.time = in.readString();
        this.week = in.readString();
        this.isClick = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.time);
        parcel.writeString(this.week);
        // The boolean goes out as a byte, 1 for true and 0 for false, which matches the nonzero
        // test on read.
        parcel.writeByte((byte) (this.isClick ? 1 : 0));
    }
}
