/*
 * Request body for a refund call that holds a user id, a return bill number and a device string,
 * exposed both as public fields and through getters and setters.
 */
package com.mellavan.mssclient.solmeria.bean.body;

public class RefundBody {
    public RefundBody(String userid, String returnbillno, String device) {
        this.device = device;
        this.returnbillno = returnbillno;
        this.userid = userid;
    }

    public String getDevice() {
        return device;
    }

    public String getReturnbillno() {
        return returnbillno;
    }

    public String getUserid() {
        return userid;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setReturnbillno(String returnbillno) {
        this.returnbillno = returnbillno;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String userid;
    public String returnbillno;
    public String device;

    /**
     * Takes returnbillno first, the reverse of the three-argument constructor, which takes userid
     * first; device stays null here.
     */
    public RefundBody(String returnbillno, String userid) {
        this.userid = userid;
        this.returnbillno = returnbillno;
    }
    public RefundBody() {
    }
}
