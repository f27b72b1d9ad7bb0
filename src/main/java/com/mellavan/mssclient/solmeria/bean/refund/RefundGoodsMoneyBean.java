/*
 * Holds one refund record for returned goods and money as plain fields with getters and setters,
 * and lets it travel between Android components as a Parcelable. Instances come from the
 * no-argument constructor followed by setters, or from CREATOR, which rebuilds them from a Parcel
 * through the Parcel constructor. writeToParcel and that constructor share one fixed field order,
 * so the two must always be changed together. Times, codes and statuses are kept as unparsed
 * strings, while the unit price, freight and total are BigDecimal. The nested ShopInfoBean is
 * parcelled alongside the bean but holds no fields of its own.
 */
package com.mellavan.mssclient.solmeria.bean.refund;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellavan.mssclient.solmeria.bean.order.GoodsListBean;

import java.math.BigDecimal;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * Mutable and unsynchronized: setters change fields in place and nothing guards concurrent use, so
 * a caller that parcels or prints the bean sees whatever values are set at that moment.
 */
public class RefundGoodsMoneyBean implements Parcelable {

    /**
     * userId :
     * masterNo :
     * orderNo :
     * shopType :
     * orderIdDelete : true
     * orderStatus :
     * isRefundSuccess : true 退款是否成功冗余字段
     * isRefundOverTime : true 订单是否超时
     * shopCode : 商家编码
     * refundOrderNo : 退款单单号
     * refundStatus : 退款状态
     * agreeTime : 同意退款时间
     * type : 类型
     * refundType : 退款类型
     * sendBackType : 退货方式
     * number : 退款商品数量
     * reason : 退款原因
     * explain : 退款说明
     * images : 退款图片地址以;间隔
     * refuseReason : 拒绝原因
     * payNo : 支付流水号
     * oriPayNo : 原支付流水号
     * payTime : 支付完成时间
     * refundPrice : 退款单价
     * freight : 运费
     * refundAmount : 退款总额
     * isReturnFreight : true 是否退运费
     * auditOverTime : 平台审核过期时间
     * orderReturnBusinessOvertime : 订单交易关闭时间
     * businessConfirmOvertime : 订单交易关闭时间
     * address : 商家退货地址
     * pickupStartTime : 上门取货开始时间
     * pickupEndTime : 上门取货结束时间
     * contacts : 联系人
     * mobile : 联系人电话
     * logisticsName : 物流公司名称
     * logisticsCode : 物流公司code
     * logisticsNo : 物流单号
     * state : 目前只能是文字
     * collectTime : 取货完成时间
     * signTime : 商家签收时间
     * rejectTime : 商家取消时间
     * createTime : 创建时间
     * updateTime : 变更时间
     * goodsList : []
     * shopInfo :
     */

