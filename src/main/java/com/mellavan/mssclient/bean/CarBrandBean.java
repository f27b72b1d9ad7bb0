/*
 * Pairs a cartype with a carbrandid; toString returns cartype alone, so anything that shows the
 * bean through toString shows only that text.
 */
package com.mellavan.mssclient.bean;

public class CarBrandBean {

    private String cartype;
    private String carbrandid;

    public String getCarbrandid() {
        return carbrandid;
    }

    public void setCarbrandid(String carbrandid) {
        this.carbrandid = carbrandid;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    @Override
    public String toString() {
        return cartype;
    }
}
