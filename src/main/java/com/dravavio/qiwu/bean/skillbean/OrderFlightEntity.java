/*
 * Holds one flight order as plain mutable state: order, route, cabin, contact and fee fields, a
 * list of passenger records, and one refund-and-change detail that carries its own list of
 * time-tiered fees. Each accessor only reads or writes its field, and nothing parses, validates or
 * computes, so dates, times and money stay as the strings that were stored. Lists and nested beans
 * are kept by reference, so a caller that mutates a returned list changes the order itself. The
 * outer class and all three nested classes are Serializable with fixed serialVersionUID values, so
 * instances read back while their fields stay compatible.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new order starts with every String, list and
 * nested bean null and with countdown and term at 0; it is filled entirely through the setters, in
 * any order.
 */
public class OrderFlightEntity implements Serializable {

    /**
     * Kept fixed so previously serialized orders still read back after compatible edits; changing
     * this value, or giving a field an incompatible type, makes reading those earlier bytes fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -3012634355260991345L;

    private String orderId;
    private String arrAirportCode;
    private String arrAirport;
    private String arrDate;
    private String deptAirportCode;
    private String deptAirport;
    private String deptTime;
    private String tof;
    private String createTime;
    private String actualId;
    /**
     * 到达航站楼
     */
    private String arrTerminal;
    /**
     * 到达时间
     */
    private String arrTime;
    /**
     * 总支付金额
     */
    private String amount;
    private String cabinType;
    private String cabin;
    private String category;
    /**
     * A primitive int, so a countdown that was never set reads 0 and cannot be told apart from a
     * real zero.
     */
    private int countdown;
    private String contactName;
    /**
     * 起飞航站楼
     */
    private String deptTerminal;
    /**
     * Money is held as text here, as in amount and orderAmount; each is set on its own and none is
     * derived from another, so any sum or comparison must parse the strings first.
     */
    private String refundAdditionAmount;
    private String flightNum;
    private String contactPhone;
    private String flightType;
    /**
     * For the order to serialize, the list implementation and every element must be Serializable;
     * FlightOrderPassengersBean is, but a non-serializable list class would make writing the order
     * throw NotSerializableException.
     */
    private List<FlightOrderPassengersBean> flightOrderPassengers;
    private String arf;
    private String stopCity;
    private String flightRealCom;
    private String deptCity;
    private String flightRealNum;
    private String realCarrier;
    private String orderAmount;
    /**
     * 退改签说明
     */
    private TgqShowDataBean tgqShowData;
    /**
     * state and status are two independent strings; setting one leaves the other untouched, and
     * this class holds no mapping between them.
     */
    private String state;
    private String status;
    /**
     * Like countdown, term is a primitive int and reads 0 until set.
     */
    private int term;
    private String carrier;
    private String remark;
    private String deptDate;

    public String getActualId() {
        return actualId;
    }

    public String getAmount() {
        return amount;
    }

