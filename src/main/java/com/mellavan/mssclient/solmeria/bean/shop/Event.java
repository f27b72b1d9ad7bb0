package com.mellavan.mssclient.solmeria.bean.shop;

import com.mellavan.mssclient.bean.MyInvoiceInfo;

/**
 * The invoice choice posted from the invoice screens to the order forms: 1 a chosen invoice,
 * 2 a company and 3 a personal invoice without details.
 */
public class Event {
    public final int type;
    public final MyInvoiceInfo info;

    public Event(int type, MyInvoiceInfo info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public MyInvoiceInfo getInfo() {
        return info;
    }
}
