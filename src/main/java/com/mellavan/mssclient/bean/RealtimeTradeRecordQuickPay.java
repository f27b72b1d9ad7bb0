/*
 * Holds one quick-pay trade-record response made of a message, an integer return code and a list
 * of per-transaction records. The outer object is a plain holder and is not Parcelable. Each
 * DataBean record can be flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * the Parcel constructor must keep the same field order and types, and CREATOR connects that
 * constructor to the Parcelable machinery.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Setters store values as given and getters return them unchanged. No field is checked or
 * defaulted, so msg and data stay null and retCode stays 0 until set.
 */
public class RealtimeTradeRecordQuickPay {

    private String msg;
    private int retCode;
    /**
     * Records are kept in the order supplied and may be null or empty. getData returns this same
     * list reference, not a copy.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * One transaction record. Prices, volumes and amounts are doubles, isLock and dataSrc are
     * ints, and every other field is a String; the type decides which Parcel read and write call
     * each field needs.
     */
    public static class DataBean implements Parcelable {
        private String gasName;
        private double listingPrice;
        private String nozzleNo;
        private String oilCode;
        private String oilName;
        private double tranAmt;
        private double vol;
        private double volSum;
        private String ctc;
        private String icOilCode;
        private String psamTtc;
        private String icProvinceCode;
        private String refuelStaffNo;
        private String tranTime;
        private String tranNo;
        private String companyCode;
        private String ttc;
        private String tac;
        private String asn;
        /**
         * Both ints are 0 until set or read from a Parcel, and the class gives no meaning to
         * particular values.
         */
        private int isLock;
        private int dataSrc;


        /**
         * Rebuilds a record by reading the 21 values in exactly the order writeToParcel wrote
         * them. A Parcel is read strictly in sequence with no field names, so one value read out
         * of order or with the wrong type shifts every later field. A new field must go in at the
         * same position in both methods. This is the only constructor, so in this code a record is
         * created only from a Parcel.
         */
        public DataBean(Parcel in) {
            companyCode = in.readString();
            listingPrice = in.readDouble();
            ttc = in.readString();
            refuelStaffNo = in.readString();
            gasName = in.readString();
            tranNo = in.readString();
            oilName = in.readString();
            oilCode = in.readString();
            isLock = in.readInt();
            vol = in.readDouble();
            tranTime = in.readString();
            volSum = in.readDouble();
            ctc = in.readString();
            icOilCode = in.readString();
            psamTtc = in.readString();
            nozzleNo = in.readString();
            tac = in.readString();
            tranAmt = in.readDouble();
            asn = in.readString();
            icProvinceCode = in.readString();
            dataSrc = in.readInt();
        }

        /**
         * Lets Android recreate records, either one at a time through createFromParcel or as a
         * typed array of the requested size, whose slots all start null, through newArray.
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

        public String getAsn() {
            return asn;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCtc() {
            return ctc;
        }

        public int getDataSrc() {
            return dataSrc;
        }

        public String getGasName() {
            return gasName;
        }

        public String getIcOilCode() {
            return icOilCode;
        }

        public String getIcProvinceCode() {
            return icProvinceCode;
        }

        public int getIsLock() {
            return isLock;
        }

        public double getListingPrice() {
            return listingPrice;
        }

        public String getNozzleNo() {
            return nozzleNo;
        }

        public String getOilCode() {
            return oilCode;
        }

        public String getOilName() {
            return oilName;
        }

        public String getPsamTtc() {
            return psamTtc;
        }

        public String getRefuelStaffNo() {
            return refuelStaffNo;
        }

        public String getTac() {
            return tac;
        }

        public double getTranAmt() {
            return tranAmt;
        }

        public String getTranNo() {
            return tranNo;
        }

        public String getTranTime() {
            return tranTime;
        }

        public String getTtc() {
            return ttc;
        }

        public double getVol() {
            return vol;
        }

        public double getVolSum() {
            return volSum;
        }

        public void setAsn(String asn) {
            this.asn = asn;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCtc(String ctc) {
            this.ctc = ctc;
        }

        public void setDataSrc(int dataSrc) {
            this.dataSrc = dataSrc;
        }

        public void setGasName(String gasName) {
            this.gasName = gasName;
        }

        public void setIcOilCode(String icOilCode) {
            this.icOilCode = icOilCode;
        }

        public void setIcProvinceCode(String icProvinceCode) {
            this.icProvinceCode = icProvinceCode;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public void setListingPrice(double listingPrice) {
            this.listingPrice = listingPrice;
        }

        public void setNozzleNo(String nozzleNo) {
            this.nozzleNo = nozzleNo;
        }

        public void setOilCode(String oilCode) {
            this.oilCode = oilCode;
        }

        public void setOilName(String oilName) {
            this.oilName = oilName;
        }

        public void setPsamTtc(String psamTtc) {
            this.psamTtc = psamTtc;
        }

        public void setRefuelStaffNo(String refuelStaffNo) {
            this.refuelStaffNo = refuelStaffNo;
        }

        public void setTac(String tac) {
            this.tac = tac;
        }

        public void setTranAmt(double tranAmt) {
            this.tranAmt = tranAmt;
        }

        public void setTranNo(String tranNo) {
            this.tranNo = tranNo;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }

        public void setTtc(String ttc) {
            this.ttc = ttc;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }

        public void setVolSum(double volSum) {
            this.volSum = volSum;
        }

        /**
         * Returns 0 because no field is a file descriptor, so there are no special contents to
         * flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 21 fields in the fixed order that the Parcel constructor reads them back,
         * starting with companyCode and ending with dataSrc. Null Strings are recorded as null, so
         * the reader gets null back. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(companyCode);
            dest.writeDouble(listingPrice);
            dest.writeString(ttc);
            dest.writeString(refuelStaffNo);
            dest.writeString(gasName);
            dest.writeString(tranNo);
            dest.writeString(oilName);
            dest.writeString(oilCode);
            dest.writeInt(isLock);
            dest.writeDouble(vol);
            dest.writeString(tranTime);
            dest.writeDouble(volSum);
            dest.writeString(ctc);
            dest.writeString(icOilCode);
            dest.writeString(psamTtc);
            dest.writeString(nozzleNo);
            dest.writeString(tac);
            dest.writeDouble(tranAmt);
            dest.writeString(asn);
            dest.writeString(icProvinceCode);
            dest.writeInt(dataSrc);

        }

    }
}
