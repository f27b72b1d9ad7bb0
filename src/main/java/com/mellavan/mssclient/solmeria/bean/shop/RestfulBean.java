package com.mellavan.mssclient.solmeria.bean.shop;

/** The envelope of the wallet service's answers: a code (0 when it went through) and its message. */
public class RestfulBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
