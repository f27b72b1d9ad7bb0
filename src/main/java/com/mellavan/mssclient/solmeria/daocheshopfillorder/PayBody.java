/*
 * Request body for a payment call: a bill number and a user id, with payment method and sys user
 * code optional; each constructor sets a different subset and leaves the rest null.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

public class PayBody {
    public String billNo;
    public String userId;
    public String payment;
    public String sysUserCode;

    public PayBody(String billNo, String userId) {
        this.billNo = billNo;
        this.userId = userId;
    }


    /**
     * Argument order differs from the four-argument form only by length: payment comes second,
     * before userId.
     */
    public PayBody(String billNo,String payment, String userId) {
        this.billNo = billNo;
        this.payment=payment;
        this.userId = userId;
    }

    public PayBody(String billNo, String payment, String userId, String sysUserCode) {
        this.billNo = billNo;
        this.payment = payment;
        this.userId = userId;
        this.sysUserCode=sysUserCode;
    }


}
