/*
 * Holds the details of one hotel order as a serializable data holder. Each field has a getter and
 * a setter that read or assign it directly, with no validation, conversion or derived values.
 * Amounts, dates, times, score and star level are all kept as strings exactly as assigned, so any
 * arithmetic or date comparison has to parse them first. Guests are held as a list of nested
 * CustomersBean objects, each carrying only a name. Fields left unset keep Java defaults: null for
 * the strings and the list, 0 for capacity and roomNums, and false for allowed.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店订单详情
 */

public class OrderHotelEntity implements Serializable {
    /**
     * 实际订单id [单房型订单有]
     */
    private String actualId;
    /**
     * 是否允许操作订单 [单房型订单有]
     */
    private boolean allowed;
    /**
     * 订单总金额
     */
    private String amount;
    /**
     * 入住日期 YYYY-MM-DD
     */
    private String arrivalDate;
    /**
     * 床型
     */
    private String bedType;
    /**
     * 床型代码
     */
    private String bedTypeCode;
    /**
     * 宽带 [单房型订单有]
     */
    private String broadnet;
    /**
     * 入住人数
     */
    private int capacity;
    /**
     * 入住联系人电话
     */
    private String contactMobile;
    /**
     * 入住联系人姓名
     */
    private String contactName;
    /**
     * 倒计时(用于未支付订单) [单房型订单有]
     */
    private String countdown;
    /**
     * 订单创建时间
     */
    private String createAt;
    /**
     * 入住人信息列表
     */
    private List<CustomersBean> customers;
    /**
     * 离店日期 YYYY-MM-DD
     */
    private String departureDate;
    /**
     * 酒店地址
     */
    private String hotelAddress;
    /**
     * 酒店所在城市
     */
    private String hotelCity;
    /**
     * 酒店ID
     */
    private String hotelId;
    /**
     * 酒店图片
     */
    private String hotelImage;
    /**
     * 酒店名称
     */
    private String hotelName;
    /**
     * 酒店联系电话
     */
    private String hotelPhone;
    /**
     * 酒店评分
     */
    private String hotelScore;
    /**
     * 最晚到店时间(24小时制) [单房型订单有]
     */
    private String latestArrivalTime;
    /**
     * 早餐 [单房型订单有]
     */
    private String meal;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 违约规则 [单房型订单有]
     */
    private String penalty;
    /**
     * 违约百分比 [单房型订单有]
     */
    private String penaltyPercent;
    /**
     * 备注
     */
    private String peripheralInformation;
    /**
     * 房间面积 [单房型订单有]
     */
    private String roomArea;
    /**
     * 房间数
     */
    private int roomNums;
    /**
     * 房型名称
     */
    private String roomTypeName;
    /**
     * 渠道
     */
    private String source;
    /**
     * 酒店星级
     */
    private String starsLevel;
    /**
     * 订单状态<br/>
     * CREATED: 生成<br/>
     * NOTPAID: 未支付<br/>
     * PAID: 已支付<br/>
     * CONFIRM: 预订确认<br/>
     * UNCONFIRM: 预订失败<br/>
     * CANCELWAITHREFUND: 取消预定退款中<br/>
     * CANCELREFUNDSUCCESS: 取消预定退款成功<br/>
     * HOTELCANCELWAITREFUND: 酒店取消预订退款中<br/>
     * HOTELCANCELREFUNDSUCCESS: 酒店取消预订退款成功
     */
    private String state;
    /**
     * 取消订单时间 YYYY-MM-DD HH:MM:SS
     */
    private String term;
    /**
     * 用户id
     */
    private String userId;
    /**
     * wifi
     */
    private String wifi;
    /**
     * Fixed serialization version. A serialized order only reads back into a class declaring the
     * same value, so change it only when previously stored orders are meant to stop deserializing.
     */
    private static final long serialVersionUID = 7629640139539491290L;

    public String getActualId() {
        return actualId;
    }

