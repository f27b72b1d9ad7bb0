/*
 * Minimal reply of an int retCode and a msg string; retCode reads 0 when never set.
 */
package com.mellavan.mssclient.bean;

public class BkResultInfo {

    private int retCode;
    private String msg;

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