    private String userId;
    private String masterNo;
    private String orderNo;
    private String shopType;
    /**
     * No comment of its own; it is parcelled as a single byte like the other three boolean flags.
     */
    private boolean orderIdDelete;
    private String orderStatus;
    private boolean isRefundSuccess; // 退款是否成功冗余字段
    private boolean isRefundOverTime; // 订单是否超时
    private String shopCode; // 商家编码
    private String refundOrderNo; // 退款单单号
    private String refundStatus; // 退款状态
    private String agreeTime; // 同意退款时间
    private String type; // 类型
    private String refundType; // 退款类型
    private String sendBackType; // 退货方式
    /**
     * Stays 0 when never set, because int fields default to zero; it is parcelled with writeInt.
     */
    private int number; // 退款商品数量
    private String reason; // 退款原因
    private String explain; // 退款说明
    private String images; // 退款图片地址以;间隔
    private String refuseReason; // 拒绝原因
    private String payNo; // 支付流水号
    private String oriPayNo; // 原支付流水号
    private String payTime; // 支付完成时间
    /**
     * The three money fields are BigDecimal, so a decimal amount such as 12.30 keeps its exact
     * digits and scale. Unlike the other fields, they are parcelled last, after shopInfo.
     */
    private BigDecimal refundPrice; // 退款单价
    private BigDecimal freight; // 运费
    private BigDecimal refundAmount; // 退款总额
    private boolean isReturnFreight; // 是否退运费
    private String auditOverTime; //平台审核过期时间
    private String orderReturnBusinessOvertime; // 订单交易关闭时间
    private String businessConfirmOvertime; // 订单交易关闭时间
    private String address; // 商家退货地址
    private String pickupStartTime; // 上门取货开始时间
    private String pickupEndTime; // 上门取货结束时间
    private String contacts; // 联系人
    private String mobile; // 联系人电话
    private String logisticsName; // 物流公司名称
    private String logisticsCode; // 物流公司code
    private String logisticsNo; // 物流单号
    private String state; // 目前只能是文字
    private String collectTime; // 取货完成时间
    private String signTime; // 商家签收时间
    private String rejectTime; // 商家取消时间
    private String createTime; // 创建时间
    private String updateTime; // 变更时间
    /**
     * May stay null; writeTypedList records a null list as a count of -1, and createTypedArrayList
     * turns that back into null rather than into an empty list.
     */
    private List<GoodsListBean> goodsList;
    /**
     * May be null; writeParcelable then writes only a null marker, and readParcelable gives back
     * null.
     */
    private ShopInfoBean shopInfo;

    /**
     * Leaves every reference field null, every boolean false and number at 0 until the setters
     * fill them in.
     */
    public RefundGoodsMoneyBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getAgreeTime() {
        return agreeTime;
    }

    public String getAuditOverTime() {
        return auditOverTime;
    }

