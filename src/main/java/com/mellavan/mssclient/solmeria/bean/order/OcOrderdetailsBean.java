/*
 * Holds one line of an order as plain fields with getters and setters, and lets it move between
 * Android components through a Parcel. writeToParcel flattens every field in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR hands that constructor to the
 * Parcelable framework. Strings go through writeString, ints through writeInt, the two booleans as
 * single bytes and the BigDecimal amounts through writeSerializable. The write list and the read
 * list are the only record of the layout, so they must stay in step, field for field.
 */
package com.mellavan.mssclient.solmeria.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Mutable bean: every field is private and reached only through its getter and setter, except
 * during the Parcel round trip, which reads and writes all 39 fields directly.
 */
public class OcOrderdetailsBean implements Parcelable{
    private String billno;
    private String createtime;
    private String creator;
    /**
     * Each BigDecimal field is parcelled with writeSerializable rather than as a string or double,
     * so it comes back as a BigDecimal with its exact value and scale.
     */
    private BigDecimal currentprice;
    private BigDecimal discountamount;
    private String id;
    /**
     * Stored in the parcel as one byte, like status below: 1 for true and 0 for false.
     */
    private boolean isgift;
    private String marking;
    private String orderid;
    private String orgcode;
    private int packingcoef;
    private String productbarcode;
    private String productcode;
    private String productdesc;
    private String productid;
    private String productpic;
    private BigDecimal purchaseprice;
    private int quantity;
    private BigDecimal saleprice;
    private String sku;
    private String skuinfo;
    private String smallunits;
    private int sort;
    private BigDecimal sstotal;
    private boolean status;
    private String stncode;
    private String tenantid;
    private BigDecimal totalamount;
    private String units;
    private String updatetime;
    private String updateuser;
    private String userid;
    private int usescore;
    /**
     * This field and the five after it are the last six values in the parcel, written after
     * usescore in the same order as they are declared here.
     */
    private String refundStatus;
    private String returnFlag;
    private String shopName;
    private String shopCode;
    private String orderstatus;
    private String refundOrderNo;

    /**
     * Empty constructor for building an instance through setters; String and BigDecimal fields
     * start null, ints start at 0 and booleans start false.
     */
    public OcOrderdetailsBean() {
    }

