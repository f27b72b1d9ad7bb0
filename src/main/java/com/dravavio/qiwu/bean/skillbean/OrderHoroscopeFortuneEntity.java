/*
 * Holds one fortune order as plain mutable state: order identifiers and dates, a creation request
 * describing the person and the chosen fortune type, and a list of per-period child entries. The
 * order, its creation request and each child entry carry their own dates, and no code here links
 * or checks them, so a caller must keep startDate, endDate, childOrderIds and the entries
 * consistent. Every nested class is static and Serializable with its own fixed serialVersionUID.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit constructor, so amount starts at 0.0, term, state, status and countdown at
 * 0, and every String, list and nested bean at null.
 */
public class OrderHoroscopeFortuneEntity implements Serializable {

    private static final long serialVersionUID = 8391258576585353668L;

    private String orderId;
    /**
     * A single string; it is not split here and is not derived from the childOrderId values in
     * fortuneDateDetail.
     */
    private String childOrderIds;
    private String startDate;
    private String endDate;
    private int term;
    /**
     * state and status are separate ints, both 0 until set, with no mapping between them in this
     * class.
     */
    private int state;
    private String updateTime;
    private String createTime;
    private int status;

    private String actualId;
    /**
     * A double, so it carries binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004, which
     * matters for any total or equality check.
     */
    private double amount;
    private CreateFortuneOrderBean createFortuneOrder;
    private int countdown;
    /**
     * Kept by reference; serializing the order needs the list implementation and each
     * FortuneDateDetailBean to be Serializable.
     */
    private List<FortuneDateDetailBean> fortuneDateDetail;

    public String getActualId() {
        return actualId;
    }

    public double getAmount() {
        return amount;
    }

    public String getChildOrderIds() {
        return childOrderIds;
    }

    public int getCountdown() {
        return countdown;
    }

    public CreateFortuneOrderBean getCreateFortuneOrder() {
        return createFortuneOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<FortuneDateDetailBean> getFortuneDateDetail() {
        return fortuneDateDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartDate() {
        return startDate;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested; each instance describes one child period of the order through its own id, two
     * date strings and timeLong.
     */
    public static class FortuneDateDetailBean implements Serializable{

        private static final long serialVersionUID = 1673786603566271115L;
        /**
         * timeLong : 30
         * beggingDate : 1527782400
         * childOrderId : 5235313319939-0
         * finishDate : 1530374399
         */

        private String beggingDate;
        private String childOrderId;
        /**
         * beggingDate and finishDate are strings even though the sample holds only digits, so any
         * ordering or arithmetic needs parsing first; compared as text, "9" sorts after "10".
         */
        private String finishDate;
        /**
         * timeLong sits beside the two date strings but is not computed from them, so changing a
         * date leaves it as it was.
         */
        private int timeLong;

        public String getBeggingDate() {
            return beggingDate;
        }

        public String getChildOrderId() {
            return childOrderId;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public int getTimeLong() {
            return timeLong;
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

    /**
     * Static nested and reached through createFortuneOrder; its startDate and endDate are separate
     * from the order's own, so setting one pair leaves the other unchanged.
     */
    public static class CreateFortuneOrderBean implements Serializable {

        private static final long serialVersionUID = 538263648551901251L;

        private String gender;
        /**
         * The numbered location fields, liveLocation1 and 2 and birthLocation1 and 2, are stored
         * independently, and the setters check nothing about them.
         */
        private String liveLocation2;
        private String birth;
        private String birthLocation1;
        private String birthLocation2;
        private String liveLocation1;
        /**
         * Null until set, so reading its index or text through getFortuneType needs a null check.
         */
        private FortuneTypeBean fortuneType;
        private String startDate;
        private String endDate;

        public String getBirth() {
            return birth;
        }

        public String getBirthLocation1() {
            return birthLocation1;
        }

        public String getBirthLocation2() {
            return birthLocation2;
        }

        public String getEndDate() {
            return endDate;
        }

        public FortuneTypeBean getFortuneType() {
            return fortuneType;
        }

        public String getGender() {
            return gender;
        }

        public String getLiveLocation1() {
            return liveLocation1;
        }

        public String getLiveLocation2() {
            return liveLocation2;
        }

        public String getStartDate() {
            return startDate;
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

        /**
         * Nested two levels deep; in the sample indexToString and value hold the same text, but
         * each has its own setter and neither is derived from index or from the other.
         */
        public static class FortuneTypeBean implements Serializable{

            private static final long serialVersionUID = 7424042529378727792L;
            /**
             * indexToString : 初级test 每日会推送一条
             * value : 初级test 每日会推送一条
             * index : 1
             */

            private String indexToString;
            private String value;
            /**
             * A primitive int, so an unset index reads 0, a value the sample does not use.
             */
            private int index;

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
}
