/*
 * Holds one goods line of an order as a mutable record with a getter and setter per field, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in a fixed sequence. The Parcel constructor, reached through CREATOR, reads them
 * back in exactly that sequence, so the two must always be edited together. toString builds a text
 * form of every field except openRefund and crossIsRefund and hands the final pieces to
 * CommonUtils.appendAndBuild.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * The no-argument constructor leaves ints at 0, booleans false and object fields null, and no
 * setter checks its input, so any field may be empty when read.
 */
public class GoodsListBean implements Parcelable {

    private int id;
    private String orderNo;
    private int goodsId;
    private String skuCode;
    private String goodsName;
    private String picUrl;
    private String unit;
    private int packageMdu;
    private String specification;
    private String whetherGift;
    private int number;
    /**
     * serviceIndex is the only boxed Integer field, so it can stay null where the int fields would
     * read 0. It is parcelled with writeValue/readValue, which keep that null.
     */
    private Integer serviceIndex;
    /**
     * The five BigDecimal amounts default to null and are parcelled as Serializable objects.
     * BigDecimal is immutable, so a caller holding a returned amount cannot change the stored
     * value through it.
     */
    private BigDecimal sellingPrice;
    private BigDecimal dealPrice;
    private BigDecimal shouldPrice;
    private BigDecimal discountPrice;
    private boolean openRefund;
    private BigDecimal actualPrice;
    private String shopType;
    private boolean multiPackage;
    /**
     * Although crossIsRefund is a primitive like openRefund and multiPackage, it is parcelled as a
     * boxed Boolean through writeValue rather than as a single byte. The reader must use the
     * matching readValue call.
     */
    private boolean crossIsRefund;
    private String commStatus;
    private String creator;
    private String createTime;
    private String updateTime;
    /**
     * This one field backs both isDeleted()/isIsDeleted() and setDeleted()/setIsDeleted(), so
     * either pair reads and writes the same flag.
     */
    private boolean isDeleted;
    private String minUnit;
    private String refundStatus;
    private String refundOrderNo;
    private int refundNum;
    private String type;

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public String getCommStatus() {
        return commStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public boolean getCrossIsRefund() {
        return crossIsRefund;
    }

    public BigDecimal getDealPrice() {
        return dealPrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPackageMdu() {
        return packageMdu;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    /**
     * May return null, since serviceIndex is boxed. Unboxing the result straight into an int
     * throws NullPointerException in that case.
     */
    public Integer getServiceIndex() {
        return serviceIndex;
    }

    public String getShopType() {
        return shopType;
    }

    public BigDecimal getShouldPrice() {
        return shouldPrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSpecification() {
        return specification;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWhetherGift() {
        return whetherGift;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public boolean isMultiPackage() {
        return multiPackage;
    }

    public boolean isOpenRefund() {
        return openRefund;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCommStatus(String commStatus) {
        this.commStatus = commStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCrossIsRefund(boolean crossIsRefund) {
        this.crossIsRefund = crossIsRefund;
    }

    public void setDealPrice(BigDecimal dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setMultiPackage(boolean multiPackage) {
        this.multiPackage = multiPackage;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOpenRefund(boolean openRefund) {
        this.openRefund = openRefund;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageMdu(int packageMdu) {
        this.packageMdu = packageMdu;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setServiceIndex(Integer serviceIndex) {
        this.serviceIndex = serviceIndex;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShouldPrice(BigDecimal shouldPrice) {
        this.shouldPrice = shouldPrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWhetherGift(String whetherGift) {
        this.whetherGift = whetherGift;
    }

    @Override
    public String toString() {
        // Each field value is preceded by a StringDecoder.decode result used as a separator.
        // String fields get a single quote appended after them, while numbers, booleans and
        // BigDecimals do not. A null field is appended by StringBuilder as the text null. The
        // builder, the type field, a quote and a closing brace are then passed to
        // CommonUtils.appendAndBuild, whose result is returned.
        return CommonUtils.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(id)
                .append(StringDecoder.decode(new byte[]{}, "")).append(orderNo).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(goodsId)
                .append(StringDecoder.decode(new byte[]{}, "")).append(skuCode).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(goodsName).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(picUrl).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(unit).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(packageMdu)
                .append(StringDecoder.decode(new byte[]{}, "")).append(specification).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(whetherGift).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(number)
                .append(StringDecoder.decode(new byte[]{}, "")).append(serviceIndex)
                .append(StringDecoder.decode(new byte[]{}, "")).append(sellingPrice)
                .append(StringDecoder.decode(new byte[]{}, "")).append(dealPrice)
                .append(StringDecoder.decode(new byte[]{}, "")).append(shouldPrice)
                .append(StringDecoder.decode(new byte[]{}, "")).append(discountPrice)
                .append(StringDecoder.decode(new byte[]{}, "")).append(actualPrice)
                .append(StringDecoder.decode(new byte[]{}, "")).append(shopType).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(multiPackage)
                .append(StringDecoder.decode(new byte[]{}, "")).append(commStatus).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(creator).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(createTime).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(updateTime).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(isDeleted)
                .append(StringDecoder.decode(new byte[]{}, "")).append(minUnit).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(refundStatus).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(refundOrderNo).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(refundNum)
                .append(StringDecoder.decode(new byte[]{}, "")),
                type, '\'', '}');
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object that Android
        // would need to be flagged about.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the only format the Parcel has, and it carries no field
        // names. Each call must match, by position and kind, the read at the same place in
        // GoodsListBean(Parcel). For example, swapping writeInt(number) and
        // writeValue(serviceIndex) here alone would make the reader take serviceIndex's bytes as
        // number and misread every field after it.
        dest.writeInt(this.id);
        dest.writeString(this.orderNo);
        dest.writeInt(this.goodsId);
        dest.writeString(this.skuCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.picUrl);
        dest.writeString(this.unit);
        dest.writeInt(this.packageMdu);
        dest.writeString(this.specification);
        dest.writeString(this.whetherGift);
        dest.writeInt(this.number);
        // writeValue stores a type tag ahead of the value, so a null serviceIndex comes back as
        // null rather than 0.
        dest.writeValue(this.serviceIndex);
        // writeSerializable also accepts null, and readSerializable then yields null, so unset
        // amounts survive the round trip.
        dest.writeSerializable(this.sellingPrice);
        dest.writeSerializable(this.dealPrice);
        dest.writeSerializable(this.shouldPrice);
        dest.writeSerializable(this.discountPrice);
        // Booleans are packed as byte 1 or 0. The read side treats any non-zero byte as true.
        dest.writeByte(this.openRefund ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.actualPrice);
        dest.writeString(this.shopType);
        dest.writeByte(this.multiPackage ? (byte) 1 : (byte) 0);
        // crossIsRefund is autoboxed to Boolean here and takes a tagged slot. That slot is wider
        // than the one-byte slots of the neighbouring flags, which is one more reason the read
        // order must match exactly.
        dest.writeValue(this.crossIsRefund);
        dest.writeString(this.commStatus);
        dest.writeString(this.creator);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.minUnit);
        dest.writeString(this.refundStatus);
        dest.writeString(this.refundOrderNo);
        dest.writeInt(this.refundNum);
        // type is written last, and the constructor must also read it last.
        dest.writeString(this.type);
    }

    /**
     * Leaves every field at its Java default; callers fill it in through the setters.
     */
    public GoodsListBean() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The framework normally reaches this
     * constructor through CREATOR.createFromParcel.
     */
    public GoodsListBean(Parcel in) {
        this.id = in.readInt();
        this.orderNo = in.readString();
        this.goodsId = in.readInt();
        this.skuCode = in.readString();
        this.goodsName = in.readString();
        this.picUrl = in.readString();
        this.unit = in.readString();
        this.packageMdu = in.readInt();
        this.specification = in.readString();
        this.whetherGift = in.readString();
        this.number = in.readInt();
        // The Integer class loader is passed so readValue can resolve the tagged value. The result
        // is cast back to Integer, and a written null stays null.
        this.serviceIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        // The cast assumes a BigDecimal was written at this position. Reordering the writes would
        // make this throw ClassCastException or read the wrong amount.
        this.sellingPrice = (BigDecimal) in.readSerializable();
        this.dealPrice = (BigDecimal) in.readSerializable();
        this.shouldPrice = (BigDecimal) in.readSerializable();
        this.discountPrice = (BigDecimal) in.readSerializable();
        this.openRefund = in.readByte() != 0;
        this.actualPrice = (BigDecimal) in.readSerializable();
        this.shopType = in.readString();
        this.multiPackage = in.readByte() != 0;
        // The value is cast to Boolean and then unboxed into the primitive field. writeToParcel
        // always writes a non-null boxed value at this position, so the unboxing has a value to
        // work with.
        this.crossIsRefund = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.commStatus = in.readString();
        this.creator = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        // Any non-zero byte means deleted, mirroring the 1/0 written by writeToParcel.
        this.isDeleted = in.readByte() != 0;
        this.minUnit = in.readString();
        this.refundStatus = in.readString();
        this.refundOrderNo = in.readString();
        this.refundNum = in.readInt();
        this.type = in.readString();
    }

    /**
     * Android finds this public static field by its name when rebuilding instances from a Parcel,
     * so the field must keep both that name and its static modifier.
     */
    public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
        @Override
        public GoodsListBean createFromParcel(Parcel source) {
            // Delegates all field reading to the Parcel constructor, which keeps the read order in
            // one place.
            return new GoodsListBean(source);
        }

        @Override
        public GoodsListBean[] newArray(int size) {
            // Returns an array of nulls with the requested length, which the framework then fills.
            return new GoodsListBean[size];
        }
    };
}
