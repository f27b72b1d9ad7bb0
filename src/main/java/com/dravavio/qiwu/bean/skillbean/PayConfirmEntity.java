/*
 * Carries a String price and an int mark with plain accessors and Java serialization support; mark
 * is 0 and price is null until they are set.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class PayConfirmEntity implements Serializable {

    private static final long serialVersionUID = 6517668410789448722L;
    private int mark;
    private String price;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
