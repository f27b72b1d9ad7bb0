/*
 * Holds a generic request result: code, message, signature, data payloads, a system key, a status
 * flag, order details and a remaining count. The getters for data, pdata and sysKey return an
 * empty string in place of null, while the other String getters can return null. toString renders
 * all twelve fields through CommonUtils.buildWithIntSuffix.
 */
package com.mellavan.mssclient.bean;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class RequestResultInfo {

    private String code;
    private String msg;
    private String sign;
    private String data;
    private String sysKey;
    /**
     * A primitive boolean, so it is false until set. It is separate from code and orderstatus, and
     * nothing here keeps them consistent.
     */
    private boolean status;
    private String pdata;
    private String operation;
    private String orderstatus;
    private String orderId;
    private String orderinfo;
    /**
     * An int that reads 0 when never set, which cannot be told apart from a real 0.
     */
    private int remainNum;


    public String getCode() {
        return code;
    }

    public String getData() {
        // Substitutes "" for null, as getPdata and getSysKey also do. getCode, getMsg, getSign and
        // the order getters do not, so their callers must handle null.
        if (data == null) return "";
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getOperation() {
        return operation;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderinfo() {
        return orderinfo;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getPdata() {
        if (pdata == null) return "";
        return pdata;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public String getSign() {
        return sign;
    }

    public String getSysKey() {
        if (sysKey == null) return "";
        return sysKey;
    }

    public boolean isStatus() {
        return status;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderinfo(String orderinfo) {
        this.orderinfo = orderinfo;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setPdata(String pdata) {
        this.pdata = pdata;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSysKey(String sysKey) {
        this.sysKey = sysKey;
    }


    @Override
    public String toString() {
        // Appends text from StringDecoder.decode before each value, and a '\'' after each String
        // value but not after status. It then passes the builder, remainNum and '}' to
        // CommonUtils.buildWithIntSuffix and returns the result. It reads the raw fields, so unset
        // Strings appear as the text null rather than as the empty strings the getters return.
        return CommonUtils.buildWithIntSuffix(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(code).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(msg).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(sign)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(data).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(sysKey)
                .append('\'').append(StringDecoder.decode(new byte[]{}, ""))
                .append(status).append(StringDecoder.decode(new byte[]{}, ""))
                .append(pdata).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(operation).append('\'')
                .append(StringDecoder.decode(new byte[]{},
                "")).append(orderstatus).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(orderId).append('\'')
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(orderinfo).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")),
                remainNum, '}');
    }
}
