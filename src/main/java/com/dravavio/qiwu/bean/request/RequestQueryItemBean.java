package com.dravavio.qiwu.bean.request;

/**
 * The ticket query a 12306 passenger check is made for, sent as JSON under "queryItem"; the check
 * needs its 11-digit mobile number when no order is named.
 */
public class RequestQueryItemBean {
    private String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }
}
