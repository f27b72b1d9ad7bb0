/*
 * Wraps a response that carries a message, a numeric return code, a success flag and a list of
 * nozzle entries. Each DataBean entry describes one nozzle by its number, tank, oil name, oil code
 * and description, plus a select flag that travels with the entry when it is parcelled. Only
 * DataBean is Parcelable; the outer wrapper is a plain holder with getters and setters.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class NozzleListInfo {

    private String message;
    private int retCode;
    private boolean success;
    /**
     * Stays null until set. getData returns this list itself rather than a copy, so changes made
     * through it affect this object.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Parcelable so that single entries or lists of them can be passed between components.
     * writeToParcel and the Parcel constructor must keep the same order for all six fields.
     */
    public static class DataBean implements Parcelable {

        private String nozzleNo;
        private String tankNo;
        private String oilName;
        private String oilCode;
        private String nozzleNoDesc;

        /**
         * This boolean getter is named with get rather than is. select is false unless it has been
         * set or read from a parcel.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        private boolean select;

        public String getNozzleNo() {
            return nozzleNo;
        }

        public void setNozzleNo(String nozzleNo) {
            this.nozzleNo = nozzleNo;
        }

        public String getTankNo() {
            return tankNo;
        }

        public void setTankNo(String tankNo) {
            this.tankNo = tankNo;
        }

        public String getOilName() {
            return oilName;
        }

        public void setOilName(String oilName) {
            this.oilName = oilName;
        }

        public String getOilCode() {
            return oilCode;
        }

        public void setOilCode(String oilCode) {
            this.oilCode = oilCode;
        }

        public String getNozzleNoDesc() {
            return nozzleNoDesc;
        }

        public void setNozzleNoDesc(String nozzleNoDesc) {
            this.nozzleNoDesc = nozzleNoDesc;
        }

        /**
         * Builds text from nozzleNo, tankNo, oilName and oilCode, each followed by a quote
         * character and separated by strings returned from StringDecoder. It then passes the
         * builder, select and a closing brace to CommonUtils.appendAndToString. nozzleNoDesc is
         * not part of the text.
         */
        @Override
        public String toString() {
            // appends select and the closing brace, then builds the string
            return CommonUtils.appendAndToString(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(nozzleNo).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(tankNo).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(oilName).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(oilCode).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")), select, '}');
        }

        /**
         * Returns 0 because only strings and one byte are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nozzleNo);
            dest.writeString(this.tankNo);
            dest.writeString(this.oilName);
            dest.writeString(this.oilCode);
            dest.writeString(this.nozzleNoDesc);
            // select is stored as one byte, 1 for true and 0 for false. The constructor reads any
            // nonzero byte as true.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the five strings and then the select byte, in the order writeToParcel wrote them.
         */
        public DataBean(Parcel in) {
            this.nozzleNo = in.readString();
            this.tankNo = in.readString();
            this.oilName = in.readString();
            this.oilCode = in.readString();
            this.nozzleNoDesc = in.readString();
            this.select = in.readByte() != 0;
        }

        /**
         * The framework uses this field to rebuild entries: createFromParcel for one entry, and
         * newArray for an array of nulls of the given size.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
