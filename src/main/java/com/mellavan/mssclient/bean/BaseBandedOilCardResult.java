package com.mellavan.mssclient.bean;

/**
 * The fuel-card server's reply: code 0 on success, data the JSON of what was asked for, success the message.
 */
public class BaseBandedOilCardResult {
    private int code;
    private String success;
    private String data;

    public int getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
