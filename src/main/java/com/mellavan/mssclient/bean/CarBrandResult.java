/*
 * Wraps retCode and msg with a list of CarBrandBean entries; data stays null until setData runs,
 * and an empty list is a separate case callers must handle.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class CarBrandResult {
    private int retCode;
    private String msg;
    private List<CarBrandBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CarBrandBean> getData() {
        return data;
    }

    public void setData(List<CarBrandBean> data) {
        this.data = data;
    }
}
