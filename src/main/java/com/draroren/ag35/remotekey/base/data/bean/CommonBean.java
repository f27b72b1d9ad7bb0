package com.draroren.ag35.remotekey.base.data.bean;

/** A server answer with no data: its code and message. */
public class CommonBean {
    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
