/*
 * Carries one coupon's values, mostly as strings, plus three boolean flags, an int, a BigDecimal
 * amount and an optional list of VcurrencyData entries, so Android can pass it between components
 * as a Parcel. The no-argument constructor and the setters fill it in. writeToParcel flattens the
 * scalar fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. VcurrencyData is a nested two-field Parcelable that uses the same
 * write/read pairing.
 */
package com.mellavan.mssclient.solmeria.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class ShopCouponBean implements Parcelable {
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<ShopCouponBean> CREATOR = new Creator<ShopCouponBean>() {
        @Override
        public ShopCouponBean createFromParcel(Parcel in) {
            return new ShopCouponBean(in);
        }

        @Override
        public ShopCouponBean[] newArray(int size) {
            return new ShopCouponBean[size];
        }
    };
    private String money;
    private String moneyMessage;
    private String shop;
    private String time;
    private String message;
    private String body;
    private String useThreshold;
    private String thresholdAmount;
    private String rawData;
    private String certicode;
    private String coupontype;
    private boolean isChick;
    private String remark;
    private String couponRangeType;
    private String overdue;
    /**
     * couponCode is public, so callers can read or assign it directly as well as through
     * getCouponCode and setCouponCode.
     */
    public String couponCode;


    /**
     * usableDenomination is the only BigDecimal field, and it is parcelled as a Serializable
     * rather than as a string.
     */
    private BigDecimal usableDenomination;

    /**
     * isadd is written with writeInt, so any int value survives parcelling, unlike the flags,
     * which are narrowed to one byte.
     */
    private int isadd;
    private boolean isFriends;

    private boolean usedWithCoin;

    public boolean isUsedWithCoin() {
        return usedWithCoin;
    }

    public void setUsedWithCoin(boolean usedWithCoin) {
        this.usedWithCoin = usedWithCoin;
    }

    /**
     * Leaves every field at its default, which is null for objects, false for the booleans and 0
     * for isadd, until the setters fill it in.
     */
    public ShopCouponBean(){

    }


    public String getBody() {
        return body;
    }

    public String getCerticode() {
        return certicode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponRangeType() {
        return couponRangeType;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public int getIsadd() {
        return isadd;
    }

    public String getMessage() {
        return message;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyMessage() {
        return moneyMessage;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getRawData() {
        return rawData;
    }

    public String getRemark() {
        return remark;
    }

    public String getShop() {
        return shop;
    }

    public String getThresholdAmount() {
        return thresholdAmount;
    }

    public String getTime() {
        return time;
    }

    public BigDecimal getUsableDenomination() {
        return usableDenomination;
    }

    public String getUseThreshold() {
        return useThreshold;
    }

    public boolean isChick() {
        return isChick;
    }

    public boolean isFriends() {
        return isFriends;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCerticode(String certicode) {
        this.certicode = certicode;
    }

    public void setChick(boolean chick) {
        isChick = chick;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponRangeType(String couponRangeType) {
        this.couponRangeType = couponRangeType;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public void setFriends(boolean friends) {
        isFriends = friends;
    }

    public void setIsadd(int isadd) {
        this.isadd = isadd;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyMessage(String moneyMessage) {
        this.moneyMessage = moneyMessage;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setThresholdAmount(String thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUsableDenomination(BigDecimal usableDenomination) {
        this.usableDenomination = usableDenomination;
    }

    public void setUseThreshold(String useThreshold) {
        this.useThreshold = useThreshold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(money);
        dest.writeString(moneyMessage);
        dest.writeString(shop);
        dest.writeString(time);
        dest.writeString(message);
        dest.writeString(body);
        dest.writeString(useThreshold);
        dest.writeString(thresholdAmount);
        dest.writeString(rawData);
        dest.writeString(certicode);
        dest.writeString(coupontype);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte(isChick ? (byte)1 : (byte)0);
        dest.writeString(remark);
        dest.writeString(couponRangeType);
        dest.writeString(overdue);
        dest.writeString(couponCode);
        // Java serialization keeps the BigDecimal's exact unscaled value and scale, so 10.50 comes
        // back as 10.50, not 10.5.
        dest.writeSerializable(usableDenomination);
        dest.writeInt(isadd);
        dest.writeByte(isFriends ? (byte)1 : (byte)0);
        dest.writeByte(usedWithCoin ? (byte)1 : (byte)0);
    }

    /**
     * Mirrors writeToParcel step for step and is called through CREATOR.createFromParcel.
     */
    public ShopCouponBean(Parcel in) {
        money = in.readString();
        moneyMessage = in.readString();
        shop = in.readString();
        time = in.readString();
        message = in.readString();
        body = in.readString();
        useThreshold = in.readString();
        thresholdAmount = in.readString();
        rawData = in.readString();
        certicode = in.readString();
        coupontype = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written for isChick maps back to the
        // original flag.
        isChick = in.readByte() != 0;
        remark = in.readString();
        couponRangeType = in.readString();
        overdue = in.readString();
        couponCode = in.readString();
        // The cast is needed because readSerializable returns Serializable; it pairs with the
        // writeSerializable call for the same field.
        usableDenomination = (BigDecimal) in.readSerializable();
        isadd = in.readInt();
        isFriends = in.readByte() != 0;
        usedWithCoin = in.readByte() != 0;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through the getter.
     */
    private List<VcurrencyData> vcurrencyData;

    public List<VcurrencyData> getVcurrencyDataList() {
        return vcurrencyData;
    }

    public void setVcurrencyDataList(List<VcurrencyData> vcurrencyData) {
        this.vcurrencyData = vcurrencyData;
    }

    /**
     * Pairs a string with an int and parcels them as a string followed by an int.
     */
    public static class VcurrencyData implements Parcelable{

        private String vcurrency;
        private int isadd;

        public VcurrencyData() {

        }

        public int getIsadd() {
            return isadd;
        }

        public String getVcurrency() {
            return vcurrency;
        }

        public void setIsadd(int isadd) {
            this.isadd = isadd;
        }

        public void setVcurrency(String vcurrency) {
            this.vcurrency = vcurrency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.vcurrency);
            dest.writeInt(this.isadd);
        }

        public VcurrencyData(Parcel in) {
            this.vcurrency = in.readString();
            this.isadd = in.readInt();
        }

        /**
         * Android finds this CREATOR by name on the nested class whenever it rebuilds
         * VcurrencyData entries from a Parcel.
         */
        public static final Creator<VcurrencyData> CREATOR = new Creator<VcurrencyData>() {
            @Override
            public VcurrencyData createFromParcel(Parcel source) {
                return new VcurrencyData(source);
            }

            @Override
            public VcurrencyData[] newArray(int size) {
                return new VcurrencyData[size];
            }
        };

    }


}
