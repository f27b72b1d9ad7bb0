/*
 * Pairs a recharge order id with a wallet payment sign. Both are plain Strings read and written
 * through accessors, with no checks and no link between them beyond being held together.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * Serializable with a fixed serialVersionUID, so stored instances stay readable while the field
 * set stays compatible.
 */
public class RechargePayEntity implements Serializable {

    private static final long serialVersionUID = 8516109431128611677L;

    private String orderId;         //对应话费充值的_ID
    private String paymentSign;     //对应个人钱包的payment_sign

    /**
     * 获取话费充值的_ID
     *
     * @return _ID
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 获取个人钱包的payment_sign
     *
     * @return payment_sign
     */
    public String getPaymentSign() {
        return paymentSign;
    }

    /**
     * 设置话费充值的_ID
     *
     * @param orderId 对应的话费充值的_ID
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 设置个人钱包的payment_sign
     *
     * @param paymentSign 对应个人钱包的payment_sign
     */
    public void setPaymentSign(String paymentSign) {
        this.paymentSign = paymentSign;
    }

}
