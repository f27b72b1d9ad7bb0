/*
 * Same two-string shape as CreatChargeOrderInfo, approveid and btradeNo: setters store values
 * unchanged and getters return null until set.
 */
package com.mellavan.mssclient.bean;

public class CreateOrderResult {
    private String approveid;
    private String btradeNo;


    public String getApproveid() {
        return approveid;
    }

    public void setApproveid(String approveid) {
        this.approveid = approveid;
    }

    public String getBtradeNo() {
        return btradeNo;
    }

    public void setBtradeNo(String btradeNo) {
        this.btradeNo = btradeNo;
    }
}
