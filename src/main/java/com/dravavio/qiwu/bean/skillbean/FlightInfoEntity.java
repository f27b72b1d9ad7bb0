/*
 * Holds one result as a tree of mutable data beans. FlightInfoEntity at the root keeps a few text
 * fields, one nested bean each of PriceInfoBean, ExtInfoBean, TgqShowDataBean and ExpressInfoBean,
 * and lists of FlightInfoBean, InsurancesBean and plain strings. The types are static nested
 * classes with an implicit no-argument constructor, and those with fields use plain get/set or
 * is/set accessors, so code that builds objects reflectively by JavaBeans naming can create and
 * fill the whole tree. No method computes, validates or converts anything: each getter returns
 * what its setter last stored, or the field default (null, 0 or false). All classes implement
 * Serializable, so the graph can go through Java object serialization as one unit, and no call
 * order is required.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. A freshly built instance reports null from every getter until the matching
 * setter runs, and nothing checks that any particular field was set before it is read.
 */
public class FlightInfoEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization. An instance written earlier reads back only
     * while this value matches; otherwise readObject throws InvalidClassException. Adding a field
     * while keeping the value stays compatible, and the new field simply reads back as null.
     * Changing the value cuts off every stored stream. Most nested beans pin their own value the
     * same way.
     */
    private static final long serialVersionUID = -6049628242134342065L;
    /**
     * None of the three single nested beans is created automatically. A chained call such as
     * getPriceInfo().getPrice() throws NullPointerException until setPriceInfo has received a
     * non-null bean.
     */
    private PriceInfoBean priceInfo;
    private ExtInfoBean extInfo;
    private TgqShowDataBean tgqShowData;
    /**
     * Has no link to the data fields. Setting it does not clear or mark the other fields, and
     * leaving it null says nothing about whether they were filled.
     */
    private String errMsg;
    private ExpressInfoBean expressInfo;
    private String bookingTag;
    private String bookingStatus;
    private String bookingIns;
    /**
     * Kept as raw text with no format parsed or checked. Comparing or ordering these values as
     * times needs an explicit parse by the caller.
     */
    private String ticketTime;
    private String baggageMessage;
    /**
     * The three lists hold whatever List the setter received and are never replaced with an empty
     * list. A loop over getInsurances() when nothing was set throws NullPointerException, while an
     * explicitly set empty list gives zero iterations. Duplicates and order are kept exactly as
     * supplied.
     */
    private List<InsurancesBean> insurances;
    private List<FlightInfoBean> flightInfo;
    private List<String> baggageStr;

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public ExtInfoBean getExtInfo() {
        return extInfo;
    }

    public TgqShowDataBean getTgqShowData() {
        return tgqShowData;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public String getBookingTag() {
        return bookingTag;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingIns() {
        return bookingIns;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public String getBaggageMessage() {
        return baggageMessage;
    }

    public List<InsurancesBean> getInsurances() {
        return insurances;
    }

    /**
     * Returns the stored list itself, not a copy. If that list accepts changes, adding or removing
     * entries through the returned reference changes this entity too, and a list shared by two
     * entities changes for both.
     */
    public List<FlightInfoBean> getFlightInfo() {
        return flightInfo;
    }

    public List<String> getBaggageStr() {
        return baggageStr;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setExtInfo(ExtInfoBean extInfo) {
        this.extInfo = extInfo;
    }

    public void setTgqShowData(TgqShowDataBean tgqShowData) {
        this.tgqShowData = tgqShowData;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setBookingTag(String bookingTag) {
        this.bookingTag = bookingTag;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setBookingIns(String bookingIns) {
        this.bookingIns = bookingIns;
    }

    public void setTicketTime(String ticketTime) {
        this.ticketTime = ticketTime;
    }

    public void setBaggageMessage(String baggageMessage) {
        this.baggageMessage = baggageMessage;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here. For Java serialization to succeed, the runtime List implementation must itself
     * be serializable; the element type here already is.
     */
    public void setInsurances(List<InsurancesBean> insurances) {
        this.insurances = insurances;
    }

    public void setFlightInfo(List<FlightInfoBean> flightInfo) {
        this.flightInfo = flightInfo;
    }

    public void setBaggageStr(List<String> baggageStr) {
        this.baggageStr = baggageStr;
    }

    /**
     * Holds price figures as text plus two nested holders. Because the class is static, it keeps
     * no hidden link to an enclosing FlightInfoEntity. It can be created on its own with new
     * FlightInfoEntity.PriceInfoBean() and serialized without dragging a root instance along.
     */
    public static class PriceInfoBean implements Serializable {

        private static final long serialVersionUID = 2707142741884243863L;
        private InventoryBean inventory;
        /**
         * Amounts here are Strings, so arithmetic needs a parse first. new BigDecimal("12.50")
         * gives 12.50, a null value throws NullPointerException, and text like "12,50" throws
         * NumberFormatException. Nothing in the class checks that the amounts are numeric or
         * consistent with one another.
         */
        private String price;
        private String barePrice;
        private String discount;
        private String cutMoney;
        private String returnMoney;
        private String arf;
        private String tof;
        private String childTicketPrice;
        private String babyTicketPrice;
        private String babyServiceFee;
        private String basePrice;
        private String ticketPrice;
        private String childPrice;
        private String babyPrice;
        private String dtTag;
        private String prdTag;
        /**
         * These six Object fields accept any value, so reading one needs an instanceof check and a
         * cast by the caller. Serializing the enclosing graph succeeds only if the stored value is
         * itself serializable; otherwise writeObject throws NotSerializableException.
         */
        private Object addPrice;
        private Object childAddPrice;
        private Object babyAddPrice;
        private Object originalBarePrice;
        private Object originalChildBarePrice;
        private Object originalBabyBarePrice;
        /**
         * Nested holder that stays null until set, like inventory above. Callers must null-check
         * it before reaching its two values.
         */
        private PriceTagBean priceTag;
        /**
         * The lower-case t carries into the accessor names, so JavaBeans introspection derives the
         * property name childtof from getChildtof, not childTof. Renaming the accessors changes
         * that derived name even if the field stays the same.
         */
        private String childtof;

        public InventoryBean getInventory() {
            return inventory;
        }

        public String getPrice() {
            return price;
        }

        public String getBarePrice() {
            return barePrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCutMoney() {
            return cutMoney;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getArf() {
            return arf;
        }

        public String getTof() {
            return tof;
        }

        public String getChildTicketPrice() {
            return childTicketPrice;
        }

        public String getBabyTicketPrice() {
            return babyTicketPrice;
        }

        public String getBabyServiceFee() {
            return babyServiceFee;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public String getBabyPrice() {
            return babyPrice;
        }

        public String getDtTag() {
            return dtTag;
        }

        public String getPrdTag() {
            return prdTag;
        }

        /**
         * Hands back the raw Object. A caller expecting a number must test instanceof Number
         * before calling doubleValue, since the declared type allows any value, including null.
         */
        public Object getAddPrice() {
            return addPrice;
        }

        public Object getChildAddPrice() {
            return childAddPrice;
        }

        public Object getBabyAddPrice() {
            return babyAddPrice;
        }

        public Object getOriginalBarePrice() {
            return originalBarePrice;
        }

        public Object getOriginalChildBarePrice() {
            return originalChildBarePrice;
        }

        public Object getOriginalBabyBarePrice() {
            return originalBabyBarePrice;
        }

        public PriceTagBean getPriceTag() {
            return priceTag;
        }

        public String getChildtof() {
            return childtof;
        }

        public void setInventory(InventoryBean inventory) {
            this.inventory = inventory;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBarePrice(String barePrice) {
            this.barePrice = barePrice;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCutMoney(String cutMoney) {
            this.cutMoney = cutMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public void setArf(String arf) {
            this.arf = arf;
        }

        public void setTof(String tof) {
            this.tof = tof;
        }

        public void setChildTicketPrice(String childTicketPrice) {
            this.childTicketPrice = childTicketPrice;
        }

        public void setBabyTicketPrice(String babyTicketPrice) {
            this.babyTicketPrice = babyTicketPrice;
        }

        public void setBabyServiceFee(String babyServiceFee) {
            this.babyServiceFee = babyServiceFee;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setChildPrice(String childPrice) {
            this.childPrice = childPrice;
        }

        public void setBabyPrice(String babyPrice) {
            this.babyPrice = babyPrice;
        }

        public void setDtTag(String dtTag) {
            this.dtTag = dtTag;
        }

        public void setPrdTag(String prdTag) {
            this.prdTag = prdTag;
        }

        public void setAddPrice(Object addPrice) {
            this.addPrice = addPrice;
        }

        public void setChildAddPrice(Object childAddPrice) {
            this.childAddPrice = childAddPrice;
        }

        public void setBabyAddPrice(Object babyAddPrice) {
            this.babyAddPrice = babyAddPrice;
        }

        public void setOriginalBarePrice(Object originalBarePrice) {
            this.originalBarePrice = originalBarePrice;
        }

        public void setOriginalChildBarePrice(Object originalChildBarePrice) {
            this.originalChildBarePrice = originalChildBarePrice;
        }

        public void setOriginalBabyBarePrice(Object originalBabyBarePrice) {
            this.originalBabyBarePrice = originalBabyBarePrice;
        }

        public void setPriceTag(PriceTagBean priceTag) {
            this.priceTag = priceTag;
        }

        public void setChildtof(String childtof) {
            this.childtof = childtof;
        }

        /**
         * Reachable only through PriceInfoBean.getInventory once set. It has no reference back to
         * its owner, so one instance may be attached to several price beans, and a change made
         * through any of them is seen by all.
         */
        public static class InventoryBean implements Serializable {

            private static final long serialVersionUID = -4345426116228555746L;
            private String adult;
            private String child;
            private String baby;
            /**
             * The all value is not derived from adult, child and baby. With adult "3", child "1"
             * and baby "0", it still holds whatever was set, possibly null, and a caller wanting a
             * total must read this field or compute one itself.
             */
            private String all;

            public String getAdult() {
                return adult;
            }

            public String getChild() {
                return child;
            }

            public String getBaby() {
                return baby;
            }

            public String getAll() {
                return all;
            }

            public void setAdult(String adult) {
                this.adult = adult;
            }

            public void setChild(String child) {
                this.child = child;
            }

            public void setBaby(String baby) {
                this.baby = baby;
            }

            public void setAll(String all) {
                this.all = all;
            }
        }

        /**
         * Two Object values with no typed structure. Both start null and are returned exactly as
         * set, so callers must inspect the runtime type before use.
         */
        public static class PriceTagBean implements Serializable {

            private static final long serialVersionUID = 1810287279185105835L;
            private Object adu;
            private Object chi;

            public Object getAdu() {
                return adu;
            }

            public Object getChi() {
                return chi;
            }

            public void setAdu(Object adu) {
                this.adu = adu;
            }

            public void setChi(Object chi) {
                this.chi = chi;
            }
        }
    }

    /**
     * A second set of flat text fields, kept independent of PriceInfoBean even where the names
     * overlap.
     */
    public static class ExtInfoBean implements Serializable {

        private static final long serialVersionUID = -6884580238606624321L;
        /**
         * basePrice, ticketPrice, barePrice and price also exist in PriceInfoBean. The two copies
         * are never synchronized, so setting one leaves the other unchanged and they can disagree.
         */
        private String basePrice;
        private String ticketPrice;
        private String barePrice;
        private String bookingTime;
        private String carrier;
        private String cabin;
        private String flightType;
        private String policyType;
        private String from;
        private String to;
        private String wrapperId;
        private String price;
        private String flightNum;
        private String qt;
        /**
         * The only int field in this bean, so an unset value reads as 0 and cannot be told apart
         * from an explicit 0. The String fields, by contrast, read null when unset.
         */
        private int strategy_amount;
        private String tag;
        private String policyId;
        private String ry_price;
        private String startTime;
        /**
         * startTime and deptTime are separate texts. No check makes them agree or makes either one
         * parse.
         */
        private String deptTime;
        private String clientId;

        public String getBasePrice() {
            return basePrice;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getBarePrice() {
            return barePrice;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getCabin() {
            return cabin;
        }

        public String getFlightType() {
            return flightType;
        }

        public String getPolicyType() {
            return policyType;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public String getWrapperId() {
            return wrapperId;
        }

        public String getPrice() {
            return price;
        }

        public String getFlightNum() {
            return flightNum;
        }

        public String getQt() {
            return qt;
        }

        /**
         * Underscore names carry straight into the accessors. JavaBeans introspection strips get
         * and lower-cases the first letter, so getStrategy_amount maps to the property
         * strategy_amount and getRy_price to ry_price, matching the fields. Renaming the accessors
         * to camel case would change those derived names.
         */
        public int getStrategy_amount() {
            return strategy_amount;
        }

        public String getTag() {
            return tag;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getRy_price() {
            return ry_price;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getDeptTime() {
            return deptTime;
        }

        public String getClientId() {
            return clientId;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setBarePrice(String barePrice) {
            this.barePrice = barePrice;
        }

        public void setBookingTime(String bookingTime) {
            this.bookingTime = bookingTime;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public void setFlightType(String flightType) {
            this.flightType = flightType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setWrapperId(String wrapperId) {
            this.wrapperId = wrapperId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setFlightNum(String flightNum) {
            this.flightNum = flightNum;
        }

        public void setQt(String qt) {
            this.qt = qt;
        }

        public void setStrategy_amount(int strategy_amount) {
            this.strategy_amount = strategy_amount;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setRy_price(String ry_price) {
            this.ry_price = ry_price;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setDeptTime(String deptTime) {
            this.deptTime = deptTime;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }
    }

    /**
     * Mixes text, int and boolean fields with a list of TgqPointChargesBean rows. The ints and
     * booleans have no null state, so an absent value and an explicit 0 or false look the same.
     */
    public static class TgqShowDataBean implements Serializable {

        private static final long serialVersionUID = 5757031449657087903L;
        private String tgqFrom;
        /**
         * Unlike the String basePrice in PriceInfoBean and ExtInfoBean, this one is an int, so
         * copying across needs a conversion. Integer.parseInt("980") gives 980, while "980.5" or
         * null throws NumberFormatException; going the other way, String.valueOf(980) gives "980".
         */
        private int basePrice;
        private String signText;
        private String tgqProduct;
        private boolean airlineTgq;
        private String tgqText;
        private String tgqPercentText;
        private String childTgqText;
        /**
         * The flags canCharge, allowChange and canRefund are stored independently of changeText,
         * changeRule, returnRule and returnText. A false flag does not clear the matching text, so
         * a caller that shows the text should check the flag itself.
         */
        private boolean canCharge;
        private boolean allowChange;
        private String changeText;
        private String changeRule;
        private boolean canRefund;
        private String returnRule;
        private String returnText;
        private boolean hasTime;
        private String tgqCabin;
        /**
         * Reads 0 when never set. Nothing limits the values accepted, so any branching on it lives
         * entirely in callers.
         */
        private int viewType;
        /**
         * Same reference semantics as the root's lists: null until set, no copy made, and rows
         * kept in the order given.
         */
        private List<TgqPointChargesBean> tgqPointCharges;

        public String getTgqFrom() {
            return tgqFrom;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public String getSignText() {
            return signText;
        }

        public String getTgqProduct() {
            return tgqProduct;
        }

        /**
         * Boolean getters use the is prefix, which JavaBeans introspection accepts only for
         * primitive boolean, giving the property airlineTgq. If the field were changed to Boolean,
         * the getter would need a get prefix for the same property to be found.
         */
        public boolean isAirlineTgq() {
            return airlineTgq;
        }

        public String getTgqText() {
            return tgqText;
        }

        public String getTgqPercentText() {
            return tgqPercentText;
        }

        public String getChildTgqText() {
            return childTgqText;
        }

        public boolean isCanCharge() {
            return canCharge;
        }

        public boolean isAllowChange() {
            return allowChange;
        }

        public String getChangeText() {
            return changeText;
        }

        public String getChangeRule() {
            return changeRule;
        }

        public boolean isCanRefund() {
            return canRefund;
        }

        public String getReturnRule() {
            return returnRule;
        }

        public String getReturnText() {
            return returnText;
        }

        public boolean isHasTime() {
            return hasTime;
        }

        public String getTgqCabin() {
            return tgqCabin;
        }

        public int getViewType() {
            return viewType;
        }

        public List<TgqPointChargesBean> getTgqPointCharges() {
            return tgqPointCharges;
        }

        public void setTgqFrom(String tgqFrom) {
            this.tgqFrom = tgqFrom;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public void setTgqProduct(String tgqProduct) {
            this.tgqProduct = tgqProduct;
        }

        public void setAirlineTgq(boolean airlineTgq) {
            this.airlineTgq = airlineTgq;
        }

        public void setTgqText(String tgqText) {
            this.tgqText = tgqText;
        }

        public void setTgqPercentText(String tgqPercentText) {
            this.tgqPercentText = tgqPercentText;
        }

        public void setChildTgqText(String childTgqText) {
            this.childTgqText = childTgqText;
        }

        public void setCanCharge(boolean canCharge) {
            this.canCharge = canCharge;
        }

        public void setAllowChange(boolean allowChange) {
            this.allowChange = allowChange;
        }

        public void setChangeText(String changeText) {
            this.changeText = changeText;
        }

        public void setChangeRule(String changeRule) {
            this.changeRule = changeRule;
        }

        public void setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
        }

        public void setReturnRule(String returnRule) {
            this.returnRule = returnRule;
        }

        public void setReturnText(String returnText) {
            this.returnText = returnText;
        }

        public void setHasTime(boolean hasTime) {
            this.hasTime = hasTime;
        }

        public void setTgqCabin(String tgqCabin) {
            this.tgqCabin = tgqCabin;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setTgqPointCharges(List<TgqPointChargesBean> tgqPointCharges) {
            this.tgqPointCharges = tgqPointCharges;
        }

        /**
         * One row of fee data. The list holding these rows keeps them in the order supplied, and
         * nothing here sorts them by time or checks that times are distinct, so two rows with the
         * same time stay as two rows.
         */
        public static class TgqPointChargesBean implements Serializable {

            private static final long serialVersionUID = -1667489205887125305L;
            /**
             * The fees are ints, so an unset fee reads 0, values beyond int range cannot be
             * stored, and negatives are accepted without complaint.
             */
            private int changeFee ;
            private int returnFee ;
            private int time;
            /**
             * time and timeText are set separately, and no code derives one from the other. With
             * time 24, the text can still read anything or be null.
             */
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

    /**
     * An unset price reads 0, while id and both nested beans read null.
     */
    public static class ExpressInfoBean implements Serializable {

        private static final long serialVersionUID = -591450135258793416L;
        private String id;
        private InvoiceTypeBean invoiceType;
        private int price;
        private ReceiverTypeBean receiverType;

        public String getId() {
            return id;
        }

        public InvoiceTypeBean getInvoiceType() {
            return invoiceType;
        }

        public int getPrice() {
            return price;
        }

        public ReceiverTypeBean getReceiverType() {
            return receiverType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceType(InvoiceTypeBean invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setReceiverType(ReceiverTypeBean receiverType) {
            this.receiverType = receiverType;
        }

        /**
         * Carries no fields, so an instance records only presence: getInvoiceType() returning
         * non-null versus null is the sole information. With no explicit serialVersionUID, the
         * runtime derives one from the class shape, so adding members later changes it and earlier
         * serialized instances stop reading.
         */
        public static class InvoiceTypeBean implements Serializable {
        }

        /**
         * Same empty shape as InvoiceTypeBean. No class here overrides equals or hashCode, so two
         * separate instances never compare equal; comparison falls back to identity.
         */
        public static class ReceiverTypeBean implements Serializable {
        }
    }

    /**
     * One entry of the root's flightInfo list. It holds text fields apart from the boolean
     * codeShare and the int stops, so every other field reads null until set.
     */
    public static class FlightInfoBean implements Serializable {

        private static final long serialVersionUID = 6205733636718307354L;
        private String dpt;
        private String arr;
        private String dptDate;
        private String arrDate;
        private String dptCity;
        private String dptAirport;
        private String arrCity;
        private String arrAirport;
        private String flightNum;
        private String planeCode;
        private boolean codeShare;
        private String dptTime;
        private String arrTime;
        /**
         * stops is an int while stopCity and stopAirport are text, and nothing keeps them
         * consistent. Both stops 0 with a non-null stopCity and stops 1 with a null stopCity can
         * be stored.
         */
        private int stops;
        private String stopCity;
        private String stopAirport;
        private String cabin;
        private String childCabin;
        private String babyCabin;
        /**
         * bcbcn, ccbcn and cbcn are stored exactly as given and are not derived from cabin,
         * childCabin or babyCabin.
         */
        private String bcbcn;
        private String ccbcn;
        private String cbcn;
        private String carrier;
        private String carrierName;
        private String tof;
        /**
         * The act-prefixed fields are kept apart from carrier, carrierName and flightNum, and no
         * code copies one group into the other. When only one group is set, the other reads null.
         */
        private String actCarrier;
        private String actCarrierName;
        private String actFlightNum;
        private String actPlaneType;
        private String arf;
        /**
         * Held as text, not a numeric duration. Comparing two entries by it compares strings
         * unless the caller parses first.
         */
        private String flightTimes;
        private String dptTerminal;
        private String arrTerminal;
        private String ctof;

        public String getDpt() {
            return dpt;
        }

        public String getArr() {
            return arr;
        }

        public String getDptDate() {
            return dptDate;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getDptCity() {
            return dptCity;
        }

        public String getDptAirport() {
            return dptAirport;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public String getFlightNum() {
            return flightNum;
        }

        public String getPlaneCode() {
            return planeCode;
        }

        public boolean isCodeShare() {
            return codeShare;
        }

        public String getDptTime() {
            return dptTime;
        }

        public String getArrTime() {
            return arrTime;
        }

        public int getStops() {
            return stops;
        }

        public String getStopCity() {
            return stopCity;
        }

        public String getStopAirport() {
            return stopAirport;
        }

        public String getCabin() {
            return cabin;
        }

        public String getChildCabin() {
            return childCabin;
        }

        public String getBabyCabin() {
            return babyCabin;
        }

        public String getBcbcn() {
            return bcbcn;
        }

        public String getCcbcn() {
            return ccbcn;
        }

        public String getCbcn() {
            return cbcn;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getTof() {
            return tof;
        }

        public String getActCarrier() {
            return actCarrier;
        }

        public String getActCarrierName() {
            return actCarrierName;
        }

        public String getActFlightNum() {
            return actFlightNum;
        }

        public String getActPlaneType() {
            return actPlaneType;
        }

        public String getArf() {
            return arf;
        }

        public String getFlightTimes() {
            return flightTimes;
        }

        public String getDptTerminal() {
            return dptTerminal;
        }

        public String getArrTerminal() {
            return arrTerminal;
        }

        public String getCtof() {
            return ctof;
        }

        public void setDpt(String dpt) {
            this.dpt = dpt;
        }

        public void setArr(String arr) {
            this.arr = arr;
        }

        public void setDptDate(String dptDate) {
            this.dptDate = dptDate;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public void setDptCity(String dptCity) {
            this.dptCity = dptCity;
        }

        public void setDptAirport(String dptAirport) {
            this.dptAirport = dptAirport;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public void setFlightNum(String flightNum) {
            this.flightNum = flightNum;
        }

        public void setPlaneCode(String planeCode) {
            this.planeCode = planeCode;
        }

        public void setCodeShare(boolean codeShare) {
            this.codeShare = codeShare;
        }

        public void setDptTime(String dptTime) {
            this.dptTime = dptTime;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setStops(int stops) {
            this.stops = stops;
        }

        public void setStopCity(String stopCity) {
            this.stopCity = stopCity;
        }

        public void setStopAirport(String stopAirport) {
            this.stopAirport = stopAirport;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public void setChildCabin(String childCabin) {
            this.childCabin = childCabin;
        }

        public void setBabyCabin(String babyCabin) {
            this.babyCabin = babyCabin;
        }

        public void setBcbcn(String bcbcn) {
            this.bcbcn = bcbcn;
        }

        public void setCcbcn(String ccbcn) {
            this.ccbcn = ccbcn;
        }

        public void setCbcn(String cbcn) {
            this.cbcn = cbcn;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public void setTof(String tof) {
            this.tof = tof;
        }

        public void setActCarrier(String actCarrier) {
            this.actCarrier = actCarrier;
        }

        public void setActCarrierName(String actCarrierName) {
            this.actCarrierName = actCarrierName;
        }

        public void setActFlightNum(String actFlightNum) {
            this.actFlightNum = actFlightNum;
        }

        public void setActPlaneType(String actPlaneType) {
            this.actPlaneType = actPlaneType;
        }

        public void setArf(String arf) {
            this.arf = arf;
        }

        public void setFlightTimes(String flightTimes) {
            this.flightTimes = flightTimes;
        }

        public void setDptTerminal(String dptTerminal) {
            this.dptTerminal = dptTerminal;
        }

        public void setArrTerminal(String arrTerminal) {
            this.arrTerminal = arrTerminal;
        }

        public void setCtof(String ctof) {
            this.ctof = ctof;
        }
    }

    /**
     * One entry of the root's insurances list. Field names keep their underscores, so the
     * JavaBeans property for getShort_name is short_name. Every field is a String or an Object, so
     * each reads null until set.
     */
    public static class InsurancesBean implements Serializable {

        private static final long serialVersionUID = -5376032163452629912L;
        private String id;
        private String short_name;
        private String full_name;
        private String product_code;
        private String insurance_company;
        private String product_remark;
        /**
         * payment_amt, limit_buy_count and limit_hour hold text. A caller using them as numbers
         * must parse first: Integer.parseInt("2") gives 2, while an unset null throws
         * NumberFormatException.
         */
        private String payment_amt;
        private String limit_date;
        private String product_date_value;
        private String product_description;
        /**
         * sale_unit_price, insurance_type, child_product and refound_role accept any Object. The
         * caller must check the runtime type, and serialization needs each stored value to be
         * serializable.
         */
        private Object sale_unit_price;
        private String download_url;
        private String online;
        private Object insurance_type;
        private Object child_product;
        private String flight_type;
        private String supplier;
        /**
         * Used with the spelling as it stands, like benifit_person. Changing either spelling in
         * the accessors changes the introspected property name.
         */
        private Object refound_role;
        private String benifit_person;
        private String limit_buy_count;
        private String limit_hour;
        /**
         * created_at and updated_at are plain texts. Nothing checks that either parses, or that
         * updated_at comes after created_at.
         */
        private String created_at;
        private String updated_at;

        public String getId() {
            return id;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getInsurance_company() {
            return insurance_company;
        }

        public String getProduct_remark() {
            return product_remark;
        }

        public String getPayment_amt() {
            return payment_amt;
        }

        public String getLimit_date() {
            return limit_date;
        }

        public String getProduct_date_value() {
            return product_date_value;
        }

        public String getProduct_description() {
            return product_description;
        }

        public Object getSale_unit_price() {
            return sale_unit_price;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getOnline() {
            return online;
        }

        public Object getInsurance_type() {
            return insurance_type;
        }

        public Object getChild_product() {
            return child_product;
        }

        public String getFlight_type() {
            return flight_type;
        }

        public String getSupplier() {
            return supplier;
        }

        public Object getRefound_role() {
            return refound_role;
        }

        public String getBenifit_person() {
            return benifit_person;
        }

        public String getLimit_buy_count() {
            return limit_buy_count;
        }

        public String getLimit_hour() {
            return limit_hour;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Setters only assign and never trim, validate or convert. An empty string or whitespace
         * passed in comes back unchanged from the matching getter.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setInsurance_company(String insurance_company) {
            this.insurance_company = insurance_company;
        }

        public void setProduct_remark(String product_remark) {
            this.product_remark = product_remark;
        }

        public void setPayment_amt(String payment_amt) {
            this.payment_amt = payment_amt;
        }

        public void setLimit_date(String limit_date) {
            this.limit_date = limit_date;
        }

        public void setProduct_date_value(String product_date_value) {
            this.product_date_value = product_date_value;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public void setSale_unit_price(Object sale_unit_price) {
            this.sale_unit_price = sale_unit_price;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setInsurance_type(Object insurance_type) {
            this.insurance_type = insurance_type;
        }

        public void setChild_product(Object child_product) {
            this.child_product = child_product;
        }

        public void setFlight_type(String flight_type) {
            this.flight_type = flight_type;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setRefound_role(Object refound_role) {
            this.refound_role = refound_role;
        }

        public void setBenifit_person(String benifit_person) {
            this.benifit_person = benifit_person;
        }

        public void setLimit_buy_count(String limit_buy_count) {
            this.limit_buy_count = limit_buy_count;
        }

        public void setLimit_hour(String limit_hour) {
            this.limit_hour = limit_hour;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
