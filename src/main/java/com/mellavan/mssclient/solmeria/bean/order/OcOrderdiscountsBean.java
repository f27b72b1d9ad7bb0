/*
 * Holds one discount entry of an order as private fields, each with a getter and a setter, and no
 * other logic. Unlike the order line bean, it implements neither Parcelable nor Serializable.
 * Amounts use different types: cunpondenomination is a BigDecimal while discount is a double. The
 * two time fields are typed Object, so they keep whatever value a setter is given.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import java.math.BigDecimal;

/**订单管理 */
public class OcOrderdiscountsBean {
    private String activitiesruleid;
    private String billno;
    private String couponcode;
    /**
     * Typed Object, so the setter accepts any value and the getter returns it unconverted; callers
     * must check its runtime type before using it.
     */
    private Object createtime;
    private String creator;
    /**
     * Kept as a BigDecimal, so decimal amounts are held exactly, unlike discount below.
     */
    private BigDecimal cunpondenomination;
    /**
     * A binary double, so a decimal value such as 0.1 is held only approximately, and sums built
     * from it can drift by tiny amounts.
     */
    private double discount;
    /**
     * A plain int code; nothing in this class defines or checks which values are allowed.
     */
    private int discountCompose;
    private int discounttype;
    private String giftsku;
    private String giftskuname;
    private String id;
    private String marking;
    private String orderid;
    private String remark;
    private String reserve1;
    private String reserve2;
    private String rulecode;
    private int sort;
    /**
     * False until setStatus is called, because that is the default for a boolean field.
     */
    private boolean status;
    private String tenantid;
    /**
     * Like createtime, an untyped holder that is returned exactly as it was set.
     */
    private Object updatetime;
    private String updateuser;
    private String userid;

    public String getActivitiesruleid() {
        return activitiesruleid;
    }

    public String getBillno() {
        return billno;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public String getCreator() {
        return creator;
    }

    public BigDecimal getCunpondenomination() {
        return cunpondenomination;
    }

    public double getDiscount() {
        return discount;
    }

    public int getDiscountCompose() {
        return discountCompose;
    }

    public String getGiftsku() {
        return giftsku;
    }

    public String getGiftskuname() {
        return giftskuname;
    }

    public String getId() {
        return id;
    }

    public String getMarking() {
        return marking;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getRemark() {
        return remark;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getRulecode() {
        return rulecode;
    }

    public int getSort() {
        return sort;
    }

    public String getTenantid() {
        return tenantid;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    public String getUpdateuser() {
        return updateuser;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Returns the raw int unchanged; the is prefix does not mean any boolean conversion takes
     * place.
     */
    public int isDiscounttype() {
        return discounttype;
    }

    public boolean isStatus() {
        return status;
    }

    public void setActivitiesruleid(String activitiesruleid) {
        this.activitiesruleid = activitiesruleid;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    /**
     * Stores any object, including null, with no type check.
     */
    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCunpondenomination(BigDecimal cunpondenomination) {
        this.cunpondenomination = cunpondenomination;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountCompose(int discountCompose) {
        this.discountCompose = discountCompose;
    }

    public void setDiscounttype(int discounttype) {
        this.discounttype = discounttype;
    }

    public void setGiftsku(String giftsku) {
        this.giftsku = giftsku;
    }

    public void setGiftskuname(String giftskuname) {
        this.giftskuname = giftskuname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setRulecode(String rulecode) {
        this.rulecode = rulecode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
