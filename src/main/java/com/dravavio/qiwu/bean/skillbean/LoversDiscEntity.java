/*
 * Holds one order record as a plain serializable value object: each field is read and written only
 * through its matching getter and setter, with no checks or derived values. The pair data hangs
 * off it as a list of CreatePairOrdersBean entries, each carrying a birth string and a gender
 * code, and a separate nested TypeBean pairs an int index with two strings. The list is stored and
 * returned by reference, so changes a caller makes to it after setting or getting it show up in
 * the entity.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class LoversDiscEntity implements Serializable{

    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 372173167757090303L;
    private String actualId;
    /**
     * Kept as a double, so amounts carry binary floating-point rounding; for example 0.1 plus 0.2
     * is stored as 0.30000000000000004.
     */
    private double amount;
    private List<CreatePairOrdersBean> createPairOrders;
    private String createTime;
    private String orderId;
    private String orderReturnMessage;
    /**
     * state and status are separate int fields with no link between them in this class; both read
     * 0 until set.
     */
    private int state;
    private int status;
    private int term;
    private String type;
    private String updateTime;
    private int countdown;


    public String getActualId() {
        return actualId;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, or null if it was never set; no copy is made.
     */
    public List<CreatePairOrdersBean> getCreatePairOrders() {
        return createPairOrders;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderReturnMessage() {
        return orderReturnMessage;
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

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreatePairOrders(List<CreatePairOrdersBean> createPairOrders) {
        this.createPairOrders = createPairOrders;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderReturnMessage(String orderReturnMessage) {
        this.orderReturnMessage = orderReturnMessage;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * One entry of the pair list; gender reads 0 and birth null when they were never set.
     */
    public static class CreatePairOrdersBean implements Serializable {

        private static final long serialVersionUID = 2791194598779647702L;
        private String birth;
        private int gender;

        public String getBirth() {
            return birth;
        }

        public int getGender() {
            return gender;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }

    /**
     * Holds an index with a string form of it and a value; nothing here keeps indexToString in
     * step with index, so each setter must be called on its own.
     */
    public static class TypeBean implements Serializable{

        private static final long serialVersionUID = -2038296200401325500L;
        private int index;
        private String indexToString;
        private String value;

        public int getIndex() {
            return index;
        }

        public String getIndexToString() {
            return indexToString;
        }

        public String getValue() {
            return value;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIndexToString(String indexToString) {
            this.indexToString = indexToString;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
