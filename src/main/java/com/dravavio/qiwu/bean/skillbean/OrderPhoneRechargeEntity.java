/*
 * Holds one mobile top-up order as a serializable data holder with direct getters and setters and
 * no validation. Amount, denomination and settlement price are separate strings, so comparing what
 * was charged against the face value needs parsing. Two independent int codes are kept, state for
 * the order's progress and status for payment, each documented on its field.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 手机充值订单详情
 */

public class OrderPhoneRechargeEntity implements Serializable {

    //充值金额
    private String amount;

    //号码归属地
    private String attribution;

    //订单生成时间
    private String createTime;

    //面值
    private String denomination;

    //运营商
    private String operator;

    //订单id
    private String orderId;

    //充值手机号
    private String phoneNumber;

    //结算价
    private String price;

    //订单状态：1进行中 2失败 3成功 4超时
    private int state;

    //状态 支付状态：10：未支付，11：支付中，12:已支付,13:请求支付失败，14：支付失败
    private int status;

    //最近订单更新时间
    private String updateTime;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAttribution() {
        return attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Nothing here links state and status, so a combination such as status 12 (paid) with state 1
     * (in progress) can be stored. Both read 0 when never set, and 0 matches no listed code in
     * either field.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Fixed serialization version. Changing it stops previously serialized recharge orders from
     * deserializing.
     */
    private static final long serialVersionUID = 6836714653293087848L;
}
