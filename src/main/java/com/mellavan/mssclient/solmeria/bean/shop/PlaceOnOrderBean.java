/*
 * Holds the data for one order request, including addresses, device details, two money amounts,
 * invoice details, item lines and coupons, and carries it between Android components through
 * Parcel. The outer PlaceOnOrderBean nests three Parcelable types: OrderInvoice for the invoice
 * details, CommoditysBean for each item line and OrderCoupons for each coupon. Callers fill the
 * object through setters. writeToParcel then flattens every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads the fields back in that same order. Each nested type
 * has its own write method, reading constructor and CREATOR, so each type's write and read order
 * must match on its own.
 */
package com.mellavan.mssclient.solmeria.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ewallet.ui.AppUtils;

/**
 * A mutable holder with no validation: setters accept any value, including null, and the only
 * logic lies in the parcel methods. Every declared field is written by writeToParcel and restored
 * by the Parcel constructor, so a copy made through a Parcel has all the same values.
 */
public class PlaceOnOrderBean implements Parcelable {

    private String marking;

    /**
     * 自提方式
     */
    private String                     pickuptype;
    /**
     * 买家备注
     */
    private String                     remark;
    /**
     * 订单总价格
     */
    private BigDecimal                 sstotal;
    /**
     * 折扣金额
     */
    private BigDecimal                 discountamount;
    /**
     * 加油站编码
     */
    private String                     stncode;
    /**
     * 用户电子卡号
     */
    private String                     cardnumber;
    /**
     * 声明是否需要发票
     */
    private boolean                    isinvoice;
    /**
     * 发票信息
     */
    private OrderInvoice               orderInvoice;
    /**
     * 是否使用优加币
     */
    private boolean                 isUseYJB;
    /**
     * 油品卡号
     */
    private String                    carNo;
    /**
     * 组织编码
     */
    private String                    orgno;
    private String                    transId;
    private String                    optiontype;

    private String orgcode;
    /**
     * 来源
     */
    private String dataSource;
    /**
     * 用户id
     */
    private String userid;

    /**
     * This flag is the first value in the parcel layout, stored as a single byte. Moving its write
     * or its read shifts every value that follows it.
     */
    private boolean fromshoppingcart;

    private String identitycard;
    private String deviceid;
    //用户信息
    private String name;
    private String mobile;
    private String address;
    private String province;
    private String city;
    private String district;
    private String street;
    private String receiptname;
    private String receiptmobile;
    private String longitude;
    private String latitude;


    private String mobilesystemversion;
    private String mobilemodel;
    private String appversion;
    private String pickuptimeid;
    private String pickupdate;

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 订单类型
     */
    private String ordertype;

    /**
     * 发票id
     */
    private String invoiceId;

    private String sysType;

    /**
     * The list may be null or empty, and the parcel keeps the two apart. writeTypedList writes a
     * count of -1 for null, and createTypedArrayList then returns null. An empty list is restored
     * as an empty ArrayList.
     */
    private List<CommoditysBean> commoditys;
    /**
     * Follows the same null and empty rules as commoditys. Its elements are rebuilt through
     * OrderCoupons.CREATOR.
     */
    private List<OrderCoupons>   orderCoupons;


    /**
     * Leaves every reference field null and every boolean false. This is the starting point when
     * an order is assembled through setters rather than read from a Parcel.
     */
    public PlaceOnOrderBean() {
    }

    public boolean isFromshoppingcart() {
        return fromshoppingcart;
    }