    public String getBusinessConfirmOvertime() {
        return businessConfirmOvertime;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExplain() {
        return explain;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    /**
     * Returns the held list itself, so adding or removing elements through it changes this bean's
     * contents.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getImages() {
        return images;
    }

    /**
     * Keeps the Is prefix in its name. Under JavaBeans naming, this pair with setIsRefundOverTime
     * exposes a property called isRefundOverTime, unlike the other two flags that start with is.
     */
    public boolean getIsRefundOverTime() {
        return isRefundOverTime;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getMasterNo() {
        return masterNo;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderReturnBusinessOvertime() {
        return orderReturnBusinessOvertime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOriPayNo() {
        return oriPayNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPickupEndTime() {
        return pickupEndTime;
    }

    public String getPickupStartTime() {
        return pickupStartTime;
    }

    public String getReason() {
        return reason;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public BigDecimal getRefundPrice() {
        return refundPrice;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getSendBackType() {
        return sendBackType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public String getShopType() {
        return shopType;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOrderIdDelete() {
        return orderIdDelete;
    }

    /**
     * Under JavaBeans naming, this getter and setRefundSuccess form the property refundSuccess,
     * without the is that the field name carries.
     */
    public boolean isRefundSuccess() {
        return isRefundSuccess;
    }

    public boolean isReturnFreight() {
        return isReturnFreight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgreeTime(String agreeTime) {
        this.agreeTime = agreeTime;
    }

    public void setAuditOverTime(String auditOverTime) {
        this.auditOverTime = auditOverTime;
    }

    public void setBusinessConfirmOvertime(String businessConfirmOvertime) {
        this.businessConfirmOvertime = businessConfirmOvertime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    /**
     * Stores the caller's list reference, so the caller's later changes to that list show through
     * this bean and are parcelled with it.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsRefundOverTime(boolean isRefundOverTime) {
        this.isRefundOverTime = isRefundOverTime;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setMasterNo(String masterNo) {
        this.masterNo = masterNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderIdDelete(boolean orderIdDelete) {
        this.orderIdDelete = orderIdDelete;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderReturnBusinessOvertime(String orderReturnBusinessOvertime) {
        this.orderReturnBusinessOvertime = orderReturnBusinessOvertime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriPayNo(String oriPayNo) {
        this.oriPayNo = oriPayNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPickupEndTime(String pickupEndTime) {
        this.pickupEndTime = pickupEndTime;
    }

    public void setPickupStartTime(String pickupStartTime) {
        this.pickupStartTime = pickupStartTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundPrice(BigDecimal refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Writes the isRefundSuccess field even though the setter drops the is; tools that map fields
     * by accessor name see refundSuccess here but isRefundOverTime for the overtime flag.
     */
    public void setRefundSuccess(boolean refundSuccess) {
        isRefundSuccess = refundSuccess;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    /**
     * Follows the same pattern as setRefundSuccess: the accessor pair exposes returnFreight while
     * the field is isReturnFreight.
     */
    public void setReturnFreight(boolean returnFreight) {
        isReturnFreight = returnFreight;
    }

    public void setSendBackType(String sendBackType) {
        this.sendBackType = sendBackType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds a readable dump for logging or debugging; parcelling and the setters do not use it.
     */
    @Override
    public String toString() {
        // Concatenates all 46 fields in declaration order, each preceded by a piece returned by
        // StringDecoder.decode. Null references print as null and booleans as true or false. A
        // BigDecimal uses its own toString, so new BigDecimal("1E+3") prints as 1E+3, not 1000.
        // goodsList prints through List.toString, which calls each GoodsListBean's toString.
        return StringDecoder.decode(new byte[]{}, "") + userId + "" + StringDecoder.decode(new byte[]{}, "") + masterNo + "" + StringDecoder.decode(new byte[]{}, "") + orderNo + "" + StringDecoder.decode(new byte[]{}, "") + shopType + "" + StringDecoder.decode(new byte[]{}, "") + orderIdDelete + StringDecoder.decode(new byte[]{}, "") + orderStatus + "" + StringDecoder.decode(new byte[]{}, "") + isRefundSuccess + StringDecoder.decode(new byte[]{}, "") + isRefundOverTime + StringDecoder.decode(new byte[]{}, "") + shopCode + "" + StringDecoder.decode(new byte[]{}, "") + refundOrderNo + "" + StringDecoder.decode(new byte[]{}, "") + refundStatus + "" + StringDecoder.decode(new byte[]{}, "") + agreeTime + "" + StringDecoder.decode(new byte[]{}, "") + type + "" + StringDecoder.decode(new byte[]{}, "") + refundType + "" + StringDecoder.decode(new byte[]{}, "") + sendBackType + "" + StringDecoder.decode(new byte[]{}, "") + number + StringDecoder.decode(new byte[]{}, "") + reason + "" + StringDecoder.decode(new byte[]{}, "") + explain + "" + StringDecoder.decode(new byte[]{}, "") + images + "" + StringDecoder.decode(new byte[]{}, "") + refuseReason + "" + StringDecoder.decode(new byte[]{}, "") + payNo + "" + StringDecoder.decode(new byte[]{}, "") + oriPayNo + "" + StringDecoder.decode(new byte[]{}, "") + payTime + "" + StringDecoder.decode(new byte[]{}, "") + refundPrice + StringDecoder.decode(new byte[]{}, "") + freight + StringDecoder.decode(new byte[]{}, "") + refundAmount + StringDecoder.decode(new byte[]{}, "") + isReturnFreight + StringDecoder.decode(new byte[]{}, "") + auditOverTime + "" + StringDecoder.decode(new byte[]{}, "") + orderReturnBusinessOvertime + "" + StringDecoder.decode(new byte[]{}, "") + businessConfirmOvertime + "" + StringDecoder.decode(new byte[]{}, "") + address + "" + StringDecoder.decode(new byte[]{}, "") + pickupStartTime + "" + StringDecoder.decode(new byte[]{}, "") + pickupEndTime + "" + StringDecoder.decode(new byte[]{}, "") + contacts + "" + StringDecoder.decode(new byte[]{}, "") + mobile + "" + StringDecoder.decode(new byte[]{}, "") + logisticsName + "" + StringDecoder.decode(new byte[]{}, "") + logisticsCode + "" + StringDecoder.decode(new byte[]{}, "") + logisticsNo + "" + StringDecoder.decode(new byte[]{}, "") + state + "" + StringDecoder.decode(new byte[]{}, "") + collectTime + "" + StringDecoder.decode(new byte[]{}, "") + signTime + "" + StringDecoder.decode(new byte[]{}, "") + rejectTime + "" + StringDecoder.decode(new byte[]{}, "") + createTime + "" + StringDecoder.decode(new byte[]{}, "") + updateTime + "" + StringDecoder.decode(new byte[]{}, "") + goodsList + StringDecoder.decode(new byte[]{}, "") + shopInfo + "";
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries no field names, so this sequence of writes is the whole format. The
        // Parcel constructor must read the same types in the same order, or every later value
        // lands in the wrong field.
        dest.writeString(this.userId);
        dest.writeString(this.masterNo);
        dest.writeString(this.orderNo);
        dest.writeString(this.shopType);
        // Booleans go out as one byte each: true becomes 1 and false becomes 0.
        dest.writeByte(this.orderIdDelete ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderStatus);
        dest.writeByte(this.isRefundSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRefundOverTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.shopCode);
        dest.writeString(this.refundOrderNo);
        dest.writeString(this.refundStatus);
        dest.writeString(this.agreeTime);
        dest.writeString(this.type);
        dest.writeString(this.refundType);
        dest.writeString(this.sendBackType);
        // Written as a four-byte int, so the read side must use readInt here and not readString.
        dest.writeInt(this.number);
        dest.writeString(this.reason);
        dest.writeString(this.explain);
        dest.writeString(this.images);
        dest.writeString(this.refuseReason);
        dest.writeString(this.payNo);
        dest.writeString(this.oriPayNo);
        dest.writeString(this.payTime);
        dest.writeByte(this.isReturnFreight ? (byte) 1 : (byte) 0);
        dest.writeString(this.auditOverTime);
        dest.writeString(this.orderReturnBusinessOvertime);
        dest.writeString(this.businessConfirmOvertime);
        dest.writeString(this.address);
        dest.writeString(this.pickupStartTime);
        dest.writeString(this.pickupEndTime);
        dest.writeString(this.contacts);
        dest.writeString(this.mobile);
        dest.writeString(this.logisticsName);
        dest.writeString(this.logisticsCode);
        dest.writeString(this.logisticsNo);
        dest.writeString(this.state);
        dest.writeString(this.collectTime);
        dest.writeString(this.signTime);
        dest.writeString(this.rejectTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        // Writes the element count, then calls each GoodsListBean's writeToParcel in list order; a
        // null list writes -1 and no elements.
        dest.writeTypedList(this.goodsList);
        // Writes ShopInfoBean's class name, then its body, passing the same flags through; the
        // nested bean's body is currently empty.
        dest.writeParcelable(this.shopInfo, flags);
        // The amounts come after shopInfo, out of declaration order. writeSerializable stores each
        // BigDecimal with Java serialization and writes a null marker when the field is null.
        dest.writeSerializable(this.refundPrice);
        dest.writeSerializable(this.freight);
        dest.writeSerializable(this.refundAmount);
    }

    /**
     * Rebuilds a bean from a Parcel that writeToParcel filled and must mirror it step for step.
     * Example: if a String were written between payTime and isReturnFreight without a matching
     * read, the isReturnFreight readByte would consume part of that string, and every field after
     * it would shift.
     */
    public RefundGoodsMoneyBean(Parcel in) {
        this.userId = in.readString();
        this.masterNo = in.readString();
        this.orderNo = in.readString();
        this.shopType = in.readString();
        // Any non-zero byte reads as true, so 1 gives true and 0 gives false, matching how the
        // flags were written.
        this.orderIdDelete = in.readByte() != 0;
        this.orderStatus = in.readString();
        this.isRefundSuccess = in.readByte() != 0;
        this.isRefundOverTime = in.readByte() != 0;
        this.shopCode = in.readString();
        this.refundOrderNo = in.readString();
        this.refundStatus = in.readString();
        this.agreeTime = in.readString();
        this.type = in.readString();
        this.refundType = in.readString();
        this.sendBackType = in.readString();
        // Pairs with writeInt; a bean that was never given a number comes back with 0.
        this.number = in.readInt();
        this.reason = in.readString();
        this.explain = in.readString();
        this.images = in.readString();
        this.refuseReason = in.readString();
        this.payNo = in.readString();
        this.oriPayNo = in.readString();
        this.payTime = in.readString();
        this.isReturnFreight = in.readByte() != 0;
        this.auditOverTime = in.readString();
        this.orderReturnBusinessOvertime = in.readString();
        this.businessConfirmOvertime = in.readString();
        this.address = in.readString();
        this.pickupStartTime = in.readString();
        this.pickupEndTime = in.readString();
        this.contacts = in.readString();
        this.mobile = in.readString();
        this.logisticsName = in.readString();
        this.logisticsCode = in.readString();
        this.logisticsNo = in.readString();
        this.state = in.readString();
        this.collectTime = in.readString();
        this.signTime = in.readString();
        this.rejectTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        // Uses GoodsListBean.CREATOR to rebuild each element in the order written; a stored count
        // of -1 yields null.
        this.goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
        // The class loader lets readParcelable resolve the written class name and find
        // ShopInfoBean.CREATOR; a null marker yields null.
        this.shopInfo = in.readParcelable(ShopInfoBean.class.getClassLoader());
        // Casts back to BigDecimal, and a null marker reads as null. The cast only holds while the
        // write side keeps a BigDecimal at this exact position, so moving the writes would raise
        // ClassCastException or mix up the amounts.
        this.refundPrice = (BigDecimal) in.readSerializable();
        this.freight = (BigDecimal) in.readSerializable();
        this.refundAmount = (BigDecimal) in.readSerializable();
    }

    /**
     * Android finds this public static CREATOR field when it rebuilds beans from a Parcel, for
     * example from Intent extras or inside createTypedArrayList.
     */
    public static final Parcelable.Creator<RefundGoodsMoneyBean> CREATOR = new Parcelable.Creator<RefundGoodsMoneyBean>() {
        @Override
        public RefundGoodsMoneyBean createFromParcel(Parcel source) {
            // Hands the whole Parcel to the Parcel constructor, which reads the fields from the
            // current position onward.
            return new RefundGoodsMoneyBean(source);
        }

        @Override
        public RefundGoodsMoneyBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // it reads arrays of beans.
            return new RefundGoodsMoneyBean[size];
        }
    };

    /** The refund's shop, kept as the service sends it (the screens read none of its fields). */
    public static class ShopInfoBean implements Parcelable {
        /**
         * Leaves the nested bean empty, because the class declares no fields to set.
         */
        public ShopInfoBean() {
        }

        /**
         * Reads nothing, matching writeToParcel below, which writes nothing. Any field added later
         * needs a write there and a read here in the same order, or the outer bean's BigDecimal
         * reads that follow shopInfo would start at the wrong place.
         */
        protected ShopInfoBean(Parcel in) {
        }

        @Override
        public int describeContents() {
            // Returns 0, the same as the outer bean: there are no file descriptors to flag.
            return 0;
        }

        /**
         * Writes no bytes, so for shopInfo the outer Parcel holds only the class name that
         * writeParcelable put there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /**
         * readParcelable in the outer constructor uses this CREATOR to rebuild shopInfo.
         */
        public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
            @Override
            public ShopInfoBean createFromParcel(Parcel source) {
                // Delegates to the protected Parcel constructor, which consumes nothing from the
                // Parcel.
                return new ShopInfoBean(source);
            }

            @Override
            public ShopInfoBean[] newArray(int size) {
                // Returns a null-filled array of the given size, as Parcelable.Creator requires.
                return new ShopInfoBean[size];
            }
        };
    }
}