    public String getBillno() {
        return billno;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreator() {
        return creator;
    }

    public BigDecimal getCurrentprice() {
        return currentprice;
    }

    public BigDecimal getDiscountamount() {
        return discountamount;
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

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public int getPackingcoef() {
        return packingcoef;
    }

    public String getProductbarcode() {
        return productbarcode;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getProductdesc() {
        return productdesc;
    }

    public String getProductid() {
        return productid;
    }

    public String getProductpic() {
        return productpic;
    }

    public BigDecimal getPurchaseprice() {
        return purchaseprice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    public BigDecimal getSaleprice() {
        return saleprice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuinfo() {
        return skuinfo;
    }

    public String getSmallunits() {
        return smallunits;
    }

    public int getSort() {
        return sort;
    }

    public BigDecimal getSstotal() {
        return sstotal;
    }

    public String getStncode() {
        return stncode;
    }

    public String getTenantid() {
        return tenantid;
    }

    public BigDecimal getTotalamount() {
        return totalamount;
    }

    public String getUnits() {
        return units;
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

    public int getUsescore() {
        return usescore;
    }

    public boolean isIsgift() {
        return isgift;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCurrentprice(BigDecimal currentprice) {
        this.currentprice = currentprice;
    }

    public void setDiscountamount(BigDecimal discountamount) {
        this.discountamount = discountamount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsgift(boolean isgift) {
        this.isgift = isgift;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public void setPackingcoef(int packingcoef) {
        this.packingcoef = packingcoef;
    }

    public void setProductbarcode(String productbarcode) {
        this.productbarcode = productbarcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public void setProductdesc(String productdesc) {
        this.productdesc = productdesc;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProductpic(String productpic) {
        this.productpic = productpic;
    }

    public void setPurchaseprice(BigDecimal purchaseprice) {
        this.purchaseprice = purchaseprice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setSaleprice(BigDecimal saleprice) {
        this.saleprice = saleprice;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuinfo(String skuinfo) {
        this.skuinfo = skuinfo;
    }

    public void setSmallunits(String smallunits) {
        this.smallunits = smallunits;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSstotal(BigDecimal sstotal) {
        this.sstotal = sstotal;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setTotalamount(BigDecimal totalamount) {
        this.totalamount = totalamount;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsescore(int usescore) {
        this.usescore = usescore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The constructor below must read the same types in
        // the same sequence, or every later field shifts and reads the wrong data or throws.
        dest.writeString(this.billno);
        dest.writeString(this.createtime);
        dest.writeString(this.creator);
        // writeSerializable keeps the exact unscaled value and scale, so 12.50 comes back as 12.50
        // rather than 12.5; the constructor casts the result back to BigDecimal.
        dest.writeSerializable(this.currentprice);
        dest.writeSerializable(this.discountamount);
        dest.writeString(this.id);
        // The boolean is encoded as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isgift ? (byte) 1 : (byte) 0);
        dest.writeString(this.marking);
        dest.writeString(this.orderid);
        dest.writeString(this.orgcode);
        dest.writeInt(this.packingcoef);
        dest.writeString(this.productbarcode);
        dest.writeString(this.productcode);
        dest.writeString(this.productdesc);
        dest.writeString(this.productid);
        dest.writeString(this.productpic);
        dest.writeSerializable(this.purchaseprice);
        dest.writeInt(this.quantity);
        dest.writeSerializable(this.saleprice);
        dest.writeString(this.sku);
        dest.writeString(this.skuinfo);
        dest.writeString(this.smallunits);
        dest.writeInt(this.sort);
        dest.writeSerializable(this.sstotal);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.stncode);
        dest.writeString(this.tenantid);
        dest.writeSerializable(this.totalamount);
        dest.writeString(this.units);
        dest.writeString(this.updatetime);
        dest.writeString(this.updateuser);
        dest.writeString(this.userid);
        dest.writeInt(this.usescore);
        // These six strings follow the int usescore; new fields added here need a read at the
        // matching position at the end of the constructor.
        dest.writeString(this.refundStatus);
        dest.writeString(this.returnFlag);
        dest.writeString(this.shopName);
        dest.writeString(this.shopCode);
        dest.writeString(this.orderstatus);
        dest.writeString(this.refundOrderNo);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, mirroring the writes one for
     * one. For example, the third serializable read lands in purchaseprice only because
     * purchaseprice is the third one written, after currentprice and discountamount.
     */
    public OcOrderdetailsBean(Parcel in) {
        this.billno = in.readString();
        this.createtime = in.readString();
        this.creator = in.readString();
        // The cast expects this slot to hold a BigDecimal; if the read order drifts from the write
        // order, a different serializable lands here and the cast throws ClassCastException.
        this.currentprice = (BigDecimal) in.readSerializable();
        this.discountamount = (BigDecimal) in.readSerializable();
        this.id = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written for isgift.
        this.isgift = in.readByte() != 0;
        this.marking = in.readString();
        this.orderid = in.readString();
        this.orgcode = in.readString();
        this.packingcoef = in.readInt();
        this.productbarcode = in.readString();
        this.productcode = in.readString();
        this.productdesc = in.readString();
        this.productid = in.readString();
        this.productpic = in.readString();
        this.purchaseprice = (BigDecimal) in.readSerializable();
        this.quantity = in.readInt();
        this.saleprice = (BigDecimal) in.readSerializable();
        this.sku = in.readString();
        this.skuinfo = in.readString();
        this.smallunits = in.readString();
        this.sort = in.readInt();
        this.sstotal = (BigDecimal) in.readSerializable();
        this.status = in.readByte() != 0;
        this.stncode = in.readString();
        this.tenantid = in.readString();
        this.totalamount = (BigDecimal) in.readSerializable();
        this.units = in.readString();
        this.updatetime = in.readString();
        this.updateuser = in.readString();
        this.userid = in.readString();
        this.usescore = in.readInt();
        this.refundStatus = in.readString();
        this.returnFlag = in.readString();
        this.shopName = in.readString();
        this.shopCode = in.readString();
        this.orderstatus = in.readString();
        this.refundOrderNo = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class, for example when a
     * Bundle or Intent extra holds an OcOrderdetailsBean.
     */
    public static final Creator<OcOrderdetailsBean> CREATOR = new Creator<OcOrderdetailsBean>() {
        @Override
        public OcOrderdetailsBean createFromParcel(Parcel source) {
            return new OcOrderdetailsBean(source);
        }

        @Override
        public OcOrderdetailsBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots.
            return new OcOrderdetailsBean[size];
        }
    };
}
