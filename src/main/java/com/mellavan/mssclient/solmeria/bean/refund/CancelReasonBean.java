/*
 * A mutable record of ten fields that Android can flatten into a Parcel and rebuild from one.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together. Both
 * booleans travel as single bytes. The no-argument constructor leaves every field at its Java
 * default, for callers that fill the record through setters.
 */
package com.mellavan.mssclient.solmeria.bean.refund;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets instances be placed in an Intent or Bundle and passed between
 * Android components.
 */
public class CancelReasonBean implements Parcelable{

    private int id;
    private String field;
    private String fieldName;
    private String fieldValue;
    private String fieldDisplay;
    private boolean enabled;
    private int sort;
    private String createTime;
    private String updateTime;
    private boolean isDeleted;

    public String getCreateTime() {
        return createTime;
    }

    public String getField() {
        return field;
    }

    public String getFieldDisplay() {
        return fieldDisplay;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the isDeleted flag; the accessor name adds its own "is" prefix in front of the field
     * name.
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setFieldDisplay(String fieldDisplay) {
        this.fieldDisplay = fieldDisplay;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content these flag
        // bits describe.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format: id, four strings, enabled, sort, two time
        // strings, isDeleted. Reading in any other order would shift every later field.
        dest.writeInt(this.id);
        dest.writeString(this.field);
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldValue);
        dest.writeString(this.fieldDisplay);
        // The flag is written as one byte, 1 for true and 0 for false, to match the readByte() !=
        // 0 check in the constructor.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    }

    public CancelReasonBean() {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. If the order differed, the
     * string written for fieldName would land in field.
     */
    public CancelReasonBean(Parcel in) {
        this.id = in.readInt();
        this.field = in.readString();
        this.fieldName = in.readString();
        this.fieldValue = in.readString();
        this.fieldDisplay = in.readString();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.enabled = in.readByte() != 0;
        this.sort = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.isDeleted = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when it unparcels the class. newArray returns a
     * typed array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<CancelReasonBean> CREATOR = new Parcelable.Creator<CancelReasonBean>() {
        @Override
        public CancelReasonBean createFromParcel(Parcel source) {
            return new CancelReasonBean(source);
        }

        @Override
        public CancelReasonBean[] newArray(int size) {
            return new CancelReasonBean[size];
        }
    };
}
