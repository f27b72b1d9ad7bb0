/*
 * Wraps a response made of an error code, an error message and a list of reason entries. Each
 * entry is an inner class that can be written to and read from an Android Parcel. The outer class
 * only carries the three values through public fields and matching accessors and is not itself
 * Parcelable. Each CrdResonInfo writes its ten fields in a fixed order in writeToParcel and reads
 * them back in the same order in its Parcel constructor, so those two methods must change
 * together. Unlike CancelReasonBean, enabled and sort are held and parcelled as strings.
 */
package com.mellavan.mssclient.solmeria.bean.refund;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The fields are public and also have accessors, so callers may read or assign them either way.
 * setData stores the list reference it is given.
 */
public class CrdCancleReasonBean {

    public String errorMsg;
    public int errorCode;
    public List<CrdResonInfo> data;

    public List<CrdResonInfo> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(List<CrdResonInfo> data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing CrdCancleReasonBean and
     * must be created through one, as in outer.new CrdResonInfo(parcel).
     */
    public class CrdResonInfo implements Parcelable {

        public int id;
        public String field;
        public String fieldName;
        public String fieldValue;
        public String fieldDisplay;
        /**
         * enabled and sort are strings here, so whatever text the source supplies is kept as it
         * is, with no boolean or numeric parsing.
         */
        public String enabled;
        public String sort;
        public String createTime;
        public String updateTime;
        public boolean isDeleted;

        /**
         * The only constructor, so an entry can only be built from a Parcel. It reads in exactly
         * the order that writeToParcel writes.
         */
        public CrdResonInfo(Parcel in) {
            id = in.readInt();
            field = in.readString();
            fieldName = in.readString();
            fieldValue = in.readString();
            fieldDisplay = in.readString();
            enabled = in.readString();
            sort = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            // A nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
            isDeleted = in.readByte() != 0;
        }
        public String getCreateTime() {
            return createTime;
        }

        public String getEnabled() {
            return enabled;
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

        public String getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The accessor pair for isDeleted is named isDeleted/setDeleted, so the setter drops the
         * field's "is" prefix.
         */
        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public void setEnabled(String enabled) {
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

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Builds entries through the Parcel constructor. newArray returns a typed array of the
         * requested size with null slots.
         */
        public final Creator<CrdResonInfo> CREATOR = new Creator<CrdResonInfo>() {
            @Override
            public CrdResonInfo createFromParcel(Parcel in) {
                return new CrdResonInfo(in);
            }

            @Override
            public CrdResonInfo[] newArray(int size) {
                return new CrdResonInfo[size];
            }
        };

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel format: id, field, fieldName, fieldValue, fieldDisplay,
            // enabled, sort, createTime, updateTime, and then isDeleted as a byte.
            dest.writeInt(id);
            dest.writeString(field);
            dest.writeString(fieldName);
            dest.writeString(fieldValue);
            dest.writeString(fieldDisplay);
            dest.writeString(enabled);
            dest.writeString(sort);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeByte((byte) (isDeleted ? 1 : 0));
        }
    }
}
