/*
 * Holds one express delivery order as plain fields, filled through setters and read back through
 * getters with no validation or computed values. Sender and receiver details live in two Consumer
 * instances, while the delivery route is an ordered list of CourierTrail points; both nested types
 * are plain holders as well. The order's progress is carried by two independent int fields, state
 * and status, whose codes are described by the comments on them; no method here derives one from
 * the other. All three classes are Serializable with their own fixed serialization identifiers.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null,
 * every int 0 and userDo false until the setters run.
 */
public class OrderExpressEntity implements Serializable {
    /**
     * state:详情
     * 5.已揽件 待付款
     * 7.已揽件 已付款
     * 10和11.运输中，最后一条信息（10）或者 第一条信息（11）
     * 12.已签收
     * 6.已退款
     * 5和2 5 7可刷新
     * 10和11，与9，不需刷新。
     */
    private static final long serialVersionUID = -1828640500557566846L;
    
    private String orderId;                    //快递订单号，服务端生成
    private String actualId;                   //实际站点订单号，由第三方返回
    /**
     * Money, weight and distance are all stored as text; callers parse them, and an unparseable
     * value only fails where it is parsed, not here.
     */
    private String amount;                     //订单金额
    private String weight;                     //预估的包回重量
    private String goods;                      //物品
    /**
     * Sender and receiver share the Consumer type; the setters store the given object by
     * reference, so later edits to that Consumer show through this order.
     */
    private Consumer sender;                   //寄件人
    private Consumer receiver;			       //收件人
    /**
     * These four coordinates are separate from the lat and lng inside sender and receiver; nothing
     * in this class keeps the two copies in step, so an update must set both wherever both are
     * read.
     */
    private String senderLat;                  //寄件地址纬度
    private String senderLng;                  //寄件地址经度
    private String receiverLat;                //收件人纬度
    private String receiverLng;                //收件人经度
    private String distance;                   //寄件间距离（公里）
    private String completedTime;              //送达时间
    private String password;                   //取件口令
    private String failureReason;              //失败原因
    private String addition;                   //补充信息
    /**
     * Because an int defaults to 0, an order whose countdown was never set reads as having no
     * countdown under the rule above.
     */
    private int countdown;                     //快递员行为倒计时（0表示无倒计时，即表示流程结束），单位秒
    private String prependingTime;             //待取件时间
    private String pendingTime;			       //待付款时间
    private String paymentTime;			       //付款时间
    private String deliveringTime;		       //快递员接单时间	
    private String arrivedTime;                //快递员到达取件地点时间
    private String createTime;                  //订单创建时间
    private String updateTime;			       //订单更新时间
    /**
     * Both state and status accept any int. The block comment at the top of the class describes
     * the state codes and the trailing comment on status describes the status codes; the two code
     * sets differ, so check which field a code belongs to before comparing.
     */
    private int state;                         //订单状态
    private int status;                        //订单操作状态：0-未支付、1-待支付、2-待取件、3-已取件/配送中、4-已退款、5-配送成功、6-配送失败(可手动重新下单)
    private boolean userDo;                    //用户动作(true:暂停/恢复订单)
    private int term;				           //快递商数量
    /**
     * Ordered list of trail points, stored and returned by reference; it is null until set, so
     * readers must handle both null and empty.
     */
    private List<CourierTrail> courierTrails;  //配送轨迹

    public String getActualId() {
        return actualId;
    }

    public String getAddition() {
        return addition;
    }

    public String getAmount() {
        return amount;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public int getCountdown() {
        return countdown;
    }

    public List<CourierTrail> getCourierTrails() {
        return courierTrails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveringTime() {
        return deliveringTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getGoods() {
        return goods;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPassword() {
        return password;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPendingTime() {
        return pendingTime;
    }

    public String getPrependingTime() {
        return prependingTime;
    }

    public Consumer getReceiver() {
        return receiver;
    }

    public String getReceiverLat() {
        return receiverLat;
    }

    public String getReceiverLng() {
        return receiverLng;
    }

    public Consumer getSender() {
        return sender;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public String getSenderLng() {
        return senderLng;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getTerm() {
        return term;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isUserDo() {
        return userDo;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCourierTrails(List<CourierTrail> courierTrails) {
        this.courierTrails = courierTrails;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveringTime(String deliveringTime) {
        this.deliveringTime = deliveringTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPendingTime(String pendingTime) {
        this.pendingTime = pendingTime;
    }

    public void setPrependingTime(String prependingTime) {
        this.prependingTime = prependingTime;
    }

    public void setReceiver(Consumer receiver) {
        this.receiver = receiver;
    }

    public void setReceiverLat(String receiverLat) {
        this.receiverLat = receiverLat;
    }

    public void setReceiverLng(String receiverLng) {
        this.receiverLng = receiverLng;
    }

    public void setSender(Consumer sender) {
        this.sender = sender;
    }

    public void setSenderLat(String senderLat) {
        this.senderLat = senderLat;
    }

    public void setSenderLng(String senderLng) {
        this.senderLng = senderLng;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserDo(boolean userDo) {
        this.userDo = userDo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * One recorded point of the courier's path. It holds two coordinate pairs side by side,
     * bdLat/bdLng and lat/lng, as strings; this class performs no conversion between them, so
     * setting one pair leaves the other unchanged. The time is also a raw string with no format
     * check.
     */
    public static class CourierTrail implements Serializable {
        private static final long serialVersionUID = 928942308771791186L;
        private String bdLat;
        private String bdLng;
        private String lat;
        private String lng;
        private String time;

        public String getBdLat() {
            return bdLat;
        }

        public String getBdLng() {
            return bdLng;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getTime() {
            return time;
        }

        public void setBdLat(String bdLat) {
            this.bdLat = bdLat;
        }

        public void setBdLng(String bdLng) {
            this.bdLng = bdLng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Party details for either end of a delivery; the same class serves sender and receiver, so a
     * field added here appears on both. Its lat and lng are independent of the outer order's
     * senderLat, senderLng, receiverLat and receiverLng fields.
     */
    public static class Consumer implements Serializable {
        private static final long serialVersionUID = -4859752287255989258L;
        private String city;
        private String lng;
        private String lat;
        private String address;
        /**
         * Mobile and name are free text; no format check happens on set.
         */
        private String mobile;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
