package com.selrotro.lib.smart.assistant.veltebex.bean;

/** The answer of the firmware package request. */
public class BLEUpdateInforBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
