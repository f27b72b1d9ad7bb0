/*
 * Holds the data for filling in a shop order (card number, stncode, tenant and user ids, two
 * flags, order and pickup types, a mobile number, and lists of commodities and order coupons) and
 * lets it travel between Android components as a Parcelable. Setters fill the bean, writeToParcel
 * flattens it, and CREATOR rebuilds it through the Parcel constructor, which must read the fields
 * in exactly the order they were written. The nested Commoditys and OrderCoupons types follow the
 * same pattern and are written inside the outer parcel as typed lists, so their CREATORs are
 * needed when the outer bean is read back.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopDataBean implements Parcelable {

    private String cardnumber;
    private String stncode;
    private String tenantId;
    private String userid;

    /**
     * Written to the parcel as one byte, 1 for true and 0 for false, like isLoadDicount.
     */
    private boolean isUseYJB;

    /**
     *  是否加载会员价
     */
    private boolean isLoadDicount;

    private String ordertype;

    private String pickuptype;

    /**
     * 移动电话
     */
    private String mobile;
    /**
     * Setters store the caller's list reference directly and getters hand the same reference back,
     * so later changes to the list show up in the bean and in what is parcelled.
     */
    private List<Commoditys> commoditys;
    private List<OrderCoupons> orderCoupons;

    public ShopDataBean() {
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public List<Commoditys> getCommoditys() {
        return commoditys;
    }

    /**
     * The accessor pair is named mobilephone while the field is mobile, so both names refer to the
     * same value.
     */
    public String getMobilephone() {
        return mobile;
    }

    public List<OrderCoupons> getOrderCoupons() {
        return orderCoupons;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getPickuptype() {
        return pickuptype;
    }

    public String getStncode() {
        return stncode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isLoadDicount() {
        return isLoadDicount;
    }

    public boolean isUseYJB() {
        return isUseYJB;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setCommoditys(List<Commoditys> commoditys) {
        this.commoditys = commoditys;
    }

    public void setLoadDicount(boolean loadDicount) {
        isLoadDicount = loadDicount;
    }

    public void setMobilephone(String mobilephone) {
        this.mobile = mobilephone;
    }

    public void setOrderCoupons(List<OrderCoupons> orderCoupons) {
        this.orderCoupons = orderCoupons;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setPickuptype(String pickuptype) {
        this.pickuptype = pickuptype;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUseYJB(boolean useYJB) {
        isUseYJB = useYJB;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, and no field here holds one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cardnumber);
        parcel.writeString(stncode);
        parcel.writeString(tenantId);
        parcel.writeString(userid);
        parcel.writeByte(isUseYJB ? (byte) 0x01 : (byte) 0x00);
        parcel.writeByte(isLoadDicount ? (byte) 0x01 : (byte) 0x00);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null, so an unset list stays null after a round trip instead of becoming empty.
        parcel.writeTypedList(commoditys);
        parcel.writeTypedList(orderCoupons);
        parcel.writeString(ordertype);
        parcel.writeString(pickuptype);
        parcel.writeString(mobile);
    }

    /**
     * Mirrors writeToParcel step for step, so a new field has to be added at the same position in
     * both methods.
     */
    public ShopDataBean(Parcel parcel) {
        cardnumber = parcel.readString();
        stncode = parcel.readString();
        tenantId = parcel.readString();
        userid = parcel.readString();
        // Any nonzero byte reads as true, matching the 0x01 written for true.
        isUseYJB = parcel.readByte() != 0x00;
        isLoadDicount = parcel.readByte() != 0x00;
        // Each element is rebuilt by the Commoditys Parcel constructor, so a change to that type's
        // layout shifts every field read after this list.
        commoditys = parcel.createTypedArrayList(Commoditys.CREATOR);
        orderCoupons = parcel.createTypedArrayList(OrderCoupons.CREATOR);
        ordertype = parcel.readString();
        pickuptype = parcel.readString();
        mobile = parcel.readString();
    }

    /**
     * Android looks up this static field to rebuild ShopDataBean instances. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<ShopDataBean> CREATOR = new Creator<ShopDataBean>() {
        @Override
        public ShopDataBean createFromParcel(Parcel parcel) {
            return new ShopDataBean(parcel);
        }

        @Override
        public ShopDataBean[] newArray(int i) {
            return new ShopDataBean[i];
        }
    };

    /**
     * 订单所携带的商品
     */
    public static class Commoditys implements Parcelable {
        /**
         * 商品id(百货商品)
         */
        private int productid;
        /**
         * 一箱多少瓶 (百货商品)
         */
        private int packingcoef;
        /**
         * 商品数量(百货商品)
         */
        private int quantity;
        /**
         * 商品sku (百货商品)
         */
        private String skuCode;

        /**
         * 是否加购物袋 (百货商品)
         */
        private boolean isShoppingBag;

        public Commoditys() {
        }

        public int getPackingcoef() {
            return packingcoef;
        }

        public int getProductid() {
            return productid;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * Returns skuCode, while the setter for the same field is named setSkuCode, so the getter
         * and setter names do not match.
         */
        public String getSku() {
            return skuCode;
        }

        public boolean isShoppingBag() {
            return isShoppingBag;
        }

        public void setPackingcoef(int packingcoef) {
            this.packingcoef = packingcoef;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setShoppingBag(boolean shoppingBag) {
            isShoppingBag = shoppingBag;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(productid);
            parcel.writeInt(packingcoef);
            parcel.writeInt(quantity);
            parcel.writeString(skuCode);
            parcel.writeByte((byte) (isShoppingBag ? 0x01 : 0x00));
        }
        public Commoditys(Parcel parcel) {
            productid = parcel.readInt();
            packingcoef = parcel.readInt();
            quantity = parcel.readInt();
            skuCode = parcel.readString();
            isShoppingBag = parcel.readByte() != 0x00;
        }

        public static final Creator<Commoditys> CREATOR = new Creator<Commoditys>() {
            @Override
            public Commoditys createFromParcel(Parcel parcel) {
                return new Commoditys(parcel);
            }

            @Override
            public Commoditys[] newArray(int i) {
                return new Commoditys[i];
            }
        };
    }

    /**
     * Each instance is one element of the outer bean's orderCoupons list and parcels only its
     * rechargePwd string.
     */
    public static class OrderCoupons implements Parcelable {

        private String rechargePwd;

        public OrderCoupons() {

        }

        public String getRechargePwd() {
            return rechargePwd;
        }

        public void setRechargePwd(String rechargePwd) {
            this.rechargePwd = rechargePwd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A null rechargePwd is written and read back as null by writeString and readString.
            parcel.writeString(rechargePwd);
        }

        public OrderCoupons(Parcel parcel) {
            rechargePwd = parcel.readString();
        }

        public static final Creator<OrderCoupons> CREATOR = new Creator<OrderCoupons>() {
            @Override
            public OrderCoupons createFromParcel(Parcel parcel) {
                return new OrderCoupons(parcel);
            }

            @Override
            public OrderCoupons[] newArray(int i) {
                return new OrderCoupons[i];
            }
        };
    }
}
