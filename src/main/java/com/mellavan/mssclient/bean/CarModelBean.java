/*
 * Holds a brand ID and a car type string. toString returns just the car type, or null if it was
 * never set.
 */
package com.mellavan.mssclient.bean;

public class CarModelBean {

    private String carbrandid;
    private String cartype;

    public String getCarbrandid() {
        return carbrandid;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCarbrandid(String carbrandid) {
        this.carbrandid = carbrandid;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String toString() {
        return cartype;
    }
}
