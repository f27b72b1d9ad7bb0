/*
 * Records one transaction: an int amount, pay type, user code, trade number, account ID and
 * voucher, long start and end times, marks, trade type and its display string, merchant code and a
 * dynamic type. It is Parcelable: writeToParcel and the Parcel constructor carry all fourteen
 * fields in one shared order, and CREATOR rebuilds instances through that constructor. Only the
 * getters for dynamicType and tradeTypeStr turn null into "". The other getters return the raw
 * value. toString builds one string by appending each field after a StringDecoder.decode piece.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import selbevia.obfuscator.StringDecoder;

public class ConsumerInfo implements Parcelable {

    /**
     * createFromParcel passes the Parcel to the reading constructor. newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<ConsumerInfo> CREATOR = new Creator<ConsumerInfo>() {
        @Override
        public ConsumerInfo createFromParcel(Parcel source) {
            return new ConsumerInfo(source);
        }

        @Override
        public ConsumerInfo[] newArray(int size) {
            return new ConsumerInfo[size];
        }
    };

    /**
     * Kept as an int, and written and read with writeInt/readInt.
     */
    private int amount;
    private String payType;
    private String sysUserCode;
    private String btradeNo;
    private String accId;
    private long startTime;
    private String accVouchid;
    private long endTime;
    private String accMark;
    private String traflag;
    private String tradeType;
    private String mchCode;
    private String tradeTypeStr;
    private String dynamicType;

    public String getAccId() {
        return accId;
    }

    public String getAccMark() {
        return accMark;
    }

    public String getAccVouchid() {
        return accVouchid;
    }

    public int getAmount() {
        return amount;
    }

    public String getBtradeNo() {
        return btradeNo;
    }

    public String getDynamicType() {
        // Returns "" when the field is null, so callers can call String methods on the result
        // without a null check. getTradeTypeStr does the same.
        return dynamicType == null ? "" : dynamicType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getMchCode() {
        return mchCode;
    }

    public String getPayType() {
        return payType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeStr() {
        return tradeTypeStr == null ? "" : tradeTypeStr;
    }

    public String getTraflag() {
        return traflag;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAccMark(String accMark) {
        this.accMark = accMark;
    }

    public void setAccVouchid(String accVouchid) {
        this.accVouchid = accVouchid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBtradeNo(String btradeNo) {
        this.btradeNo = btradeNo;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeStr(String tradeTypeStr) {
        this.tradeTypeStr = tradeTypeStr;
    }

    public void setTraflag(String traflag) {
        this.traflag = traflag;
    }

    /**
     * Walks the fields in declaration order. Before each value it appends the result of
     * StringDecoder.decode. The numeric fields amount, startTime and endTime are appended bare.
     * Each string field is followed by a single quote, and a closing brace ends the text. Fields
     * are read directly rather than through the getters, so a null tradeTypeStr or dynamicType is
     * appended by StringBuilder as the text null, not as "".
     */
    public String toString() {
        return new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(amount)
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(payType).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(sysUserCode).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(btradeNo).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(accId)
                .append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(startTime)
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(accVouchid).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(endTime)
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(accMark).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(traflag).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(tradeType).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(mchCode).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(tradeTypeStr).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(dynamicType).append('\'').append('}')
                .toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads in exactly this sequence. Inserting, removing or reordering one
        // write without doing the same to the matching read shifts every value after it. A long
        // read where a string was written breaks every later field.
        dest.writeInt(this.amount);
        dest.writeString(this.payType);
        dest.writeString(this.sysUserCode);
        dest.writeString(this.btradeNo);
        dest.writeString(this.accId);
        dest.writeLong(this.startTime);
        dest.writeString(this.accVouchid);
        dest.writeLong(this.endTime);
        dest.writeString(this.accMark);
        dest.writeString(this.traflag);
        dest.writeString(this.tradeType);
        dest.writeString(this.mchCode);
        dest.writeString(this.tradeTypeStr);
        dest.writeString(this.dynamicType);
    }

    /**
     * Reads amount first as an int, then the strings and longs in write order. For example,
     * startTime is read as a long right after accId. This is the only constructor, so instances
     * are built here or by CREATOR.
     */
    public ConsumerInfo(Parcel in) {
        this.amount = in.readInt();
        this.payType = in.readString();
        this.sysUserCode = in.readString();
        this.btradeNo = in.readString();
        this.accId = in.readString();
        this.startTime = in.readLong();
        this.accVouchid = in.readString();
        this.endTime = in.readLong();
        this.accMark = in.readString();
        this.traflag = in.readString();
        this.tradeType = in.readString();
        this.mchCode = in.readString();
        this.tradeTypeStr = in.readString();
        this.dynamicType = in.readString();
    }


}
