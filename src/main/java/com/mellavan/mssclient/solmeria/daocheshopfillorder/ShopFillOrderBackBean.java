/*
 * Carries an order-form response made of a result code, a message and one DataBean payload, and
 * moves the whole object tree through an Android Parcel. Each Parcelable class pairs a
 * writeToParcel with a Parcel constructor, and the two must handle the same slots in the same
 * order. Each class's CREATOR hands its constructor to the framework. BigDecimal amounts travel as
 * strings and are rebuilt by the shared readAmount helper, booleans travel as "true"/"false"
 * strings, and the nested lists travel as typed lists rebuilt through each element class's
 * CREATOR.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ewallet.ui.AppUtils;

/**
 * 商品填写订单
 */

public class ShopFillOrderBackBean implements Parcelable {

    /**
     * First slot of this object's parcel, written and read as a plain int rather than as a string.
     */
    private int code;
    private String message;
    private DataBean data;

    /**
     * Reads code, message and data in the order writeToParcel writes them. DataBean's class loader
     * lets readParcelable resolve the class name it stored. A data field that was null when
     * written comes back as null.
     */
    public ShopFillOrderBackBean(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The framework finds this field by name when rebuilding the object, so it must stay public,
     * static and called CREATOR; createFromParcel just forwards to the Parcel constructor.
     */
    public static final Creator<ShopFillOrderBackBean> CREATOR = new Creator<ShopFillOrderBackBean>() {
        @Override
        public ShopFillOrderBackBean createFromParcel(Parcel in) {
            return new ShopFillOrderBackBean(in);
        }

        @Override
        public ShopFillOrderBackBean[] newArray(int size) {
            // Only allocates the array; every element stays null until the framework fills it.
            return new ShopFillOrderBackBean[size];
        }
    };

    /**
     * Returned as read from the parcel or set by setCode; no check of its value happens here.
     */
    public int getCode() {
        return code;
    }

    /**
     * May be null when no payload was set before parceling, so callers should check before reading
     * amounts or lists.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the contract with the Parcel constructor: code, then message, then data.
        dest.writeInt(code);
        dest.writeString(message);
        // writeParcelable stores the class name of data ahead of its fields, and readParcelable
        // uses that name to pick DataBean.CREATOR; the flags are passed on to
        // DataBean.writeToParcel.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written anywhere in this tree, so 0 is returned here and in
        // every nested class.
        return 0;
    }

    /**
     * Being a private static method of the outer class, it is reachable from the DataBean, Coupons
     * and CashCoupons constructors. A null or empty string gives null, so an amount the writer
     * stored as "" comes back as null and not as zero. Any other string goes to the BigDecimal
     * constructor: "12.50" becomes 12.50 with scale 2, the same value and scale that toString
     * produced. Text that is not a number throws NumberFormatException, which stops the whole
     * read.
     */
    private static BigDecimal readAmount(Parcel in) {
        String value = in.readString();
        return value == null || value.isEmpty() ? null : new BigDecimal(value);
    }




    /**
     * Payload of the response: nine BigDecimal amounts plus freightfee, five boolean flags, the
     * defaultSelectionCoupon and freeshippinginfo strings, and four typed lists. It declares only
     * the Parcel constructor, so instances in this file come from CREATOR and are then adjusted
     * through the setters.
     */
    public static class DataBean implements Parcelable {

        private BigDecimal cashCouponDiscount;
        private BigDecimal couponDiscount;
        private BigDecimal discountAmount;
        private BigDecimal totalAmount;
        /**
         * Read and written in the fifth amount slot, between totalAmount and yjbAvailableAmount.
         */
        private BigDecimal sstotal;
        /**
         * Declared among the amounts but placed in the parcel after the five flags; see the
         * constructor and writeToParcel.
         */
        private BigDecimal freightfee;
        private String freeshippinginfo;
        private BigDecimal yjbAvailableAmount;
        private BigDecimal yjbDiscount;
        private BigDecimal yjbTotalAmount;
        private BigDecimal yjbBackAmount;
        private boolean cashCouponUsed;//是否点击“任意现金券”
        private boolean couponCoinUsed;//是否点击“易捷券”
        private boolean cashCashUsed;//是否点击“任意现金”
        private boolean defaultSelectionYJB;//是否默认选中"使用易捷币抵现"
        /**
         * Written and read as a raw string, so null and empty values survive the round trip
         * unchanged.
         */
        private String defaultSelectionCoupon;
        /**
         * Rebuilt through Coupons.CREATOR, so its layout must match Coupons.writeToParcel exactly.
         */
        private List<Coupons> coupons;
        private List<CashCoupons> cashCoupons;
        private List<OrderPickUpDateList> orderPickUpDateList;
        private List<InvalidCommodity> invalidCommodity;
        /**
         * Declared last, yet it travels as the third of the four usage flags, right after
         * cashCashUsed and before cashCouponUsed.
         */
        private boolean cashCoinUsed;

        /**
         * Read order is the contract with writeToParcel, not the declaration order. The sequence
         * is nine amounts, then defaultSelectionCoupon, then five flags, then freightfee and
         * freeshippinginfo, then the four typed lists. freightfee comes after the flags even though it is declared next to
         * sstotal.
         */
        public DataBean(Parcel in) {
            // Each amount takes exactly one string slot; a slot written as "" turns into null
            // here, not BigDecimal.ZERO.
            cashCouponDiscount = readAmount(in);
            couponDiscount = readAmount(in);
            discountAmount = readAmount(in);
            totalAmount = readAmount(in);
            sstotal = readAmount(in);
            yjbAvailableAmount = readAmount(in);
            yjbDiscount = readAmount(in);
            yjbTotalAmount = readAmount(in);
            yjbBackAmount = readAmount(in);

            defaultSelectionCoupon = in.readString();
            // parseBoolean returns true only for "true" in any letter case; null or any other text
            // gives false. Because the writer uses String.valueOf, each flag reads back with the
            // value it was written with.
            defaultSelectionYJB = Boolean.parseBoolean(in.readString());
            cashCashUsed = Boolean.parseBoolean(in.readString());
            // cashCoinUsed is read before cashCouponUsed to match the writer, which puts them in
            // that order regardless of the field declarations.
            cashCoinUsed = Boolean.parseBoolean(in.readString());
            cashCouponUsed = Boolean.parseBoolean(in.readString());
            couponCoinUsed = Boolean.parseBoolean(in.readString());

            // Same readAmount rule as the other amounts; it sits after the flags because that is
            // where writeToParcel puts it.
            freightfee = readAmount(in);
            // Last string slot of the layout. A null string written by writeToParcel is read back as
            // null.
            freeshippinginfo = in.readString();
            // createTypedArrayList returns null when the writer saw a null list and a new
            // ArrayList otherwise, so null stays null and an empty list stays empty. The four
            // lists must be read in the writer's order: coupons, cashCoupons, orderPickUpDateList,
            // invalidCommodity.
            coupons = in.createTypedArrayList(Coupons.CREATOR);
            cashCoupons = in.createTypedArrayList(CashCoupons.CREATOR);
            orderPickUpDateList = in.createTypedArrayList(OrderPickUpDateList.CREATOR);
            invalidCommodity = in.createTypedArrayList(InvalidCommodity.CREATOR);
        }


        /**
         * Can be null after a read when the amount was written empty, so callers doing arithmetic
         * must check first.
         */
        public BigDecimal getCashCouponDiscount() {
            return cashCouponDiscount;
        }

        /**
         * Returns the bean's own list reference, so changes the caller makes to the list show up
         * in this bean and in a later writeToParcel.
         */
        public List<CashCoupons> getCashCoupons() {
            return cashCoupons;
        }

        public BigDecimal getCouponDiscount() {
            return couponDiscount;
        }

        public List<Coupons> getCoupons() {
            return coupons;
        }

        public String getDefaultSelectionCoupon() {
            return defaultSelectionCoupon;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public List<OrderPickUpDateList> getOrderPickUpDateList() {
            return orderPickUpDateList;
        }

        /**
         * Can be null after unparceling, like every amount read through readAmount.
         */
        public BigDecimal getSstotal() {
            return sstotal;
        }

        /**
         * Can be null after unparceling, like every amount read through readAmount.
         */
        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public BigDecimal getYjbAvailableAmount() {
            return yjbAvailableAmount;
        }

        public BigDecimal getYjbBackAmount() {
            return yjbBackAmount;
        }

        public BigDecimal getYjbDiscount() {
            return yjbDiscount;
        }

        public BigDecimal getYjbTotalAmount() {
            return yjbTotalAmount;
        }

        public boolean isCashCashUsed() {
            return cashCashUsed;
        }

        /**
         * The flag is kept as a field and travels in the parcel as the third of the four usage
         * flags.
         */
        public boolean isCashCoinUsed() {
            return cashCoinUsed;
        }

        public boolean isCashCouponUsed() {
            return cashCouponUsed;
        }

        public boolean isCouponCoinUsed() {
            return couponCoinUsed;
        }

        public boolean isDefaultSelectionYJB() {
            return defaultSelectionYJB;
        }

        public void setCashCashUsed(boolean cashCashUsed) {
            this.cashCashUsed = cashCashUsed;
        }

        public void setCashCoinUsed(boolean cashCoinUsed) {
            this.cashCoinUsed = cashCoinUsed;
        }

        /**
         * The setters assign without validation; whatever is set here is what writeToParcel sends.
         */
        public void setCashCouponDiscount(BigDecimal cashCouponDiscount) {
            this.cashCouponDiscount = cashCouponDiscount;
        }

        public void setCashCouponUsed(boolean cashCouponUsed) {
            this.cashCouponUsed = cashCouponUsed;
        }

        public void setCashCoupons(List<CashCoupons> cashCoupons) {
            this.cashCoupons = cashCoupons;
        }

        public void setCouponCoinUsed(boolean couponCoinUsed) {
            this.couponCoinUsed = couponCoinUsed;
        }

        public void setCouponDiscount(BigDecimal couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setCoupons(List<Coupons> coupons) {
            this.coupons = coupons;
        }

        /**
         * Null is accepted and is written as a null string.
         */
        public void setDefaultSelectionCoupon(String defaultSelectionCoupon) {
            this.defaultSelectionCoupon = defaultSelectionCoupon;
        }

        public void setDefaultSelectionYJB(boolean defaultSelectionYJB) {
            this.defaultSelectionYJB = defaultSelectionYJB;
        }

        public void setDiscountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setOrderPickUpDateList(List<OrderPickUpDateList> orderPickUpDateList) {
            this.orderPickUpDateList = orderPickUpDateList;
        }

        public void setSstotal(BigDecimal sstotal) {
            this.sstotal = sstotal;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setYjbAvailableAmount(BigDecimal yjbAvailableAmount) {
            this.yjbAvailableAmount = yjbAvailableAmount;
        }

        public void setYjbBackAmount(BigDecimal yjbBackAmount) {
            this.yjbBackAmount = yjbBackAmount;
        }

        public void setYjbDiscount(BigDecimal yjbDiscount) {
            this.yjbDiscount = yjbDiscount;
        }

        public void setYjbTotalAmount(BigDecimal yjbTotalAmount) {
            this.yjbTotalAmount = yjbTotalAmount;
        }

        /**
         * Travels as the last string slot of the layout, so it reads back exactly as written, null
         * included.
         */
        public String getFreeshippinginfo() {
            return freeshippinginfo;
        }

        /**
         * Can be null after unparceling, like every amount read through readAmount.
         */
        public BigDecimal getFreightfee() {
            return freightfee;
        }

        public void setFreeshippinginfo(String freeshippinginfo) {
            this.freeshippinginfo = freeshippinginfo;
        }

        public void setFreightfee(BigDecimal freightfee) {
            this.freightfee = freightfee;
        }

        /**
         * Can be null when a null list was parceled; createTypedArrayList keeps that null.
         */
        public List<InvalidCommodity> getInvalidCommodity() {
            return invalidCommodity;
        }

        /**
         * The list is stored by reference, so later changes by the caller show up in the next
         * parcel write.
         */
        public void setInvalidCommodity(List<InvalidCommodity> invalidCommodity) {
            this.invalidCommodity = invalidCommodity;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each amount is written as its toString, or as "" when AppUtils.isEmpty2 reports it
            // empty, so every amount fills exactly one string slot and the reader never loses its
            // place.
            dest.writeString(AppUtils.isEmpty2(cashCouponDiscount) ? "" : cashCouponDiscount.toString());
            dest.writeString(AppUtils.isEmpty2(couponDiscount) ? "" : couponDiscount.toString());
            dest.writeString(AppUtils.isEmpty2(discountAmount) ? "" : discountAmount.toString());
            dest.writeString(AppUtils.isEmpty2(totalAmount) ? "" : totalAmount.toString());
            dest.writeString(AppUtils.isEmpty2(sstotal) ? "" : sstotal.toString());
            dest.writeString(AppUtils.isEmpty2(yjbAvailableAmount) ? "" : yjbAvailableAmount.toString());
            dest.writeString(AppUtils.isEmpty2(yjbDiscount) ? "" : yjbDiscount.toString());
            dest.writeString(AppUtils.isEmpty2(yjbTotalAmount) ? "" : yjbTotalAmount.toString());
            dest.writeString(AppUtils.isEmpty2(yjbBackAmount) ? "" : yjbBackAmount.toString());
            // Written raw, without the empty-amount handling, so null is kept as null.
            dest.writeString(defaultSelectionCoupon);
            // String.valueOf gives "true" or "false", which Boolean.parseBoolean in the
            // constructor turns back into the same value.
            dest.writeString(String.valueOf(defaultSelectionYJB));
            dest.writeString(String.valueOf(cashCashUsed));
            // cashCoinUsed comes third here; swapping it with cashCouponUsed in only one of the
            // two methods would silently exchange the two flags.
            dest.writeString(String.valueOf(cashCoinUsed));
            dest.writeString(String.valueOf(cashCouponUsed));
            dest.writeString(String.valueOf(couponCoinUsed));
            // freightfee goes after the flags to match the constructor. Moving it next to sstotal
            // in only one of the two methods would shift every later slot and garble the lists
            // that follow.
            dest.writeString(AppUtils.isEmpty2(freightfee) ? "" : freightfee.toString());
            dest.writeString(freeshippinginfo);
            // writeTypedList writes a count, or -1 for a null list, and each element's fields
            // without a class name. The reader therefore has to name the element CREATOR
            // explicitly.
            dest.writeTypedList(coupons);
            dest.writeTypedList(cashCoupons);
            dest.writeTypedList(orderPickUpDateList);
            dest.writeTypedList(invalidCommodity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's readParcelable once it has matched the stored class name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * One coupon entry: eight strings, two BigDecimal amounts and two flags, mostly in public
     * fields that also have accessors. Its parcel layout is the eight strings in declaration
     * order, then prsentNum, consuAmount, isfriends and usedWithCoin.
     */
    public static class Coupons implements Parcelable {

        public String rechargePwd;
        public String title;
        public String presentName;
        public String endString;
        public String recordString;//使用期限:包含有效期时间及使用条件，以recordString为准
        public String buCode;//券对应的扣费商品编码
        public String beginTime;
        public String endTime;
        public BigDecimal prsentNum;
        public BigDecimal consuAmount;
        /**
         * This flag is the one slot Coupons has beyond CashCoupons, so the two classes' parcels
         * cannot be read with each other's CREATOR.
         */
        private boolean isfriends;

        private boolean usedWithCoin;

        /**
         * Lets code build a coupon field by field; unparceling goes through the Parcel constructor
         * instead.
         */
        public Coupons() {
        }


        public String getBeginTime() {
            return beginTime;
        }

        public String getBuCode() {
            return buCode;
        }

        public BigDecimal getConsuAmount() {
            return consuAmount;
        }

        public String getEndString() {
            return endString;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPresentName() {
            return presentName;
        }

        /**
         * Can be null after unparceling when the amount was written empty.
         */
        public BigDecimal getPrsentNum() {
            return prsentNum;
        }

        public String getRechargePwd() {
            return rechargePwd;
        }

        public String getRecordString() {
            return recordString;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIsfriends() {
            return isfriends;
        }

        public boolean isUsedWithCoin() {
            return usedWithCoin;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBuCode(String buCode) {
            this.buCode = buCode;
        }

        /**
         * Set as given; a null amount is written as "" and read back as null.
         */
        public void setConsuAmount(BigDecimal consuAmount) {
            this.consuAmount = consuAmount;
        }

        public void setEndString(String endString) {
            this.endString = endString;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsfriends(boolean isfriends) {
            this.isfriends = isfriends;
        }

        public void setPresentName(String presentName) {
            this.presentName = presentName;
        }

        public void setPrsentNum(BigDecimal prsentNum) {
            this.prsentNum = prsentNum;
        }

        public void setRechargePwd(String rechargePwd) {
            this.rechargePwd = rechargePwd;
        }

        public void setRecordString(String recordString) {
            this.recordString = recordString;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsedWithCoin(boolean usedWithCoin) {
            this.usedWithCoin = usedWithCoin;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The eight strings are written raw in declaration order, and nulls stay null on read.
            dest.writeString(rechargePwd);
            dest.writeString(title);
            dest.writeString(presentName);
            dest.writeString(endString);
            dest.writeString(recordString);
            dest.writeString(buCode);
            dest.writeString(beginTime);
            dest.writeString(endTime);
            // Amounts follow the same empty-to-"" rule as DataBean and are read back through
            // readAmount.
            dest.writeString(AppUtils.isEmpty2(prsentNum) ? "" : prsentNum.toString());
            dest.writeString(AppUtils.isEmpty2(consuAmount) ? "" : consuAmount.toString());
            // isfriends goes before usedWithCoin; the constructor parses them in that same order.
            dest.writeString(String.valueOf(isfriends));
            dest.writeString(String.valueOf(usedWithCoin));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * DataBean uses this field to rebuild its coupons list element by element.
         */
        public static final Creator<Coupons> CREATOR = new Creator<Coupons>() {
            @Override
            public Coupons createFromParcel(Parcel in) {
                return new Coupons(in);
            }

            @Override
            public Coupons[] newArray(int size) {
                return new Coupons[size];
            }
        };


        /**
         * Reads twelve slots in the writer's order. Any read added or dropped here shifts this
         * coupon's fields and also every slot DataBean reads after its coupons list.
         */
        public Coupons(Parcel in) {
            rechargePwd = in.readString();
            title = in.readString();
            presentName = in.readString();
            endString = in.readString();
            recordString = in.readString();
            buCode = in.readString();
            beginTime = in.readString();
            endTime = in.readString();
            // An amount written as "" comes back null here.
            prsentNum = readAmount(in);
            consuAmount = readAmount(in);
            // Missing or non-boolean text reads as false.
            isfriends = Boolean.parseBoolean(in.readString());
            usedWithCoin = Boolean.parseBoolean(in.readString());

        }

    }

    /**
     * Same as Coupons minus the isfriends flag. Its parcel has eleven slots: eight strings,
     * prsentNum, consuAmount and usedWithCoin.
     */
    public static class CashCoupons implements Parcelable {

        public String rechargePwd;
        public String title;
        public String presentName;
        public String endString;
        public String recordString;//使用期限:包含有效期时间及使用条件，以recordString为准
        public String buCode;//券对应的扣费商品编码
        public String beginTime;
        public String endTime;
        public BigDecimal prsentNum;
        public BigDecimal consuAmount;
        private boolean usedWithCoin;

        /**
         * Lets code build a cash coupon field by field; unparceling uses the Parcel constructor.
         */
        public CashCoupons() {
        }


        public String getBeginTime() {
            return beginTime;
        }

        public String getBuCode() {
            return buCode;
        }

        public BigDecimal getConsuAmount() {
            return consuAmount;
        }

        public String getEndString() {
            return endString;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPresentName() {
            return presentName;
        }

        /**
         * Can be null after unparceling when the amount was written empty.
         */
        public BigDecimal getPrsentNum() {
            return prsentNum;
        }

        public String getRechargePwd() {
            return rechargePwd;
        }

        public String getRecordString() {
            return recordString;
        }

        public String getTitle() {
            return title;
        }

        public boolean isUsedWithCoin() {
            return usedWithCoin;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setBuCode(String buCode) {
            this.buCode = buCode;
        }

        public void setConsuAmount(BigDecimal consuAmount) {
            this.consuAmount = consuAmount;
        }

        public void setEndString(String endString) {
            this.endString = endString;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPresentName(String presentName) {
            this.presentName = presentName;
        }

        public void setPrsentNum(BigDecimal prsentNum) {
            this.prsentNum = prsentNum;
        }

        public void setRechargePwd(String rechargePwd) {
            this.rechargePwd = rechargePwd;
        }

        public void setRecordString(String recordString) {
            this.recordString = recordString;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsedWithCoin(boolean usedWithCoin) {
            this.usedWithCoin = usedWithCoin;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(rechargePwd);
            dest.writeString(title);
            dest.writeString(presentName);
            dest.writeString(endString);
            dest.writeString(recordString);
            dest.writeString(buCode);
            dest.writeString(beginTime);
            dest.writeString(endTime);
            // Same empty-amount rule as the other writers; an empty amount is written as "".
            dest.writeString(AppUtils.isEmpty2(prsentNum) ? "" : prsentNum.toString());
            dest.writeString(AppUtils.isEmpty2(consuAmount) ? "" : consuAmount.toString());
            // Last slot; there is no isfriends slot before it, unlike in Coupons.
            dest.writeString(String.valueOf(usedWithCoin));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * DataBean uses this field to rebuild its cashCoupons list.
         */
        public static final Creator<CashCoupons> CREATOR = new Creator<CashCoupons>() {
            @Override
            public CashCoupons createFromParcel(Parcel in) {
                return new CashCoupons(in);
            }

            @Override
            public CashCoupons[] newArray(int size) {
                return new CashCoupons[size];
            }
        };


        /**
         * Must mirror writeToParcel slot for slot; reading an isfriends slot as Coupons does would
         * consume the usedWithCoin string and leave the parcel misaligned for DataBean's later
         * lists.
         */
        public CashCoupons(Parcel in) {
            rechargePwd = in.readString();
            title = in.readString();
            presentName = in.readString();
            endString = in.readString();
            recordString = in.readString();
            buCode = in.readString();
            beginTime = in.readString();
            endTime = in.readString();
            prsentNum = readAmount(in);
            consuAmount = readAmount(in);
            // Missing or non-boolean text reads as false.
            usedWithCoin = Boolean.parseBoolean(in.readString());

        }

    }

    /**
     * One pickup date: three strings followed by a nested list of TimeList entries, parceled in
     * that order.
     */
    public static class OrderPickUpDateList implements Parcelable {

        private String dateDescribe;
        private String date;
        private String dateString;
        private List<TimeList> timeList;

        /**
         * Reads the three strings and then the nested list, in the writer's order; timeList is
         * null only when a null list was written.
         */
        public OrderPickUpDateList(Parcel in) {
            dateDescribe = in.readString();
            date = in.readString();
            dateString = in.readString();
            // Uses TimeList.CREATOR because writeTypedList stores no class names.
            timeList = in.createTypedArrayList(TimeList.CREATOR);
        }

        /**
         * DataBean uses this field to rebuild its orderPickUpDateList.
         */
        public static final Creator<OrderPickUpDateList> CREATOR = new Creator<OrderPickUpDateList>() {
            @Override
            public OrderPickUpDateList createFromParcel(Parcel in) {
                return new OrderPickUpDateList(in);
            }

            @Override
            public OrderPickUpDateList[] newArray(int size) {
                return new OrderPickUpDateList[size];
            }
        };

        public String getDate() {
            return date;
        }

        public String getDateDescribe() {
            return dateDescribe;
        }

        public String getDateString() {
            return dateString;
        }

        /**
         * May be null after unparceling; an empty written list comes back as an empty ArrayList.
         */
        public List<TimeList> getTimeList() {
            return timeList;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateDescribe(String dateDescribe) {
            this.dateDescribe = dateDescribe;
        }

        public void setDateString(String dateString) {
            this.dateString = dateString;
        }

        public void setTimeList(List<TimeList> timeList) {
            this.timeList = timeList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateDescribe);
            dest.writeString(date);
            dest.writeString(dateString);
            // The nested list goes last; a TimeList layout change must be made in both its writer
            // and its constructor, or this date's list and every later DataBean slot will be
            // misread.
            dest.writeTypedList(timeList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Time slot inside a pickup date: five strings, written and read in declaration order.
         */
        public static class TimeList implements Parcelable {

            private String beginTime;
            private String endTime;
            private String serviceInfo;

            private String timeString;

            private String pickupTimeId;


            /**
             * Five plain string reads; nulls written by writeToParcel come back as null.
             */
            public TimeList(Parcel in) {
                beginTime = in.readString();
                endTime = in.readString();
                serviceInfo = in.readString();
                timeString = in.readString();
                pickupTimeId = in.readString();
            }

            /**
             * OrderPickUpDateList uses this field to rebuild its timeList.
             */
            public static final Creator<TimeList> CREATOR = new Creator<TimeList>() {
                @Override
                public TimeList createFromParcel(Parcel in) {
                    return new TimeList(in);
                }

                @Override
                public TimeList[] newArray(int size) {
                    return new TimeList[size];
                }
            };

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getPickupTimeId() {
                return pickupTimeId;
            }

            public String getServiceInfo() {
                return serviceInfo;
            }

            public String getTimeString() {
                return timeString;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setPickupTimeId(String pickupTimeId) {
                this.pickupTimeId = pickupTimeId;
            }

            public void setServiceInfo(String serviceInfo) {
                this.serviceInfo = serviceInfo;
            }

            public void setTimeString(String timeString) {
                this.timeString = timeString;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order must match the constructor: beginTime, endTime, serviceInfo, timeString,
                // pickupTimeId.
                dest.writeString(beginTime);
                dest.writeString(endTime);
                dest.writeString(serviceInfo);
                dest.writeString(timeString);
                dest.writeString(pickupTimeId);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * One commodity entry mixing strings and ints. It declares only the Parcel constructor, so new
     * instances come from CREATOR.
     */
    public static class InvalidCommodity implements Parcelable {
        private String hisensecoding;
        /**
         * Travels as a raw int, not as a string like DataBean's flags and amounts.
         */
        private int lowStock;
        private String productId;
        private String productName;
        private String productPic;
        private int stock;
        private int quantity;
        private int stockStatus;

        public String getHisensecoding() {
            return hisensecoding;
        }

        public int getLowStock() {
            return lowStock;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStock() {
            return stock;
        }

        public int getStockStatus() {
            return stockStatus;
        }

        public void setHisensecoding(String hisensecoding) {
            this.hisensecoding = hisensecoding;
        }

        public void setLowStock(int lowStock) {
            this.lowStock = lowStock;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setStockStatus(int stockStatus) {
            this.stockStatus = stockStatus;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints are interleaved, so the constructor must use readString and readInt
            // at exactly these positions; reading an int where a string was written misaligns
            // everything after it.
            dest.writeString(hisensecoding);
            dest.writeInt(lowStock);
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(productPic);
            dest.writeInt(stock);
            dest.writeInt(quantity);
            dest.writeInt(stockStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * DataBean uses this field to rebuild its invalidCommodity list, the last list in its
         * layout.
         */
        public static final Creator<InvalidCommodity> CREATOR = new Creator<InvalidCommodity>() {
            @Override
            public InvalidCommodity createFromParcel(Parcel in) {
                return new InvalidCommodity(in);
            }

            @Override
            public InvalidCommodity[] newArray(int size) {
                return new InvalidCommodity[size];
            }
        };

        /**
         * Mirrors writeToParcel: a string, an int, three strings, then three ints.
         */
        public InvalidCommodity(Parcel in) {
            hisensecoding = in.readString();
            lowStock = in.readInt();
            productId = in.readString();
            productName = in.readString();
            productPic = in.readString();
            stock = in.readInt();
            quantity = in.readInt();
            stockStatus = in.readInt();

        }
    }


}
