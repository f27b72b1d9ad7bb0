/*
 * Generic result that holds data as a plain String alongside message, msg, retCode, status and
 * card_num, with no nested type.
 */
package com.mellavan.mssclient.bean;

public class BaseResultInfo {

    private String data;
    private String message;
    private int retCode;
    private String msg;
    private int status;
    private int card_num;

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public String getData() {
        // getData and getMessage turn an unset null into "", while getMsg returns msg as stored,
        // null included; a reply with no data gives getData().isEmpty() true rather than a
        // NullPointerException.
        return data == null ? "" : data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
