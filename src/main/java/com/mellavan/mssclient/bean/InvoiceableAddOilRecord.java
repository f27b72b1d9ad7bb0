/*
 * Models a list response of sale records with invoicing status: a return code, a total, a message
 * and a list of DataBean records. Each DataBean carries amounts, station and goods details and a
 * boolean flag, and can be written to an Android Parcel and rebuilt from it. The Parcel
 * constructor and writeToParcel must visit the same 17 values in the same order, since the Parcel
 * stores no field names. The outer wrapper itself is not Parcelable.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class InvoiceableAddOilRecord {

    private int retCode;
    /**
     * total is independent of data.size(); nothing here keeps the two equal.
     */
    private int total;
    private String msg;

    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has both a no-argument constructor, for empty records that the setters then fill, and the
     * Parcel constructor that CREATOR uses.
     */
    public static class DataBean implements Parcelable {
        private String stationCode;
        private double couponAmt;
        private String orderNo;
        private double actualPrice;
        private double saleCount;
        private String errCause;
        /**
         * isInvoiced is an int, not a boolean, and is passed through as stored with no check on
         * its values.
         */
        private int isInvoiced;
        private String saleDate;
        private double invoicedAmt;
        private double tranAmt;
        private double discountsAmt;
        private String stationName;
        private String goodsCode;

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getTranTime() {
            // Returns "" when tranTime is null, so a record without one gives an empty string.
            return tranTime == null ? "" : tranTime;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }

        public String getUnit() {
            // TextUtils.isEmpty is true for both null and "", so either case returns the
            // StringDecoder fallback instead; any non-empty unit comes back unchanged.
            return TextUtils.isEmpty(unit)?StringDecoder.decode(new byte[]{},""):unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * These fields are declared after the accessors that use them; source order has no effect
         * on parcel order, which only the constructor and writeToParcel fix.
         */
        private String goodsName;
        private String tranTime;
        private String unit;



        /**
         * Boolean flag read through ischecked(); it defaults to false and travels through the
         * Parcel as a single byte.
         */
        private boolean ischecked;

        public boolean ischecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }


        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public double getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(double couponAmt) {
            this.couponAmt = couponAmt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public double getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(double saleCount) {
            this.saleCount = saleCount;
        }

        public String getErrCause() {
            return errCause;
        }

        public void setErrCause(String errCause) {
            this.errCause = errCause;
        }

        public int getIsInvoiced() {
            return isInvoiced;
        }

        public void setIsInvoiced(int isInvoiced) {
            this.isInvoiced = isInvoiced;
        }

        public String getSaleDate() {
            return saleDate;
        }

        public void setSaleDate(String saleDate) {
            this.saleDate = saleDate;
        }

        public double getInvoicedAmt() {
            return invoicedAmt;
        }

        public void setInvoicedAmt(double invoicedAmt) {
            this.invoicedAmt = invoicedAmt;
        }

        public double getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(int tranAmt) {
            this.tranAmt = tranAmt;
        }

        public double getDiscountsAmt() {
            return discountsAmt;
        }

        public void setDiscountsAmt(double discountsAmt) {
            this.discountsAmt = discountsAmt;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public DataBean() {
        }

        /**
         * The Android framework looks up this factory to rebuild a DataBean from a Parcel; it
         * hands the work to the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the 17 values in writeToParcel's order; tranAmt, for example, is the tenth value
         * on both sides, so moving it on only one side would give it another field's data and
         * shift every read after it.
         */
        public DataBean(Parcel in) {
            stationCode = in.readString();
            couponAmt = in.readDouble();
            orderNo = in.readString();
            actualPrice = in.readDouble();
            saleCount = in.readDouble();
            errCause = in.readString();
            isInvoiced = in.readInt();
            saleDate = in.readString();
            invoicedAmt = in.readDouble();
            tranAmt = in.readDouble();
            discountsAmt = in.readDouble();
            stationName = in.readString();
            goodsCode = in.readString();
            goodsName = in.readString();
            tranTime = in.readString();
            unit = in.readString();
            // The flag comes back as a byte: any non-zero byte means true, matching the 1 or 0
            // that writeToParcel writes.
            ischecked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(stationCode);
            dest.writeDouble(couponAmt);
            dest.writeString(orderNo);
            dest.writeDouble(actualPrice);
            dest.writeDouble(saleCount);
            dest.writeString(errCause);
            dest.writeInt(isInvoiced);
            dest.writeString(saleDate);
            dest.writeDouble(invoicedAmt);
            dest.writeDouble(tranAmt);
            dest.writeDouble(discountsAmt);
            dest.writeString(stationName);
            dest.writeString(goodsCode);
            dest.writeString(goodsName);
            dest.writeString(tranTime);
            dest.writeString(unit);
            dest.writeByte((byte) (ischecked ? 1 : 0));
        }
    }
}
