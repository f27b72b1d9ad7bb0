/*
 * Holds one taxi order's details as a serializable data holder, with each field read and assigned
 * directly by its getter and setter and no checks. The start point is stored as flat/flng, the end
 * point as two separate coordinate pairs (dlat/dlng and tlat/tlng), and from/to fields hold text
 * for both ends. All coordinates are strings that need parsing before any distance calculation.
 * Two status fields coexist, a String state and an int status, and neither is derived from the
 * other. countdown is an int and term is a long, and both are 0 until set.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 打车订单详情
 */

public class OrderTaxiEntity implements Serializable{

    /**
     * 订单实际订单ID
     */
    private String actualId;

    /**
     * 总额
     */
    private String amount;

    /**
     * 开始计费时间
     */
    private String beginChargeTime;

    /**
     * 截止支付时间
     */
    private int countdown;

    /**
     * 订单创建时间
     */
    private String createTime;

    /**
     * 出发时间
     */
    private String departureTime;

    /**
     * 终点纬度
     */
    private String dlat;

    /**
     * 终点经度
     */
    private String dlng;

    /**
     * 司机头像
     */
    private String driverAvatar;

    /**
     * 司机车颜色
     */
    private String driverCarColor;

    /**
     * 司机的车
     */
    private String driverCarType;

    /**
     * 司机的证件号码
     */
    private String driverCard;

    /**
     * 司机的等级（1-5 1：黄金 5：平铜级）
     */
    private String driverLevel;

    /**
     * 司机的姓名
     */
    private String driverName;

    /**
     * 司机的接单数量
     */
    private String driverOrderCount;

    /**
     * 司机的电话
     */
    private String driverPhone;

    /**
     * 起点纬度
     */
    private String flat;

    /**
     * 起点经度
     */
    private String flng;

    /**
     * 起点(老版本使用)
     */
    private String from;

    /**
     * 起点详细(老版本使用)
     */
    private String fromDetail;

    /**
     * 是否保险
     */
    private String insured;

    /**
     * 保险受益人(使用换乘出行线路)
     */
    private String insuredName;

    /**
     * 线路规划等级
     */
    private String level;

    /**
     * 当前状态耗时
     */
    private String orderAndStriveTimeDiff;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 乘客姓名
     */
    private String passengerName;

    /**
     * 预付价格
     */
    private String estimatePrice;

    /**
     * 乘客电话
     */
    private String passengerPhone;

    /**
     * 订单来源
     */
    private String source;

    /**
     * 订单当前状态
     */
    private String state;

    /**
     * 订单状态
     */
    private int status;

    /**
     * 抢单时间
     */
    private String striveTime;

    /**
     * 终点纬度(老版本使用)
     */
    private String tlat;

    /**
     * 终点经度
     */
    private String tlng;

    /**
     * 终点(老版本使用)
     */
    private String to;

    /**
     * 终点详细(老版本使用)
     */
    private String toDetail;

    /**
     * 订单更新时间
     */
    private String updateTime;

    /**
     * 距发车时间
     */
    private long term;

    /**
     * actualId and orderId are independent strings; nothing in this class derives one from the
     * other.
     */
    public String getActualId() {
        return actualId;
    }

    /**
     * Setters store the argument as given, including null, without checking format or range.
     */
    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBeginChargeTime() {
        return beginChargeTime;
    }

    public void setBeginChargeTime(String beginChargeTime) {
        this.beginChargeTime = beginChargeTime;
    }

    /**
     * Returns 0 when never set, the default for an int field.
     */
    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    /**
     * dlat and tlat both hold an end latitude but are stored separately. Setting one does not
     * update the other, so readers must decide which pair they use.
     */
    public String getDlat() {
        return dlat;
    }

    public void setDlat(String dlat) {
        this.dlat = dlat;
    }

    public String getDlng() {
        return dlng;
    }

    public void setDlng(String dlng) {
        this.dlng = dlng;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverCarColor() {
        return driverCarColor;
    }

    public void setDriverCarColor(String driverCarColor) {
        this.driverCarColor = driverCarColor;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public void setDriverCarType(String driverCarType) {
        this.driverCarType = driverCarType;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    /**
     * driverLevel is a String even though its note describes a 1-5 scale, so it must be parsed
     * before comparing; for example, Integer.parseInt("1") yields level 1, the gold tier.
     */
    public String getDriverLevel() {
        return driverLevel;
    }

    public void setDriverLevel(String driverLevel) {
        this.driverLevel = driverLevel;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * The order count is text too, so numeric sorting or thresholds need parsing first.
     */
    public String getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(String driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * Start latitude returned as text. Double.parseDouble(getFlat()) throws a NullPointerException
     * if it was never set, so check for null first.
     */
    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getFlng() {
        return flng;
    }

    public void setFlng(String flng) {
        this.flng = flng;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromDetail() {
        return fromDetail;
    }

    public void setFromDetail(String fromDetail) {
        this.fromDetail = fromDetail;
    }

    /**
     * insured is a String rather than a boolean, so it must be compared as text. This class does
     * not define which text means insured.
     */
    public String getInsured() {
        return insured;
    }

    public void setInsured(String insured) {
        this.insured = insured;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Kept as plain text; this class defines no unit or format for the duration.
     */
    public String getOrderAndStriveTimeDiff() {
        return orderAndStriveTimeDiff;
    }

    public void setOrderAndStriveTimeDiff(String orderAndStriveTimeDiff) {
        this.orderAndStriveTimeDiff = orderAndStriveTimeDiff;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    /**
     * estimatePrice and amount are separate fields, and amount is not computed from estimatePrice
     * here.
     */
    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The String state and the int status are stored independently, so setting one leaves the
     * other unchanged.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStriveTime() {
        return striveTime;
    }

    public void setStriveTime(String striveTime) {
        this.striveTime = striveTime;
    }

    public String getTlat() {
        return tlat;
    }

    public void setTlat(String tlat) {
        this.tlat = tlat;
    }

    public String getTlng() {
        return tlng;
    }

    public void setTlng(String tlng) {
        this.tlng = tlng;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToDetail() {
        return toDetail;
    }

    public void setToDetail(String toDetail) {
        this.toDetail = toDetail;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * term is the only long field. It reads 0 when unset, and this class states no unit for it.
     */
    public long getTerm() {
        return term;
    }

    /**
     * Accepts any long, including negative values, without adjustment.
     */
    public void setTerm(long term) {
        this.term = term;
    }


    /**
     * Fixed serialization version. Changing it stops previously serialized taxi orders from being
     * read back.
     */
    private static final long serialVersionUID = -8544335983979561023L;
}
