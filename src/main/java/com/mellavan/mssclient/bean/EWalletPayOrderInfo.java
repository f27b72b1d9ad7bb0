/*
 * Carries a payment order: identifier and code strings, a long amount, long start and end times
 * and a list of VouchsBean entries, each with its own long amount and account strings. Both
 * classes are Parcelable; each Parcel constructor reads values in the order its writeToParcel
 * writes them, and the order writes its entry list with writeTypedList so the constructor can
 * rebuild it through VouchsBean.CREATOR. Each toString joins decoded label text with the field
 * values, and the order's text takes in the entry list's text.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class EWalletPayOrderInfo implements Parcelable {

    private String accId;
    /**
     * Travels as the first value in the parcel, written and read as a long.
     */
    private long amount;
    private String attach;
    private String btradeFlag;
    private String btradeNo;
    private long endTime;
    private String mchCode;
    private String nodeNo;
    private String orderid;
    private String orgCode;
    private long startTime;
    private String sysUserCode;
    private String tradeType;
    private String traflag;
    private String transactionMchCode;
    private String transactionOrgCode;
    /**
     * May be null; writeTypedList writes a null list as a negative count and createTypedArrayList
     * returns null for it, so null survives parcelling.
     */
    private List<VouchsBean> vouchs;

    /**
     * Reads seventeen values in writeToParcel's order, not the field declaration order: amount,
     * then nodeNo, sysUserCode, orderid and so on, ending with the entry list. Changing one side
     * without the other shifts every later value; for example, swapping orderid and sysUserCode in
     * only one method would store each in the other's field.
     */
    public EWalletPayOrderInfo(Parcel in) {
        amount = in.readLong();
        nodeNo = in.readString();
        sysUserCode = in.readString();
        orderid = in.readString();
        transactionOrgCode = in.readString();
        traflag = in.readString();
        mchCode = in.readString();
        orgCode = in.readString();
        btradeNo = in.readString();
        accId = in.readString();
        btradeFlag = in.readString();
        // startTime sits between strings as a long, twelfth in the layout; endTime likewise
        // follows attach as the fourteenth value.
        startTime = in.readLong();
        attach = in.readString();
        endTime = in.readLong();
        transactionMchCode = in.readString();
        tradeType = in.readString();
        // Must stay last because writeTypedList is the last write; it returns an ArrayList built
        // entry by entry with VouchsBean.CREATOR.
        vouchs = in.createTypedArrayList(VouchsBean.CREATOR);
    }

    /**
     * Looked up by Android under the name CREATOR, so it must stay public, static and final with
     * that name.
     */
    public static final Creator<EWalletPayOrderInfo> CREATOR = new Creator<EWalletPayOrderInfo>() {
        @Override
        public EWalletPayOrderInfo createFromParcel(Parcel in) {
            return new EWalletPayOrderInfo(in);
        }

        // Returns a null-filled array of the requested size for unparcelling arrays of orders.
        @Override
        public EWalletPayOrderInfo[] newArray(int size) {
            return new EWalletPayOrderInfo[size];
        }
    };

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getBtradeFlag() {
        return btradeFlag;
    }

    public void setBtradeFlag(String btradeFlag) {
        this.btradeFlag = btradeFlag;
    }

    public String getBtradeNo() {
        return btradeNo;
    }

    public void setBtradeNo(String btradeNo) {
        this.btradeNo = btradeNo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getNodeNo() {
        return nodeNo;
    }

    public void setNodeNo(String nodeNo) {
        this.nodeNo = nodeNo;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTraflag() {
        return traflag;
    }

    public void setTraflag(String traflag) {
        this.traflag = traflag;
    }

    public String getTransactionMchCode() {
        return transactionMchCode;
    }

    public void setTransactionMchCode(String transactionMchCode) {
        this.transactionMchCode = transactionMchCode;
    }

    public String getTransactionOrgCode() {
        return transactionOrgCode;
    }

    public void setTransactionOrgCode(String transactionOrgCode) {
        this.transactionOrgCode = transactionOrgCode;
    }

    public List<VouchsBean> getVouchs() {
        return vouchs;
    }

    public void setVouchs(List<VouchsBean> vouchs) {
        this.vouchs = vouchs;
    }


    /**
     * Zero: nothing in the layout is a file descriptor, including the nested entries.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the layout the Parcel constructor reads; flags is not used. Null strings pass
     * through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(amount);
        dest.writeString(nodeNo);
        dest.writeString(sysUserCode);
        dest.writeString(orderid);
        dest.writeString(transactionOrgCode);
        dest.writeString(traflag);
        dest.writeString(mchCode);
        dest.writeString(orgCode);
        dest.writeString(btradeNo);
        dest.writeString(accId);
        dest.writeString(btradeFlag);
        dest.writeLong(startTime);
        dest.writeString(attach);
        dest.writeLong(endTime);
        dest.writeString(transactionMchCode);
        dest.writeString(tradeType);
        // Writes the entry count, then each entry through VouchsBean.writeToParcel, so the nested
        // layout is VouchsBean's own.
        dest.writeTypedList(vouchs);
    }

    /**
     * One entry of the order; six values, the long amount first, then five strings, parcelled
     * independently of the outer order.
     */
    public static class VouchsBean implements Parcelable {

        private String accId;
        private String accMark;
        private String accMarkStr;
        private long amount;
        private String dynamicType;
        private String traCode;

        /**
         * Reads amount, traCode, accId, dynamicType, accMark and accMarkStr, the exact order
         * writeToParcel uses, which differs from the declaration order; follow writeToParcel when
         * adding a value.
         */
        public VouchsBean(Parcel in) {
            amount = in.readLong();
            traCode = in.readString();
            accId = in.readString();
            dynamicType = in.readString();
            accMark = in.readString();
            accMarkStr = in.readString();
        }

        /**
         * Used by the outer constructor's createTypedArrayList as well as by Android when an entry
         * is parcelled alone.
         */
        public static final Creator<VouchsBean> CREATOR = new Creator<VouchsBean>() {
            @Override
            public VouchsBean createFromParcel(Parcel in) {
                return new VouchsBean(in);
            }

            @Override
            public VouchsBean[] newArray(int size) {
                return new VouchsBean[size];
            }
        };

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getAccMark() {
            return accMark;
        }

        public void setAccMark(String accMark) {
            this.accMark = accMark;
        }

        public String getAccMarkStr() {
            return accMarkStr;
        }

        public void setAccMarkStr(String accMarkStr) {
            this.accMarkStr = accMarkStr;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getDynamicType() {
            return dynamicType;
        }

        public void setDynamicType(String dynamicType) {
            this.dynamicType = dynamicType;
        }

        public String getTraCode() {
            return traCode;
        }

        public void setTraCode(String traCode) {
            this.traCode = traCode;
        }

        /**
         * Appends decoded label text before each value in parcel order; each string value is
         * followed by a single quote and the result ends with a closing brace. Null fields are
         * appended as the text null.
         */
        @Override
        public String toString() {
            return new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(amount)
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(traCode).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(accId)
                    .append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(dynamicType).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(accMark).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(accMarkStr).append('\'').append('}')
                    .toString();
        }

        /**
         * Zero: the entry holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order here must match the Parcel constructor; flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(amount);
            dest.writeString(traCode);
            dest.writeString(accId);
            dest.writeString(dynamicType);
            dest.writeString(accMark);
            dest.writeString(accMarkStr);
        }
    }

    /**
     * Concatenates decoded label text with every field in parcel order; null fields become the
     * text null, and vouchs adds its list text, which for an ArrayList calls VouchsBean.toString
     * on each entry.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, "") + amount
                + StringDecoder.decode(new byte[]{}, "") + nodeNo + ""
                + StringDecoder.decode(new byte[]{}, "")
                + sysUserCode + ""
                + StringDecoder.decode(new byte[]{}, "") + orderid + ""
                + StringDecoder.decode(new byte[]{}, "") + transactionOrgCode + ""
                + StringDecoder.decode(new byte[]{}, "") + traflag + ""
                + StringDecoder.decode(new byte[]{}, "") + mchCode + ""
                + StringDecoder.decode(new byte[]{}, "") + orgCode + ""
                + StringDecoder.decode(new byte[]{}, "") + btradeNo
                + "" + StringDecoder.decode(new byte[]{}, "") + accId + ""
                + StringDecoder.decode(new byte[]{}, "")
                + btradeFlag + ""
                + StringDecoder.decode(new byte[]{}, "") + startTime
                + StringDecoder.decode(new byte[]{}, "") + attach + ""
                + StringDecoder.decode(new byte[]{}, "") + endTime
                + StringDecoder.decode(new byte[]{}, "") + transactionMchCode + ""
                + StringDecoder.decode(new byte[]{}, "") + tradeType
                + "" + StringDecoder.decode(new byte[]{}, "") + vouchs + "";
    }
}
