/*
 * Holds a return code and a message through plain getters and setters; retCode stays 0 and msg
 * stays null until they are set.
 */
package com.mellavan.mssclient.solmeria.bean.wholecountry;

public class BkResultInfo {

    private String msg;
    private int retCode;

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
