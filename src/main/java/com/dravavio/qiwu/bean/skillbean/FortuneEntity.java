/*
 * Models one fortune order as a serializable bean. It holds top-level order fields, the request
 * that created the order in CreateFortuneOrderBean (with its nested FortuneTypeBean), and a list
 * of FortuneDateDetailBean periods. Each nested class is static and serializable with its own
 * fixed serialVersionUID, so the whole tree can be written to a stream together. All accessors
 * store and return values unchanged, and dates and times are kept as Strings, so no parsing or
 * format check happens here.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class FortuneEntity implements Serializable {
    /**
     * Each class in this file pins its own identifier, so changing the fields of one nested class
     * does not by itself change the identifiers of the others.
     */
    private static final long serialVersionUID = 8391258576585353668L;
    private String actualId;
    /**
     * amount is a double, so a value such as 0.1 is held as the nearest binary value, not exactly.
     */
    private double amount;
    /**
     * childOrderIds is a single String, while each detail entry below carries its own
     * childOrderId; this class does not keep the two in agreement.
     */
    private String childOrderIds;
    private int countdown;
    private CreateFortuneOrderBean createFortuneOrder;
    private String createTime;
    private String endDate;
    private List<FortuneDateDetailBean> fortuneDateDetail;
    private String orderId;
    private String startDate;
    /**
     * state and status are two separate int fields, and each reads 0 until it is set.
     */
    private int state;
    private int status;
    private int term;
    private String updateTime;

    /**
     * As a static nested class it holds no reference to an enclosing FortuneEntity, so it can be
     * built and serialized on its own.
     */
    public static class CreateFortuneOrderBean implements Serializable {
        private static final long serialVersionUID = 538263648551901251L;
        private String birth;
        /**
         * The numbered birth and live location fields are independent Strings with no format
         * enforced.
         */
        private String birthLocation1;
        private String birthLocation2;
        /**
         * This class has its own startDate and endDate, separate from the outer order's pair;
         * nothing copies one pair to the other.
         */
        private String endDate;
        private FortuneTypeBean fortuneType;
        private String gender;
        private String liveLocation1;
        private String liveLocation2;
        private String startDate;

        /**
         * Keeps an int index, a String form of it and a value; all three are set separately, so
         * indexToString is not derived from index here.
         */
        public static class FortuneTypeBean implements Serializable {
            private static final long serialVersionUID = 7424042529378727792L;
            private int index;
            private String indexToString;
            private String value;

            public int getIndex() {
                return this.index;
            }

            public String getIndexToString() {
                return this.indexToString;
            }

            public String getValue() {
                return this.value;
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

        public String getBirth() {
            return this.birth;
        }

        public String getBirthLocation1() {
            return this.birthLocation1;
        }

        public String getBirthLocation2() {
            return this.birthLocation2;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public FortuneTypeBean getFortuneType() {
            return this.fortuneType;
        }

        public String getGender() {
            return this.gender;
        }

        public String getLiveLocation1() {
            return this.liveLocation1;
        }

        public String getLiveLocation2() {
            return this.liveLocation2;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setBirthLocation1(String birthLocation1) {
            this.birthLocation1 = birthLocation1;
        }

        public void setBirthLocation2(String birthLocation2) {
            this.birthLocation2 = birthLocation2;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setFortuneType(FortuneTypeBean fortuneType) {
            this.fortuneType = fortuneType;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLiveLocation1(String liveLocation1) {
            this.liveLocation1 = liveLocation1;
        }

        public void setLiveLocation2(String liveLocation2) {
            this.liveLocation2 = liveLocation2;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    public static class FortuneDateDetailBean implements Serializable {
        private static final long serialVersionUID = 1673786603566271115L;
        /**
         * The field is named beggingDate and its accessors match, so mapping by property name has
         * to use that spelling.
         */
        private String beggingDate;
        private String childOrderId;
        private String finishDate;
        /**
         * timeLong is an int and is not computed from beggingDate and finishDate; it holds
         * whatever was set.
         */
        private int timeLong;

        public String getBeggingDate() {
            return this.beggingDate;
        }

        public String getChildOrderId() {
            return this.childOrderId;
        }

        public String getFinishDate() {
            return this.finishDate;
        }

        public int getTimeLong() {
            return this.timeLong;
        }

        public void setBeggingDate(String beggingDate) {
            this.beggingDate = beggingDate;
        }

        public void setChildOrderId(String childOrderId) {
            this.childOrderId = childOrderId;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public void setTimeLong(int timeLong) {
            this.timeLong = timeLong;
        }
    }

    public String getActualId() {
        return this.actualId;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getChildOrderIds() {
        return this.childOrderIds;
    }

    public int getCountdown() {
        return this.countdown;
    }

    public CreateFortuneOrderBean getCreateFortuneOrder() {
        return this.createFortuneOrder;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEndDate() {
        return this.endDate;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this entity; the list
     * is null until set.
     */
    public List<FortuneDateDetailBean> getFortuneDateDetail() {
        return this.fortuneDateDetail;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public int getState() {
        return this.state;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTerm() {
        return this.term;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChildOrderIds(String childOrderIds) {
        this.childOrderIds = childOrderIds;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateFortuneOrder(CreateFortuneOrderBean createFortuneOrder) {
        this.createFortuneOrder = createFortuneOrder;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFortuneDateDetail(List<FortuneDateDetailBean> fortuneDateDetail) {
        this.fortuneDateDetail = fortuneDateDetail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Writes the status field. The parameter name state does not refer to the state field, which
     * only setState changes.
     */
    public void setStatus(int state) {
        this.status = state;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
