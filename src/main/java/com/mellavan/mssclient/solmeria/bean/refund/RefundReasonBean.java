package com.mellavan.mssclient.solmeria.bean.refund;

/** One refund reason. */
public class RefundReasonBean {
    private String name;

    public String getName() {
        return name;
    }
}
