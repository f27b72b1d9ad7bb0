package com.mellavan.mssclient.solmeria.bean.order;

/** One after-sale (refund) reason: its code and the text shown. */
public class ApplySaleBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
