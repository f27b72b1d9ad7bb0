/*
 * Result holder with two message fields, message and msg, plus retCode, status, a card_num count
 * and a list of AddoilCardInfoNew entries; only getMessage substitutes a value for null.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class BaseAddoilCardInfo {

    private int card_num;
    private String message;
    private String msg;
    private int retCode;
    private int status;
    private List<AddoilCardInfoNew> data;

    public int getCard_num() {
        return card_num;
    }

    public String getMessage() {
        // Returns "" instead of null so callers can use the text directly; getMsg has no such
        // guard and may return null.
        return message == null ? "" : message;
    }

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public int getStatus() {
        return status;
    }

    public List<AddoilCardInfoNew> getData() {
        return data;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<AddoilCardInfoNew> data) {
        this.data = data;
    }
}
