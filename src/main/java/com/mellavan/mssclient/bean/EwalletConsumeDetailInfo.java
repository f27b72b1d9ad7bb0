/*
 * Holds one e-wallet consumption record as plain mutable fields, plus a nested list of VouchsBean
 * entries that each carry their own amount, account id and marks. Values go in only through the
 * setters and come out unchanged through the getters. Nothing is validated, defaulted or derived,
 * so every String field stays null until set and the int amounts start at 0. toString joins the
 * fields into one line, and prints the vouch list through List.toString, which calls
 * VouchsBean.toString on each element. No call order is required.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * A plain mutable holder with only the implicit no-argument constructor. Each setter overwrites
 * its field and each getter returns it as stored, so the object applies no checks and any reader
 * must cope with nulls.
 */
public class EwalletConsumeDetailInfo {
    private String deviceType;
    /**
     * An int, so an unset amount reads as 0 and can't be told apart from a real zero; every other
     * scalar field here is a String and reads as null instead.
     */
    private int amount;
    private String nodeNo;
    private String csrSmy;
    private String sysUserCode;
    private String orderId;
    private String transactionOrgCode;
    private String traflag;
    private String deviceId;
    private String mchCode;
    private String orgCode;
    private String btradeNo;
    private String accId;
    private String startTime;
    private String endTime;
    private String attach;
    private String transactionMchCode;
    private String chargeType;
    private String tradeType;
    /**
     * payType, payTypeStr and chargeType are stored and exposed by their getters but skipped by
     * toString, so a logged record won't show them.
     */
    private String payType;
    private String payTypeStr;
    private String productDes;
    /**
     * Null until setVouchs runs; getVouchs returns the very list that was set, so changes made
     * through either reference show up in this record.
     */
    private List<VouchsBean> vouchs;

    public String getAccId() {
        return accId;
    }

    public int getAmount() {
        return amount;
    }

    public String getAttach() {
        return attach;
    }

    public String getBtradeNo() {
        return btradeNo;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getCsrSmy() {
        return csrSmy;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMchCode() {
        return mchCode;
    }

    public String getNodeNo() {
        return nodeNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getProductDes() {
        return productDes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTraflag() {
        return traflag;
    }

    public String getTransactionMchCode() {
        return transactionMchCode;
    }

    public String getTransactionOrgCode() {
        return transactionOrgCode;
    }

    public List<VouchsBean> getVouchs() {
        return vouchs;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBtradeNo(String btradeNo) {
        this.btradeNo = btradeNo;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setCsrSmy(String csrSmy) {
        this.csrSmy = csrSmy;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setNodeNo(String nodeNo) {
        this.nodeNo = nodeNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTraflag(String traflag) {
        this.traflag = traflag;
    }

    public void setTransactionMchCode(String transactionMchCode) {
        this.transactionMchCode = transactionMchCode;
    }

    public void setTransactionOrgCode(String transactionOrgCode) {
        this.transactionOrgCode = transactionOrgCode;
    }

    public void setVouchs(List<VouchsBean> vouchs) {
        this.vouchs = vouchs;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, minus chargeType, payType and payTypeStr,
        // with a StringDecoder.decode result before each. Java string concatenation writes a null
        // field as the text "null", and vouchs is rendered by List.toString, which calls
        // VouchsBean.toString per entry; a null list also prints as "null".
        return StringDecoder.decode(new byte[]{}, "") + deviceType + ""
                + StringDecoder.decode(new byte[]{}, "") + amount
                + StringDecoder.decode(new byte[]{}, "") + nodeNo + ""
                + StringDecoder.decode(new byte[]{}, "") + csrSmy + ""
                + StringDecoder.decode(new byte[]{}, "")
                + sysUserCode + ""
                + StringDecoder.decode(new byte[]{}, "") + orderId + ""
                + StringDecoder.decode(new byte[]{}, "") + transactionOrgCode + ""
                + StringDecoder.decode(new byte[]{}, "") + traflag + ""
                + StringDecoder.decode(new byte[]{}, "") + deviceId
                + "" + StringDecoder.decode(new byte[]{}, "") + mchCode
                + "" + StringDecoder.decode(new byte[]{}, "") + orgCode
                + "" + StringDecoder.decode(new byte[]{}, "")
                + btradeNo + "" + StringDecoder.decode(new byte[]{}, "") + accId
                + "" + StringDecoder.decode(new byte[]{}, "")
                + startTime + "" + StringDecoder.decode(new byte[]{}, "")
                + endTime + "" + StringDecoder.decode(new byte[]{}, "")
                + attach + "" + StringDecoder.decode(new byte[]{}, "") + transactionMchCode + ""
                + StringDecoder.decode(new byte[]{}, "")
                + tradeType + ""
                + StringDecoder.decode(new byte[]{}, "")
                + productDes + "" + StringDecoder.decode(new byte[]{}, "")
                + vouchs + "";
    }

    /**
     * One entry of the record's vouch list. Being a static nested class, it holds no reference to
     * an enclosing EwalletConsumeDetailInfo and can be built and used on its own.
     */
    public static class VouchsBean {
        /**
         * Each vouch has its own int amount, 0 when unset; nothing here relates the vouch amounts
         * to the record's amount.
         */
        private int amount;
        private String traCode;
        private String accId;
        private String dynamicType;
        private String accMark;
        private String accMarkStr;

        public String getAccId() {
            return accId;
        }

        public String getAccMark() {
            return accMark;
        }

        public String getAccMarkStr() {
            return accMarkStr;
        }

        public int getAmount() {
            return amount;
        }

        public String getDynamicType() {
            return dynamicType;
        }

        public String getTraCode() {
            return traCode;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public void setAccMark(String accMark) {
            this.accMark = accMark;
        }

        public void setAccMarkStr(String accMarkStr) {
            this.accMarkStr = accMarkStr;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDynamicType(String dynamicType) {
            this.dynamicType = dynamicType;
        }

        public void setTraCode(String traCode) {
            this.traCode = traCode;
        }

        /**
         * Builds on a single StringBuilder, putting a StringDecoder.decode result before each
         * field. traCode, accId, dynamicType and accMark are each followed by an apostrophe, while
         * amount is not. StringBuilder.append writes a null String as "null". The partly built
         * builder then goes to CommonUtils.appendAndBuild for the rest.
         */
        @Override
        public String toString() {
            // The helper appends accMarkStr and the two closing characters, then builds the string
            return CommonUtils.appendAndBuild(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(amount)
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(traCode).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, "")).append(accId)
                    .append('\'')
                    .append(StringDecoder.decode(new byte[]{},
                    "")).append(dynamicType).append('\'')
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(accMark).append('\'')
                    .append(StringDecoder.decode(new byte[]{},
                    "")), accMarkStr, '\'', '}');
        }

    }
}
