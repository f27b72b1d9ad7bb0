package com.mellavan.mssclient.solmeria.bean;

/** The answer of the station lookup: retCode 1 with the station in data, else msg. */
public class StnResult {
    private int retCode;
    private String msg;
    private CrdStnBean data;

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public CrdStnBean getData() {
        return data;
    }
}
