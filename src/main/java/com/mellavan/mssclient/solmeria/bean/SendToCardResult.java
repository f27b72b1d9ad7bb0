package com.mellavan.mssclient.solmeria.bean;

/** The answer of the station's send-to-card switch: retCode 1 and the switch's value in data. */
public class SendToCardResult {
    private int retCode;
    private String data;

    public int getRetCode() {
        return retCode;
    }

    public String getData() {
        return data;
    }
}