    public String getArf() {
        return arf;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    /**
     * Reads arrCity, which is declared near the end of the class; Java lets members use fields
     * declared later, so where those declarations sit has no effect on behaviour.
     */
    public String getArrCity() {
        return arrCity;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getCabin() {
        return cabin;
    }

    public String getCabinType() {
        return cabinType;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCategory() {
        return category;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptAirport() {
        return deptAirport;
    }

    public String getDeptAirportCode() {
        return deptAirportCode;
    }

    public String getDeptCity() {
        return deptCity;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public String getDeptTerminal() {
        return deptTerminal;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public String getFlightCom() {
        return flightCom;
    }

    public String getFlightNum() {
        return flightNum;
    }

    /**
     * Returns the stored reference, not a copy, so adding or removing passengers through it edits
     * this order directly; the result is null if the list was never set.
     */
    public List<FlightOrderPassengersBean> getFlightOrderPassengers() {
        return flightOrderPassengers;
    }

    public String getFlightRealCom() {
        return flightRealCom;
    }

    public String getFlightRealNum() {
        return flightRealNum;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRealCarrier() {
        return realCarrier;
    }

    public String getRefundAdditionAmount() {
        return refundAdditionAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStopCity() {
        return stopCity;
    }

    public int getTerm() {
        return term;
    }

    /**
     * Returns null when no refund-and-change detail was set, so callers reading its fields or its
     * tier list must check for null first.
     */
    public TgqShowDataBean getTgqShowData() {
        return tgqShowData;
    }

    public String getTof() {
        return tof;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArf(String arf) {
        this.arf = arf;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptAirport(String deptAirport) {
        this.deptAirport = deptAirport;
    }

    public void setDeptAirportCode(String deptAirportCode) {
        this.deptAirportCode = deptAirportCode;
    }

    public void setDeptCity(String deptCity) {
        this.deptCity = deptCity;
    }

    public void setDeptDate(String deptDate) {
        this.deptDate = deptDate;
    }

    public void setDeptTerminal(String deptTerminal) {
        this.deptTerminal = deptTerminal;
    }

    public void setDeptTime(String deptTime) {
        this.deptTime = deptTime;
    }

    public void setFlightCom(String flightCom) {
        this.flightCom = flightCom;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    /**
     * Keeps the given list exactly as passed, null or empty included; later changes the caller
     * makes to that list show through this order.
     */
    public void setFlightOrderPassengers(List<FlightOrderPassengersBean> flightOrderPassengers) {
        this.flightOrderPassengers = flightOrderPassengers;
    }

    public void setFlightRealCom(String flightRealCom) {
        this.flightRealCom = flightRealCom;
    }

    public void setFlightRealNum(String flightRealNum) {
        this.flightRealNum = flightRealNum;
    }

    public void setFlightTimes(String flightTimes) {
        this.flightTimes = flightTimes;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRealCarrier(String realCarrier) {
        this.realCarrier = realCarrier;
    }

    public void setRefundAdditionAmount(String refundAdditionAmount) {
        this.refundAdditionAmount = refundAdditionAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopCity(String stopCity) {
        this.stopCity = stopCity;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTgqShowData(TgqShowDataBean tgqShowData) {
        this.tgqShowData = tgqShowData;
    }

    public void setTof(String tof) {
        this.tof = tof;
    }

    /**
     * arrCity, flightTimes and flightCom are ordinary instance fields despite their position: they
     * start null, have accessors above and are serialized with the rest.
     */
    private String arrCity;

    private String flightTimes;

    private String flightCom;



    /**
     * Static nested, so a passenger can be built and serialized without an outer order; its own
     * serialVersionUID versions it separately from the order.
     */
    public static class FlightOrderPassengersBean implements Serializable {

        private static final long serialVersionUID = -1241375964293113366L;

        /**
         * Accessor names keep the underscores of their fields (getAge_type, setCard_no,
         * getCard_type), so anything that matches properties by accessor name sees age_type,
         * card_no and card_type exactly.
         */
        private String age_type;
        private String birthday;
        private String card_no;
        /**
         * A primitive int, so an unset card_type reads 0.
         */
        private int card_type;
        private String name;
        private String sex;

        public String getAge_type() {
            return age_type;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCard_no() {
            return card_no;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Behaves like the other fields despite being declared after the getters; being a
         * primitive boolean it reads false until setIdRefund(true) is called, and its is-prefixed
         * getter makes the bean property idRefund.
         */
        private boolean idRefund;


        public boolean isIdRefund() {
            return idRefund;
        }

        public void setAge_type(String age_type) {
            this.age_type = age_type;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public void setIdRefund(boolean idRefund) {
            this.idRefund = idRefund;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

    }

    /**
     * Static nested and reached through the order's tgqShowData field; it keeps the fee texts,
     * flags and tier list exactly as received, and nothing in it evaluates a rule or picks a fee.
     */
    public static class TgqShowDataBean implements Serializable {

        private static final long serialVersionUID = 6185388120008397970L;
        /**
         * tgqText : 退票20%，改签10%
         * viewType : 0
         * tgqCabin : W
         * canCharge : true
         * basePrice : 1100.0
         * returnText : 1100*20%
         * changeText : 1100*10%
         * signText : 以最低退票费上浮20%为基准
         * canRefund : true
         * tgqFrom : 自愿退票(差旅)
         * allowChange : false
         * hasTime : false
         * returnRule : 小时Freeze1
         * changeRule : 小时Freeze1
         * tgqPercentText : 20%
         * tgqPointCharges : [{"changeFee":60,"returnFee":80,"timeText":"3小时以上","time":3},{"changeFee":100,"returnFee":200,"timeText":"3小时以内","time":2}]
         * airlineTgq : false
         */

        private String tgqText;
        private int viewType;
        /**
         * canCharge, canRefund, allowChange, hasTime and airlineTgq are primitive booleans, so a
         * value that was never set reads false, the same as an explicit false.
         */
        private boolean canCharge;
        private int basePrice;
        /**
         * returnText and changeText are display strings like the sample's 1100*20% and 1100*10%;
         * nothing here evaluates them, so turning them into 220 and 110 for a base of 1100 is left
         * to the caller.
         */
        private String returnText;
        private String changeText;
        private String signText;
        private boolean canRefund;
        private boolean allowChange;
        private boolean hasTime;
        private String returnRule;
        private String changeRule;
        private String tgqCabin;
        private String tgqFrom;
        private String tgqPercentText;
        private boolean airlineTgq;
        /**
         * Kept by reference and in the order received; in the sample the tier with time 3 precedes
         * the one with time 2, and nothing here sorts tiers or selects one by time.
         */
        private List<TgqPointChargesBean> tgqPointCharges;

        public int getBasePrice() {
            return basePrice;
        }

        public String getChangeRule() {
            return changeRule;
        }

        public String getChangeText() {
            return changeText;
        }

        public String getReturnRule() {
            return returnRule;
        }

        public String getReturnText() {
            return returnText;
        }

        public String getSignText() {
            return signText;
        }

        public String getTgqCabin() {
            return tgqCabin;
        }

        public String getTgqFrom() {
            return tgqFrom;
        }

        public String getTgqPercentText() {
            return tgqPercentText;
        }

        /**
         * Returns the stored list itself, or null if it was never set; edits through it change
         * this detail.
         */
        public List<TgqPointChargesBean> getTgqPointCharges() {
            return tgqPointCharges;
        }

        public String getTgqText() {
            return tgqText;
        }

        public int getViewType() {
            return viewType;
        }

        public boolean isAirlineTgq() {
            return airlineTgq;
        }

        public boolean isAllowChange() {
            return allowChange;
        }

        public boolean isCanCharge() {
            return canCharge;
        }

        public boolean isCanRefund() {
            return canRefund;
        }

        public boolean isHasTime() {
            return hasTime;
        }

        public void setAirlineTgq(boolean airlineTgq) {
            this.airlineTgq = airlineTgq;
        }

        public void setAllowChange(boolean allowChange) {
            this.allowChange = allowChange;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public void setCanCharge(boolean canCharge) {
            this.canCharge = canCharge;
        }

        public void setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
        }

        public void setChangeRule(String changeRule) {
            this.changeRule = changeRule;
        }

        public void setChangeText(String changeText) {
            this.changeText = changeText;
        }

        public void setHasTime(boolean hasTime) {
            this.hasTime = hasTime;
        }

        public void setReturnRule(String returnRule) {
            this.returnRule = returnRule;
        }

        public void setReturnText(String returnText) {
            this.returnText = returnText;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public void setTgqCabin(String tgqCabin) {
            this.tgqCabin = tgqCabin;
        }

        public void setTgqFrom(String tgqFrom) {
            this.tgqFrom = tgqFrom;
        }

        public void setTgqPercentText(String tgqPercentText) {
            this.tgqPercentText = tgqPercentText;
        }

        public void setTgqPointCharges(List<TgqPointChargesBean> tgqPointCharges) {
            this.tgqPointCharges = tgqPointCharges;
        }

        public void setTgqText(String tgqText) {
            this.tgqText = tgqText;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Doubly nested static class in which each instance is one tier: a time value and its
         * label, paired with a change fee and a return fee held as whole ints, like the sample's
         * 60 and 80.
         */
        public static class TgqPointChargesBean implements Serializable {

            private static final long serialVersionUID = -963573892033035346L;
            /**
             * changeFee : 60
             * returnFee : 80
             * timeText : 3小时以上
             * time : 3
             */

            private int changeFee;
            private int returnFee;
            /**
             * time and timeText are stored separately, so setting one does not update the other;
             * keeping the number and its label in agreement is up to whoever fills the tier.
             */
            private int time;
            private String timeText;

            public int getChangeFee() {
                return changeFee;
            }

            public int getReturnFee() {
                return returnFee;
            }

            public int getTime() {
                return time;
            }

            public String getTimeText() {
                return timeText;
            }

            public void setChangeFee(int changeFee) {
                this.changeFee = changeFee;
            }

            public void setReturnFee(int returnFee) {
                this.returnFee = returnFee;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setTimeText(String timeText) {
                this.timeText = timeText;
            }
        }
    }
}
