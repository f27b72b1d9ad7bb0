/*
 * Wraps a result code, a message and a list of CarModelBean entries. getData returns whatever list
 * was set, and null if none was.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class CarModelResult {

    private int retCode;
    private String msg;
    private List<CarModelBean> data;

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<CarModelBean> getData() {
        return data;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<CarModelBean> data) {
        this.data = data;
    }


}