    public void setFromshoppingcart(boolean fromshoppingcart) {
        this.fromshoppingcart = fromshoppingcart;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public void setPickupdate(String pickupdate) {
        this.pickupdate = pickupdate;
    }

    public String getPickuptimeid() {
        return pickuptimeid;
    }

    public void setPickuptimeid(String pickuptimeid) {
        this.pickuptimeid = pickuptimeid;
    }

    public String getMobilesystemversion() {
        return mobilesystemversion;
    }

    public void setMobilesystemversion(String mobilesystemversion) {
        this.mobilesystemversion = mobilesystemversion;
    }

    public String getMobilemodel() {
        return mobilemodel;
    }

    public void setMobilemodel(String mobilemodel) {
        this.mobilemodel = mobilemodel;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    /**
     * isinvoice is only a flag. The invoice details live separately in orderInvoice, and neither
     * setter changes the other field.
     */
    public boolean isIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(boolean isinvoice) {
        this.isinvoice = isinvoice;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getPickuptype() {
        return pickuptype;
    }

    public void setPickuptype(String pickuptype) {
        this.pickuptype = pickuptype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns null when no amount was set. It also returns null after a parcel round trip in which
     * the amount was written as an empty string.
     */
    public BigDecimal getSstotal() {
        return sstotal;
    }

    public void setSstotal(BigDecimal sstotal) {
        this.sstotal = sstotal;
    }

    public BigDecimal getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(BigDecimal discountamount) {
        this.discountamount = discountamount;
    }

    public String getStncode() {
        return stncode;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }


    public OrderInvoice getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    /**
     * isIsUseYJB and isUseYJB read the same field, and setIsUseYJB and setUseYJB both write it.
     * Either accessor pair can be used and the two always agree.
     */
    public boolean isIsUseYJB() {
        return isUseYJB;
    }

    public void setIsUseYJB(boolean isUseYJB) {
        this.isUseYJB = isUseYJB;
    }

    /**
     * getCardNo and setCardNo work on the carNo field, which is separate from cardnumber. Each of
     * the two fields has its own slot in the parcel.
     */
    public String getCardNo() {
        return carNo;
    }

    public void setCardNo(String carNo) {
        this.carNo = carNo;
    }

    public String getOrgno() {
        return orgno;
    }

    public void setOrgno(String orgno) {
        this.orgno = orgno;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getOptiontype() {
        return optiontype;
    }

    public void setOptiontype(String optiontype) {
        this.optiontype = optiontype;
    }

    public boolean isUseYJB() {
        return isUseYJB;
    }

    public void setUseYJB(boolean useYJB) {
        isUseYJB = useYJB;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getReceiptname() {
        return receiptname;
    }

    public void setReceiptname(String receiptname) {
        this.receiptname = receiptname;
    }

    public String getReceiptmobile() {
        return receiptmobile;
    }

    public void setReceiptmobile(String receiptmobile) {
        this.receiptmobile = receiptmobile;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list are seen by this object and by any later writeToParcel.
     */
    public void setCommoditys(List<CommoditysBean> commoditys) {
        this.commoditys = commoditys;
    }

    public List<CommoditysBean> getCommoditys() {
        return commoditys;
    }

    public List<OrderCoupons> getOrderCoupons() {
        return orderCoupons;
    }

    public void setOrderCoupons(List<OrderCoupons> orderCoupons) {
        this.orderCoupons = orderCoupons;
    }

    public String getIdentitycard() {
        return identitycard;
    }

    public void setIdentitycard(String identitycard) {
        this.identitycard = identitycard;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSysType() {
        return sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    /**
     * Returns 0 because none of the values written are file descriptors. The three nested types
     * also return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these 42 writes is the whole parcel format, because nothing is tagged by name.
     * The constructor at 517 must read the same types in the same order. If one write is added,
     * removed or moved without the matching read, every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as one byte, 1 for true and 0 for false. The reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.isFromshoppingcart() ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.street);
        dest.writeString(this.receiptname);
        dest.writeString(this.receiptmobile);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.optiontype);
        dest.writeString(this.identitycard);
        dest.writeString(this.deviceid);
        dest.writeString(this.mobilesystemversion);
        dest.writeString(this.mobilemodel);
        dest.writeString(this.appversion);
        dest.writeString(this.pickuptimeid);
        dest.writeString(this.pickupdate);
        dest.writeString(this.tenantId);
        dest.writeString(this.ordertype);
        dest.writeString(this.invoiceId);
        dest.writeString(this.orgcode);
        dest.writeString(this.transId);
        dest.writeString(this.orgno);
        dest.writeByte(this.isinvoice ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.marking);
        dest.writeString(this.pickuptype);
        dest.writeString(this.remark);
        // The amount is written as text so the exact digits and scale survive the trip. For
        // example, 12.50 is written as "12.50" and read back as a BigDecimal with scale 2, not as
        // 12.5. When AppUtils.isEmpty2 reports the amount as empty, an empty string is written, so
        // the slot is always a string.
        dest.writeString(AppUtils.isEmpty2(this.sstotal) ? "" : this.sstotal.toString());
        // Applies the same rule as sstotal with the test written the other way round. The result
        // is the same: the amount's text is written when it is present, and an empty string
        // otherwise.
        dest.writeString(!AppUtils.isEmpty2(this.discountamount) ? this.discountamount.toString() : "");
        dest.writeString(this.stncode);
        dest.writeString(this.cardnumber);
        dest.writeByte(this.isUseYJB ? (byte) 1 : (byte) 0);
        dest.writeString(this.userid);
        dest.writeString(this.carNo);
        // writeParcelable writes the object's class name followed by its contents. A null
        // orderInvoice writes a null marker, and the reader returns null for it. The flags value
        // is passed through to OrderInvoice.writeToParcel.
        dest.writeParcelable(this.orderInvoice, flags);
        dest.writeString(this.dataSource);
        dest.writeString(this.sysType);
        // writeTypedList writes the element count and then each element's own fields, with no
        // class names. The reader therefore has to supply the element creator itself.
        dest.writeTypedList(this.commoditys);
        dest.writeTypedList(this.orderCoupons);
    }

    /**
     * Mirrors writeToParcel one value at a time. Any change to the write order must be repeated
     * here at the same position.
     */
    public PlaceOnOrderBean(Parcel in) {
        // Compares against 0 rather than 1, so any non-zero byte becomes true.
        this.fromshoppingcart = in.readByte() != 0;
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.street = in.readString();
        this.receiptname = in.readString();
        this.receiptmobile = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.optiontype = in.readString();
        this.identitycard = in.readString();
        this.deviceid = in.readString();
        this.mobilesystemversion = in.readString();
        this.mobilemodel = in.readString();
        this.appversion = in.readString();
        this.pickuptimeid = in.readString();
        this.pickupdate = in.readString();
        this.tenantId = in.readString();
        this.ordertype = in.readString();
        this.invoiceId = in.readString();
        this.orgcode = in.readString();
        this.transId = in.readString();
        this.orgno = in.readString();
        this.isinvoice = in.readByte() != 0;
        this.mobile = in.readString();
        this.name = in.readString();
        this.marking = in.readString();
        this.pickuptype = in.readString();
        this.remark = in.readString();
        // empty amounts are written as "" and restored as null
        String sstotalValue = in.readString();
        // BigDecimal.toString can produce exponent form, for example 1E+3 for a value with scale
        // -3. new BigDecimal accepts that form and restores the same value and scale. Text that is
        // not a number throws NumberFormatException, and the whole restore fails.
        this.sstotal = sstotalValue == null || sstotalValue.isEmpty() ? null : new BigDecimal(sstotalValue);
        String discountValue = in.readString();
        this.discountamount = discountValue == null || discountValue.isEmpty() ? null : new BigDecimal(discountValue);
        this.stncode = in.readString();
        this.cardnumber = in.readString();
        this.isUseYJB = in.readByte() != 0;
        this.userid = in.readString();
        this.carNo = in.readString();
        // Passes the class loader of OrderInvoice so that the class name stored in the parcel can
        // be resolved. This returns null when a null invoice was written.
        this.orderInvoice = in.readParcelable(OrderInvoice.class.getClassLoader());
        this.dataSource = in.readString();
        this.sysType = in.readString();
        // Returns null when the stored count is -1. Otherwise it returns a new ArrayList of that
        // many items, each built by CommoditysBean.CREATOR, so the restored list is always an
        // ArrayList.
        this.commoditys = in.createTypedArrayList(CommoditysBean.CREATOR);
        this.orderCoupons = in.createTypedArrayList(OrderCoupons.CREATOR);
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a PlaceOnOrderBean from
     * a Parcel. newArray only allocates an array of the given size with every entry null.
     */
    public static final Creator<PlaceOnOrderBean> CREATOR = new Creator<PlaceOnOrderBean>() {
        @Override
        public PlaceOnOrderBean createFromParcel(Parcel source) {return new PlaceOnOrderBean(source);}

        @Override
        public PlaceOnOrderBean[] newArray(int size) {return new PlaceOnOrderBean[size];}
    };


    /**
     * Wraps a single string, so each coupon takes exactly one string slot inside the outer typed
     * list.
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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rechargePwd);
        }

        /**
         * Reads the one string that writeToParcel at 596 writes. A null value stays null.
         */
        public OrderCoupons(Parcel in) {
            this.rechargePwd = in.readString();
        }

        /**
         * createTypedArrayList at 562 uses this creator for each coupon in the list.
         */
        public static final Parcelable.Creator<OrderCoupons> CREATOR = new Parcelable.Creator<OrderCoupons>() {
            @Override
            public OrderCoupons createFromParcel(Parcel source) {return new OrderCoupons(source);}

            @Override
            public OrderCoupons[] newArray(int size) {return new OrderCoupons[size];}
        };
    }

    /**
     * Carries twelve values: one int, invtype, and eleven strings. It is written through
     * writeParcelable, so its class name precedes its fields in the outer parcel.
     */
    public static class OrderInvoice implements Parcelable {

        /**
         * 发票邮箱信息
         */
        private String email;
        /**
         * 发票类型
         */
        private int    invtype;
        /**
         * 发票备注
         */
        private String remark;
        /**
         * 发票抬头
         */
        private String title;
        /**
         * 税人地址
         */
        private String taxaddr;

        private String taxbankaccount;
        /**
         * 所属银行名称
         */
        private String taxbankname;
        /**
         * 纳税人电话
         */
        private String taxphone;
        /**
         * 纳税人识别号
         */
        private String taxtariff;
        /**
         * 地址
         */
        private String address;
        /**
         * 纳税人名称
         */
        private String taxname;
        /**
         * 收件人
         */
        private String receiveuser;

        public OrderInvoice() {
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Returns 0 when no type was ever set, because int fields start at 0 and the parcel stores
         * 0 as is.
         */
        public int getInvtype() {
            return invtype;
        }

        public void setInvtype(int invtype) {
            this.invtype = invtype;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTaxaddr() {
            return taxaddr;
        }

        public void setTaxaddr(String taxaddr) {
            this.taxaddr = taxaddr;
        }

        public String getTaxbankaccount() {
            return taxbankaccount;
        }

        public void setTaxbankaccount(String taxbankaccount) {
            this.taxbankaccount = taxbankaccount;
        }

        public String getTaxbankname() {
            return taxbankname;
        }

        public void setTaxbankname(String taxbankname) {
            this.taxbankname = taxbankname;
        }

        public String getTaxphone() {
            return taxphone;
        }

        public void setTaxphone(String taxphone) {
            this.taxphone = taxphone;
        }

        public String getTaxtariff() {
            return taxtariff;
        }

        public void setTaxtariff(String taxtariff) {
            this.taxtariff = taxtariff;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTaxname() {
            return taxname;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public String getReceiveuser() {
            return receiveuser;
        }

        public void setReceiveuser(String receiveuser) {
            this.receiveuser = receiveuser;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes email first and the int invtype second, followed by ten strings. The constructor
         * at 781 must keep this exact sequence, or the int would be read from a string slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.email);
            dest.writeInt(this.invtype);
            dest.writeString(this.remark);
            dest.writeString(this.title);
            dest.writeString(this.taxaddr);
            dest.writeString(this.taxbankaccount);
            dest.writeString(this.taxbankname);
            dest.writeString(this.taxphone);
            dest.writeString(this.taxtariff);
            dest.writeString(this.address);
            dest.writeString(this.taxname);
            dest.writeString(this.receiveuser);
        }

        /**
         * Reads the twelve values in the same order writeToParcel writes them.
         */
        public OrderInvoice(Parcel in) {
            this.email = in.readString();
            this.invtype = in.readInt();
            this.remark = in.readString();
            this.title = in.readString();
            this.taxaddr = in.readString();
            this.taxbankaccount = in.readString();
            this.taxbankname = in.readString();
            this.taxphone = in.readString();
            this.taxtariff = in.readString();
            this.address = in.readString();
            this.taxname = in.readString();
            this.receiveuser = in.readString();
        }

        /**
         * readParcelable at 558 reaches this creator through the class named in the parcel.
         */
        public static final Creator<OrderInvoice> CREATOR = new Creator<OrderInvoice>() {
            @Override
            public OrderInvoice createFromParcel(Parcel source) {return new OrderInvoice(source);}

            @Override
            public OrderInvoice[] newArray(int size) {return new OrderInvoice[size];}
        };
    }

    /**
     * One item line in the order. Three ints, one boolean byte and three strings are written per
     * item, in a fixed order.
     */
    public static class CommoditysBean implements Parcelable {

        private int     productid;
        private int     packingcoef;
        private String  skuCode;
        private int     quantity;
        private boolean isShoppingBag;
        private String  versionnumber;
        private String  cartid;

        public CommoditysBean() {
        }

        public int getProductid() {
            return productid;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public int getPackingcoef() {
            return packingcoef;
        }

        public void setPackingcoef(int packingcoef) {
            this.packingcoef = packingcoef;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * setShoppingBag and this accessor use the field isShoppingBag directly. Like the other
         * booleans, it is stored in the parcel as a 1 or 0 byte.
         */
        public boolean isShoppingBag() {
            return isShoppingBag;
        }

        public void setShoppingBag(boolean shoppingBag) {
            isShoppingBag = shoppingBag;
        }

        public String getVersionnumber() {
            return versionnumber;
        }

        public void setVersionnumber(String versionnumber) {
            this.versionnumber = versionnumber;
        }

        public String getCartid() {
            return cartid;
        }

        public void setCartid(String cartid) {
            this.cartid = cartid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is productid, packingcoef, skuCode, quantity, the bag flag, versionnumber,
         * cartid. The constructor at 890 must read the values in that order. Unset int fields
         * travel as 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.productid);
            dest.writeInt(this.packingcoef);
            dest.writeString(this.skuCode);
            dest.writeInt(this.quantity);
            dest.writeByte(this.isShoppingBag ? (byte) 1 : (byte) 0);
            dest.writeString(this.versionnumber);
            dest.writeString(this.cartid);
        }

        public CommoditysBean(Parcel in) {
            this.productid = in.readInt();
            this.packingcoef = in.readInt();
            this.skuCode = in.readString();
            this.quantity = in.readInt();
            // Any non-zero byte restores the bag flag as true.
            this.isShoppingBag = in.readByte() != 0;
            this.versionnumber = in.readString();
            this.cartid = in.readString();
        }

        /**
         * createTypedArrayList at 561 calls this creator once for each item counted in the parcel.
         */
        public static final Parcelable.Creator<CommoditysBean> CREATOR = new Parcelable.Creator<CommoditysBean>() {
            @Override
            public CommoditysBean createFromParcel(Parcel source) {return new CommoditysBean(source);}

            @Override
            public CommoditysBean[] newArray(int size) {return new CommoditysBean[size];}
        };
    }
}
