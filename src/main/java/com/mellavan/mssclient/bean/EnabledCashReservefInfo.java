/*
 * Holds a result as ten string fields and a success flag, and is Serializable so an instance can
 * go through Java serialization whole. Three getters, for errormsg, TokenCode and ValidTime,
 * return an empty string in place of null; the rest return the field as stored, null included.
 */
package com.mellavan.mssclient.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes previously serialized instances unreadable.
 */
public class EnabledCashReservefInfo implements Serializable {

    private String Message;
    private String PayAccount;
    private String ResponseCode4;
    private String TokenCode;
    private String TokenKey;
    private String TranDate;
    private String TranTime;
    private String TranType;
    private String ValidTime;
    private String errormsg;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean success;

    public String getErrormsg() {
        return errormsg == null ? "" : errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Unlike getErrormsg, may return null.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getPayAccount() {
        return PayAccount;
    }

    public void setPayAccount(String PayAccount) {
        this.PayAccount = PayAccount;
    }

    public String getResponseCode4() {
        return ResponseCode4;
    }

    public void setResponseCode4(String ResponseCode4) {
        this.ResponseCode4 = ResponseCode4;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * An unset token reads as an empty string here, while getTokenKey may still return null.
     */
    public String getTokenCode() {
        return TokenCode == null ? "" : TokenCode;
    }

    public void setTokenCode(String TokenCode) {
        this.TokenCode = TokenCode;
    }

    public String getTokenKey() {
        return TokenKey;
    }

    public void setTokenKey(String TokenKey) {
        this.TokenKey = TokenKey;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String TranDate) {
        this.TranDate = TranDate;
    }

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String TranTime) {
        this.TranTime = TranTime;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String TranType) {
        this.TranType = TranType;
    }

    public String getValidTime() {
        return ValidTime == null ? "" : ValidTime;
    }

    public void setValidTime(String ValidTime) {
        this.ValidTime = ValidTime;
    }
}
