/*
 * Holds one travel order record as plain fields that other code fills through the setters and
 * reads through the getters, with no validation or derived values: every getter returns exactly
 * what its matching setter last stored. Status and type codes are plain ints, and the nested State
 * and Type interfaces give names to integer codes that callers can compare against; nothing in
 * this class links those constants to the fields. TypeBean carries per-order option flags and
 * hangs off the type field. Both classes are Serializable, so instances can be written and read
 * back with Java serialization.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 机票订单,火车票订单,酒店订单,飞常准专车订单
 */
public class OrderEntity implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException, while adding or removing fields
     * alone stays compatible.
     */
    private static final long serialVersionUID = 7476376751308638454L;
    private String channelType;//订单渠道类型

    /**
     * A primitive long, so an order that never had it set reads 0 rather than null, and callers
     * cannot tell an unset value from a real zero.
     */
    private long createStampTime;//订单创建的时间轴

    private int supplyType;//供应商商品类型

    private boolean drawBill;//是否可以打印行程单

    private int invoiceState;//打印状态

    /**
     * Primitive int defaulting to 0, so an entity whose status was never set reads as the first
     * code listed above; the setter accepts any int without a range check.
     */
    private int status;//订单操作状态:0-未支付、1-出票中、3-出票失败、4-出票失败(退款中)、5-已退款

    /**
     * Defaults to 0, which equals Type.flight, so an order built without calling setOrderType
     * looks like a flight order.
     */
    private int orderType;//商品类型

    private String orderId;//订单id

    private String createTime;//订单创建时间

    private String updateTime;//订单更新时间

    private String userId;//用户id

    private int state;//出票状态

    /**
     * Kept as text, so any arithmetic needs parsing by the caller; no number format is enforced
     * here, and total below follows the same rule.
     */
    private String amount;//订单金额

    private String title;//订单标题

    private String content;//订单描述

    private String number;//班次

    private int term;//子订单数
    
    private String flightType;//航班类型: 		直飞/经停

    private String total;//小计

    /**
     * Wildcard element type, so readers must cast elements themselves. The setter stores the
     * caller's list reference and the getter hands back that same reference, so changes made on
     * either side are seen by both; it stays null until set.
     */
    private List<?> refundNo;//退款受理函流水号
    
    private String id;

    /**
     * Null until setType is called, so callers must null-check getType before reading the flags.
     */
    private TypeBean type;//航班退改签描述,只有航班和火车有

    private String stateMessage;//订单状态描述
    
    /**
     * Kept separately from status and term; no code here keeps these counts consistent with each
     * other.
     */
    private int refundNum;//已退款总人数(一个订单可能有多个人,所以可部分退款)

	private String flightNoRelation;

	private String contactPhone;

	private String seatType;

	private String startTime;

	private String endTime;

	private String startAdd;

	private String endAdd;

	private String actualId;

	private String ariwayOrTrainType;

    public String getActualId() {
        return actualId;
    }

    public String getAmount() {
        return amount;
    }

    public String getAriwayOrTrainType() {
        return ariwayOrTrainType;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContent() {
        return content;
    }

    public long getCreateStampTime() {
        return createStampTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFlightNoRelation() {
        return flightNoRelation;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getId() {
        return id;
    }

    public int getInvoiceState() {
        return invoiceState;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<?> getRefundNo() {
        return refundNo;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public int getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public TypeBean getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDrawBill() {
        return drawBill;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAriwayOrTrainType(String ariwayOrTrainType) {
        this.ariwayOrTrainType = ariwayOrTrainType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateStampTime(long createStampTime) {
        this.createStampTime = createStampTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDrawBill(boolean drawBill) {
        this.drawBill = drawBill;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlightNoRelation(String flightNoRelation) {
        this.flightNoRelation = flightNoRelation;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRefundNo(List<?> refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Option flags stored as ints rather than booleans; the setters accept any value, so readers
     * should treat only the documented 0 and 1 as meaningful, and an instance created but never
     * filled reads 0 for every flag.
     */
    public static class TypeBean implements Serializable {

        /**
         * Its own serialization identifier, since a nested class is serialized as a separate class
         * from its outer class.
         */
        private static final long serialVersionUID = -6160247184729941796L;
        private int baby;//	是否支持携带婴儿(0-不支持 1-支持)
        private int child;//	是否支持携带儿童(0-不支持 1-支持)
        private int hotel;//	是否支持签转到酒店(0-不支持 1-支持)
        private int major;//	是否支持改签主营产品(0-不支持 1-支持)

        public int getBaby() {
            return baby;
        }

        public int getChild() {
            return child;
        }

        public int getHotel() {
            return hotel;
        }

        public int getMajor() {
            return major;
        }

        public void setBaby(int baby) {
            this.baby = baby;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public void setHotel(int hotel) {
            this.hotel = hotel;
        }

        public void setMajor(int major) {
            this.major = major;
        }

    }

    /**
     * Interface fields are implicitly public static final compile-time constants, so their values
     * are copied into calling code at compile time and a change here reaches callers only after
     * they are recompiled. The codes skip 9 and 11, so they cannot serve as dense array indexes or
     * be looped over by counting.
     */
    public interface State {
        int unpaid = 0;
        int make_ticket = 1;
        int to_travel = 2;
        int traveled = 3;
        int make_ticket_failed = 4;
        int refunding = 5;
        int refunded = 6;       //已退款
        int canceled = 7;
        int deal_close = 8;
        int occupy_seat = 10;
        int refunding_ticket = 12;
        int make_ticket_failed_refunding = 13;
    }

    /**
     * Same constant rules as State; the values jump from 9 to 15, so code that maps these to
     * arrays or lookup tables must handle the gap.
     */
    public interface Type {     //订单商品类型
        int flight = 0;
        int flight_return = 1;
        int train = 2;
        int hotel = 3;
        int taxi = 4;
        int mobile_charge = 5;
        int constellation_pair = 6;
        int constellation = 7;
        int express = 8;
        int movie = 9;
        int food = 15;
    }


}
