package com.selrotro.lib.smart.assistant.veltebex.bean;

/** The answer of binding a Bluetooth device. */
public class BleBindBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
