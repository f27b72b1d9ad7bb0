/*
 * Holds two String values whose getters both return an empty string instead of null, so readers
 * never receive null from this class.
 */
package com.mellavan.mssclient.bean.newbean;

public class OpenEwalletbackInfo {
    private String csrId;
    private String csrSmy;

    public String getCsrId() {
        return csrId == null ? "" : csrId;
    }

    public String getCsrSmy() {
        return csrSmy == null ? "" : csrSmy;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    public void setCsrSmy(String csrSmy) {
        this.csrSmy = csrSmy;
    }
}
