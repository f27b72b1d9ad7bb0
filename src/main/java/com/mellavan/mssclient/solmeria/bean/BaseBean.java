package com.mellavan.mssclient.solmeria.bean;

/** The shop service's plain answer: a code (200 when it went through) and its message. */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