    /**
     * Returns false for any order whose flag was never set, because a boolean field starts as
     * false. Since only some orders carry this flag, false alone does not tell "not allowed" apart
     * from "not supplied".
     */
    public boolean isAllowed() {
        return allowed;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * The date comes back as unparsed text. Counting nights needs both arrival and departure
     * parsed as dates, for example with LocalDate.parse on each followed by
     * ChronoUnit.DAYS.between.
     */
    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getBedType() {
        return bedType;
    }

    public String getBedTypeCode() {
        return bedTypeCode;
    }

    public String getBroadnet() {
        return broadnet;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit zero because the field
     * is a primitive int.
     */
    public int getCapacity() {
        return capacity;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Countdown is a String here, unlike the int countdown in the movie and taxi orders, so
     * callers must parse it before using it as a number.
     */
    public String getCountdown() {
        return countdown;
    }

    public String getCreateAt() {
        return createAt;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing guests through the
     * returned list changes this order. It is null until setCustomers is called.
     */
    public List<CustomersBean> getCustomers() {
        return customers;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public String getHotelCity() {
        return hotelCity;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelPhone() {
        return hotelPhone;
    }

    public String getHotelScore() {
        return hotelScore;
    }

    public String getLatestArrivalTime() {
        return latestArrivalTime;
    }

    public String getMeal() {
        return meal;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getPenaltyPercent() {
        return penaltyPercent;
    }

    public String getPeripheralInformation() {
        return peripheralInformation;
    }

    public String getRoomArea() {
        return roomArea;
    }

    /**
     * Works like capacity: 0 means either no rooms or a value that was never assigned.
     */
    public int getRoomNums() {
        return roomNums;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getSource() {
        return source;
    }

    public String getStarsLevel() {
        return starsLevel;
    }

    /**
     * State is a String, so compare it with equals against the codes listed on the field. For
     * example, "PAID".equals(order.getState()) is true for a paid order and still returns false
     * rather than throwing when no state was set.
     */
    public String getState() {
        return state;
    }

    public String getTerm() {
        return term;
    }

    public String getUserId() {
        return userId;
    }

    public String getWifi() {
        return wifi;
    }

    /**
     * Setters store the argument as given, including null or empty strings. None of them check the
     * format that the field notes describe.
     */
    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setBedTypeCode(String bedTypeCode) {
        this.bedTypeCode = bedTypeCode;
    }

    public void setBroadnet(String broadnet) {
        this.broadnet = broadnet;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this order. A null argument leaves the order with no guest list.
     */
    public void setCustomers(List<CustomersBean> customers) {
        this.customers = customers;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public void setHotelCity(String hotelCity) {
        this.hotelCity = hotelCity;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelImage(String hotelImage) {
        this.hotelImage = hotelImage;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelPhone(String hotelPhone) {
        this.hotelPhone = hotelPhone;
    }

    public void setHotelScore(String hotelScore) {
        this.hotelScore = hotelScore;
    }

    public void setLatestArrivalTime(String latestArrivalTime) {
        this.latestArrivalTime = latestArrivalTime;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setPenaltyPercent(String penaltyPercent) {
        this.penaltyPercent = penaltyPercent;
    }

    public void setPeripheralInformation(String peripheralInformation) {
        this.peripheralInformation = peripheralInformation;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public void setRoomNums(int roomNums) {
        this.roomNums = roomNums;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStarsLevel(String starsLevel) {
        this.starsLevel = starsLevel;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    /**
     * One guest entry in the customers list. It must be Serializable itself so that serializing
     * the outer order, which includes this list, does not fail on its elements.
     */
    public static class CustomersBean implements Serializable {
        /**
         * 姓名
         */
        private String name;
        /**
         * The nested class has its own serialization version, separate from the outer one. A
         * mismatch in either one stops previously serialized orders from being read back.
         */
        private static final long serialVersionUID = -5208121049580622292L;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
