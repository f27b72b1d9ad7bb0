/*
 * Holds a paged order-list response as serializable data: an envelope with a code and message
 * wraps an OrderDataBean, which carries paging counters and a list of OrderListInfoBean order
 * rows, each with order-level fields and a list of OcOrderdetailsBean line items. Fields are
 * private and reached through getters that return them as stored and setters that replace them, so
 * no method here validates, copies or computes anything, and no call order is required. Lists and
 * BigDecimal amounts are shared by reference with whoever set them, while primitives start at 0 or
 * false until set. A further nested OrderDetail type describes a line item with its own accessors.
 */
package com.mellavan.mssclient.solmeria.bean;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level envelope. As a Serializable class with no declared serialVersionUID, the JVM derives
 * the stream identifier from the class shape, so adding, removing or retyping a field changes it
 * and previously serialized instances then fail to deserialize with InvalidClassException.
 */
public class NewOrderListBean implements Serializable {
    /**
     * Stored exactly as set and 0 on a new instance, so reading 0 cannot tell an unset code from a
     * code of 0; nothing in this file compares it against any particular value.
     */
    private int code;
    /**
     * Text paired with code; null until setMessage is called, and getMessage then returns null.
     */
    private String message;
    /**
     * Payload holder; null until setData is called, so a chain such as getData().getList() must
     * check both levels for null.
     */
    private OrderDataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        // The this. prefix is needed because the parameter has the same name as the field; without
        // it the assignment would only change the parameter, and the field would stay 0. Every
        // setter in this file relies on the same pattern.
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored OrderDataBean itself, so changes made through it, such as replacing its
     * list, are seen by every holder of this envelope.
     */
    public OrderDataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload; passing null clears it, and later getData calls return null.
     */
    public void setData(OrderDataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance holds no hidden reference to a NewOrderListBean and can be
     * built, stored or serialized on its own; the envelope reaches it only through its data field.
     */
    public static class OrderDataBean implements Serializable {
        /**
         * pageNum, pageSize, total and totalPage are four independent ints. Nothing here derives
         * one from another, so after setTotal(45) and setPageSize(20), getTotalPage still returns
         * whatever was last set (0 on a new instance), not 3.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * Rows of the current page. The getter hands out the same list object the setter received,
         * so adding to or clearing the returned list changes this bean, and a null assigned here
         * comes back as null.
         */
        private List<OrderListInfoBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<OrderListInfoBean> getList() {
            return list;
        }

        /**
         * Stores the reference without copying, so later changes the caller makes to its own list
         * show up here too. For Java serialization, the object assigned must be a serializable
         * List implementation, since the List interface does not require it.
         */
        public void setList(List<OrderListInfoBean> list) {
            this.list = list;
        }

        /**
         * One order row. Its amounts mix int, double and BigDecimal, and some fields are typed
         * Object, so any code that converts, compares or sums them must handle each field by its
         * declared type.
         */
        public static class OrderListInfoBean implements Serializable {
            private String address;
            private String againInvoice;
            private String approvedcause;
            private String approvedman;
            /**
             * Typed Object, as are begappointment, endappointment, selftime and
             * stockverifitiontime. Any value may be stored, so a reader must test the runtime type
             * with instanceof before casting, or a ClassCastException follows.
             */
            private Object approvedtime;
            private String apptservicestatus;
            private Object begappointment;
            private String billno;
            private String businesstype;
            private String carno;
            /**
             * An int here, whereas OrderDetail holds cashcoupondiscount as a double. Copying a
             * detail value of 2.75 into this field therefore needs a cast, which truncates it to
             * 2.
             */
            private int cashcoupondiscount;
            private String channel;
            private String checkcode;
            private int coindiscount;
            private int coupondiscount;
            /**
             * Fields named createdate, transdate, transtime, updatedate and terminatedtime are
             * plain Strings. Nothing here parses or checks their format, so sorting them compares
             * text, not points in time.
             */
            private String createdate;
            private String creator;
            /**
             * A double here, while OrderDetail keeps discountamount as a BigDecimal. Moving a
             * value across needs BigDecimal.valueOf(x) in one direction and doubleValue() in the
             * other.
             */
            private double discountamount;
            private int discountcompose;
            private Object endappointment;
            private String externalkey;
            /**
             * fee, paid, refundamount, unpaid and ydtotal are doubles and carry binary rounding:
             * 0.1 + 0.2 as doubles gives 0.30000000000000004, not 0.3. Comparing or summing them
             * with the BigDecimal totals needs an explicit conversion first.
             */
            private double fee;
            private int invoiceId;
            /**
             * The field name starts with is, and its accessors are isNdd and setNdd. By JavaBeans
             * naming, that pair describes a property called ndd, so tools that read properties see
             * ndd while tools that read fields see isNdd. isSecOrder follows the same pattern.
             */
            private boolean isNdd;
            private boolean isSecOrder;
            /**
             * Boolean fields without an is prefix, such as isend and isinvoice, get accessors
             * isIsend and isIsinvoice. By JavaBeans naming these map back to properties matching
             * the field names. All of them start as false.
             */
            private boolean isend;
            private boolean isinvoice;
            private boolean issuccess;
            private String marking;
            private String mobile;
            private String name;
            private int nddRemindNum;
            private String newInvoice;
            private String nodename;
            /**
             * Line items of this order. They are typed as OcOrderdetailsBean, not the nested
             * OrderDetail declared below, so OrderDetail instances cannot be stored in this list
             * without first being converted.
             */
            private List<OcOrderdetailsBean> ocOrderdetails;
            private String orderReminder;
            private String orderStatusHint;
            private String orderid;
            private String ordersource;
            /**
             * orderstatus is a String and status is a separate boolean; setting one never changes
             * the other.
             */
            private String orderstatus;
            private String ordertype;
            private String ordervoucher;
            private String orgcode;
            private String orgno;
            private double paid;
            private String paytype;
            private String payway;
            private String phone;
            private String pickupsys;
            private String pickuptype;
            private String refundOrderId;
            private String refundStatus;
            private double refundamount;
            private int refundflag;
            private String remark;
            private String returnBillNo;
            private boolean returnflag;
            private Object selftime;
            private String sendway;
            private String seqno;
            private int sort;
            private int sourcesystem;
            private String sstncode;
            private String sstnname;
            /**
             * sstotal and totalamount are BigDecimal, which keeps exact decimal digits. Note that
             * BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal, while
             * compareTo returns 0 for them.
             */
            private BigDecimal sstotal;
            private boolean status;
            private String stnPhone;
            private String stncode;
            private String stnid;
            private String stnname;
            private int stockverifition;
            private Object stockverifitiontime;
            private String tenantid;
            private String terminatedtime;
            private BigDecimal totalamount;
            private String transdate;
            private String transid;
            private String translateBillNo;
            private String transtime;
            private double unpaid;
            private String updatedate;
            private String updater;
            private int urgentservice;
            private String userid;
            private int usescore;
            private double ydtotal;
            private String zipcode;

            /**
             * Line-item model nested in the order row. Being static, it carries no reference to an
             * OrderListInfoBean. It is not declared Serializable, so Java serialization of any
             * object graph that reaches an instance throws NotSerializableException.
             */
            public static class OrderDetail {
                private String creator;
                private String id;
                private String createtime;
                private boolean status;
                private String tenantid;
                private String orgcode;
                private String billno;
                /**
                 * orderid, billno and stncode repeat fields of the order row, but nothing here
                 * links a detail to its order or keeps these values in step; each is stored only
                 * as set.
                 */
                private String orderid;
                private String userid;
                private String stncode;
                private String productid;
                private String productcode;
                private String sku;
                private String skuinfo;
                private String units;
                /**
                 * An int that starts at 0. No code here multiplies it by saleprice or checks it
                 * against totalamount, so with quantity 3 and saleprice 4.50, getTotalamount still
                 * returns the stored value rather than 13.50.
                 */
                private int quantity;
                /**
                 * The price and amount fields of this type are BigDecimal and start as null, so
                 * arithmetic such as saleprice.multiply(...) on an unset field throws
                 * NullPointerException.
                 */
                private BigDecimal discountamount;
                private BigDecimal saleprice;
                private BigDecimal totalamount;
                private BigDecimal currentprice;
                private BigDecimal purchaseprice;
                private BigDecimal sstotal;

                private String updatetime;
                private String updateuser;
                private String productbarcode;
                private String productdesc;
                private String marking;
                private int sort;
                private int usescore;
                private String catetoryCode;
                /**
                 * productpic and productPic are two separate fields because Java names are
                 * case-sensitive. getProductpic and getProductPic each return only their own
                 * field, and setting one leaves the other untouched.
                 */
                private String productpic;

                /**
                 * Its accessors are isIsgift and setIsgift, which by JavaBeans naming map to a
                 * property named isgift, the same as the field.
                 */
                private boolean isgift;

                /**
                 * Stored as an int with no range check. It starts at 0, and nothing here uses it
                 * to convert between units and smallunits.
                 */
                private int packingcoef;

                /**
                 * These three discounts are doubles here but ints on the enclosing order row, so a
                 * value copied from a detail to its order needs an explicit cast, which drops the
                 * fraction.
                 */
                private double coindiscount;
                private double coupondiscount;
                private double cashcoupondiscount;
                private String productPic;
                private String smallunits;

                public String getCreator() {
                    return creator;
                }

                public void setCreator(String creator) {
                    this.creator = creator;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public String getTenantid() {
                    return tenantid;
                }

                public void setTenantid(String tenantid) {
                    this.tenantid = tenantid;
                }

                public String getOrgcode() {
                    return orgcode;
                }

                public void setOrgcode(String orgcode) {
                    this.orgcode = orgcode;
                }

                public String getBillno() {
                    return billno;
                }

                public void setBillno(String billno) {
                    this.billno = billno;
                }

                public String getOrderid() {
                    return orderid;
                }

                public void setOrderid(String orderid) {
                    this.orderid = orderid;
                }

                public String getUserid() {
                    return userid;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public String getStncode() {
                    return stncode;
                }

                public void setStncode(String stncode) {
                    this.stncode = stncode;
                }

                public String getProductid() {
                    return productid;
                }

                public void setProductid(String productid) {
                    this.productid = productid;
                }

                public String getProductcode() {
                    return productcode;
                }

                public void setProductcode(String productcode) {
                    this.productcode = productcode;
                }

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public String getSkuinfo() {
                    return skuinfo;
                }

                public void setSkuinfo(String skuinfo) {
                    this.skuinfo = skuinfo;
                }

                public String getUnits() {
                    return units;
                }

                public void setUnits(String units) {
                    this.units = units;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                /**
                 * Returns the stored reference. Because BigDecimal is immutable, sharing it with
                 * the caller cannot change this bean's value; only setDiscountamount can replace
                 * it.
                 */
                public BigDecimal getDiscountamount() {
                    return discountamount;
                }

                public void setDiscountamount(BigDecimal discountamount) {
                    this.discountamount = discountamount;
                }

                public BigDecimal getSaleprice() {
                    return saleprice;
                }

                public void setSaleprice(BigDecimal saleprice) {
                    this.saleprice = saleprice;
                }

                public BigDecimal getTotalamount() {
                    return totalamount;
                }

                public void setTotalamount(BigDecimal totalamount) {
                    this.totalamount = totalamount;
                }

                public BigDecimal getCurrentprice() {
                    return currentprice;
                }

                public void setCurrentprice(BigDecimal currentprice) {
                    this.currentprice = currentprice;
                }

                public BigDecimal getPurchaseprice() {
                    return purchaseprice;
                }

                public void setPurchaseprice(BigDecimal purchaseprice) {
                    this.purchaseprice = purchaseprice;
                }

                public BigDecimal getSstotal() {
                    return sstotal;
                }

                public void setSstotal(BigDecimal sstotal) {
                    this.sstotal = sstotal;
                }

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }

                public String getUpdateuser() {
                    return updateuser;
                }

                public void setUpdateuser(String updateuser) {
                    this.updateuser = updateuser;
                }

                public String getProductbarcode() {
                    return productbarcode;
                }

                public void setProductbarcode(String productbarcode) {
                    this.productbarcode = productbarcode;
                }

                public String getProductdesc() {
                    return productdesc;
                }

                public void setProductdesc(String productdesc) {
                    this.productdesc = productdesc;
                }

                public String getMarking() {
                    return marking;
                }

                public void setMarking(String marking) {
                    this.marking = marking;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getUsescore() {
                    return usescore;
                }

                public void setUsescore(int usescore) {
                    this.usescore = usescore;
                }

                public String getCatetoryCode() {
                    return catetoryCode;
                }

                public void setCatetoryCode(String catetoryCode) {
                    this.catetoryCode = catetoryCode;
                }

                public String getProductpic() {
                    return productpic;
                }

                public void setProductpic(String productpic) {
                    this.productpic = productpic;
                }

                public boolean isIsgift() {
                    return isgift;
                }

                public void setIsgift(boolean isgift) {
                    this.isgift = isgift;
                }

                public int getPackingcoef() {
                    return packingcoef;
                }

                public void setPackingcoef(int packingcoef) {
                    this.packingcoef = packingcoef;
                }

                /**
                 * Returns the double as stored. Assigning it to an int variable needs a cast,
                 * unlike the order row's getCoindiscount, which already returns an int.
                 */
                public double getCoindiscount() {
                    return coindiscount;
                }

                public void setCoindiscount(double coindiscount) {
                    this.coindiscount = coindiscount;
                }

                public double getCoupondiscount() {
                    return coupondiscount;
                }

                public void setCoupondiscount(double coupondiscount) {
                    this.coupondiscount = coupondiscount;
                }

                public double getCashcoupondiscount() {
                    return cashcoupondiscount;
                }

                public void setCashcoupondiscount(double cashcoupondiscount) {
                    this.cashcoupondiscount = cashcoupondiscount;
                }

                /**
                 * Reads productPic, the camel-case field, not the productpic field returned by
                 * getProductpic above.
                 */
                public String getProductPic() {
                    return productPic;
                }

                public void setProductPic(String productPic) {
                    this.productPic = productPic;
                }

                public String getSmallunits() {
                    return smallunits;
                }

                public void setSmallunits(String smallunits) {
                    this.smallunits = smallunits;
                }
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAgainInvoice() {
                return againInvoice;
            }

            public void setAgainInvoice(String againInvoice) {
                this.againInvoice = againInvoice;
            }

            public String getApprovedcause() {
                return approvedcause;
            }

            public void setApprovedcause(String approvedcause) {
                this.approvedcause = approvedcause;
            }

            public String getApprovedman() {
                return approvedman;
            }

            public void setApprovedman(String approvedman) {
                this.approvedman = approvedman;
            }

            /**
             * Returns whatever object was set, whose runtime type is not fixed here; it is null
             * until set.
             */
            public Object getApprovedtime() {
                return approvedtime;
            }

            public void setApprovedtime(Object approvedtime) {
                this.approvedtime = approvedtime;
            }

            public String getApptservicestatus() {
                return apptservicestatus;
            }

            public void setApptservicestatus(String apptservicestatus) {
                this.apptservicestatus = apptservicestatus;
            }

            public Object getBegappointment() {
                return begappointment;
            }

            public void setBegappointment(Object begappointment) {
                this.begappointment = begappointment;
            }

            public String getBillno() {
                return billno;
            }

            public void setBillno(String billno) {
                this.billno = billno;
            }

            public String getBusinesstype() {
                return businesstype;
            }

            public void setBusinesstype(String businesstype) {
                this.businesstype = businesstype;
            }

            public String getCarno() {
                return carno;
            }

            public void setCarno(String carno) {
                this.carno = carno;
            }

            /**
             * Returns an int, unlike OrderDetail.getCashcoupondiscount, which returns a double for
             * the same name.
             */
            public int getCashcoupondiscount() {
                return cashcoupondiscount;
            }

            public void setCashcoupondiscount(int cashcoupondiscount) {
                this.cashcoupondiscount = cashcoupondiscount;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getCheckcode() {
                return checkcode;
            }

            public void setCheckcode(String checkcode) {
                this.checkcode = checkcode;
            }

            public int getCoindiscount() {
                return coindiscount;
            }

            public void setCoindiscount(int coindiscount) {
                this.coindiscount = coindiscount;
            }

            public int getCoupondiscount() {
                return coupondiscount;
            }

            public void setCoupondiscount(int coupondiscount) {
                this.coupondiscount = coupondiscount;
            }

            public String getCreatedate() {
                return createdate;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            /**
             * Returns the order-level discount as a double; nothing here checks it against the sum
             * of the line items' BigDecimal discountamount values.
             */
            public double getDiscountamount() {
                return discountamount;
            }

            public void setDiscountamount(double discountamount) {
                this.discountamount = discountamount;
            }

            public int getDiscountcompose() {
                return discountcompose;
            }

            public void setDiscountcompose(int discountcompose) {
                this.discountcompose = discountcompose;
            }

            public Object getEndappointment() {
                return endappointment;
            }

            public void setEndappointment(Object endappointment) {
                this.endappointment = endappointment;
            }

            public String getExternalkey() {
                return externalkey;
            }

            public void setExternalkey(String externalkey) {
                this.externalkey = externalkey;
            }

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(int invoiceId) {
                this.invoiceId = invoiceId;
            }

            public boolean isNdd() {
                return isNdd;
            }

            /**
             * Writes the isNdd field. The parameter shadows the field, so this.isNdd is what makes
             * the assignment reach the field.
             */
            public void setNdd(boolean isNdd) {
                this.isNdd = isNdd;
            }

            public boolean isSecOrder() {
                return isSecOrder;
            }

            public void setSecOrder(boolean isSecOrder) {
                this.isSecOrder = isSecOrder;
            }

            public boolean isIsend() {
                return isend;
            }

            public void setIsend(boolean isend) {
                this.isend = isend;
            }

            public boolean isIsinvoice() {
                return isinvoice;
            }

            public void setIsinvoice(boolean isinvoice) {
                this.isinvoice = isinvoice;
            }

            public boolean isIssuccess() {
                return issuccess;
            }

            public void setIssuccess(boolean issuccess) {
                this.issuccess = issuccess;
            }

            public String getMarking() {
                return marking;
            }

            public void setMarking(String marking) {
                this.marking = marking;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNddRemindNum() {
                return nddRemindNum;
            }

            public void setNddRemindNum(int nddRemindNum) {
                this.nddRemindNum = nddRemindNum;
            }

            public String getNewInvoice() {
                return newInvoice;
            }

            public void setNewInvoice(String newInvoice) {
                this.newInvoice = newInvoice;
            }

            public String getNodename() {
                return nodename;
            }

            public void setNodename(String nodename) {
                this.nodename = nodename;
            }

            /**
             * Returns the stored list itself, not a copy, so edits made through the returned list
             * change this order.
             */
            public List<OcOrderdetailsBean> getOcOrderdetails() {
                return ocOrderdetails;
            }

            /**
             * Keeps the caller's list reference as given. A null argument leaves the order with no
             * list, and getOcOrderdetails then returns null.
             */
            public void setOcOrderdetails(List<OcOrderdetailsBean> ocOrderdetails) {
                this.ocOrderdetails = ocOrderdetails;
            }

            public String getOrderReminder() {
                return orderReminder;
            }

            public void setOrderReminder(String orderReminder) {
                this.orderReminder = orderReminder;
            }

            public String getOrderStatusHint() {
                return orderStatusHint;
            }

            public void setOrderStatusHint(String orderStatusHint) {
                this.orderStatusHint = orderStatusHint;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getOrdersource() {
                return ordersource;
            }

            public void setOrdersource(String ordersource) {
                this.ordersource = ordersource;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public String getOrdervoucher() {
                return ordervoucher;
            }

            public void setOrdervoucher(String ordervoucher) {
                this.ordervoucher = ordervoucher;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public String getOrgno() {
                return orgno;
            }

            public void setOrgno(String orgno) {
                this.orgno = orgno;
            }

            /**
             * paid and unpaid are independent doubles, and nothing here checks them against a
             * total. For example, paid 30.0 and unpaid 10.0 with a totalamount of 50 are stored
             * exactly as given.
             */
            public double getPaid() {
                return paid;
            }

            public void setPaid(double paid) {
                this.paid = paid;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getPayway() {
                return payway;
            }

            public void setPayway(String payway) {
                this.payway = payway;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPickupsys() {
                return pickupsys;
            }

            public void setPickupsys(String pickupsys) {
                this.pickupsys = pickupsys;
            }

            public String getPickuptype() {
                return pickuptype;
            }

            public void setPickuptype(String pickuptype) {
                this.pickuptype = pickuptype;
            }

            public String getRefundOrderId() {
                return refundOrderId;
            }

            public void setRefundOrderId(String refundOrderId) {
                this.refundOrderId = refundOrderId;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public double getRefundamount() {
                return refundamount;
            }

            public void setRefundamount(double refundamount) {
                this.refundamount = refundamount;
            }

            /**
             * refundflag is an int while returnflag is a boolean; the two are stored independently
             * and neither is derived from refundamount.
             */
            public int getRefundflag() {
                return refundflag;
            }

            public void setRefundflag(int refundflag) {
                this.refundflag = refundflag;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getReturnBillNo() {
                return returnBillNo;
            }

            public void setReturnBillNo(String returnBillNo) {
                this.returnBillNo = returnBillNo;
            }

            /**
             * The boolean has no is prefix, so isReturnflag and setReturnflag map to a property
             * named returnflag under JavaBeans naming.
             */
            public boolean isReturnflag() {
                return returnflag;
            }

            public void setReturnflag(boolean returnflag) {
                this.returnflag = returnflag;
            }

            /**
             * Returns an Object of whatever type was stored, or null; callers must check its type
             * before use.
             */
            public Object getSelftime() {
                return selftime;
            }

            public void setSelftime(Object selftime) {
                this.selftime = selftime;
            }

            public String getSendway() {
                return sendway;
            }

            public void setSendway(String sendway) {
                this.sendway = sendway;
            }

            public String getSeqno() {
                return seqno;
            }

            public void setSeqno(String seqno) {
                this.seqno = seqno;
            }

            /**
             * An int stored as set. Nothing in this file orders the page's list by it, so list
             * order is whatever order the caller assigned.
             */
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getSourcesystem() {
                return sourcesystem;
            }

            public void setSourcesystem(int sourcesystem) {
                this.sourcesystem = sourcesystem;
            }

            public String getSstncode() {
                return sstncode;
            }

            public void setSstncode(String sstncode) {
                this.sstncode = sstncode;
            }

            public String getSstnname() {
                return sstnname;
            }

            public void setSstnname(String sstnname) {
                this.sstnname = sstnname;
            }

            /**
             * Returns the shared immutable BigDecimal, or null when unset.
             */
            public BigDecimal getSstotal() {
                return sstotal;
            }

            public void setSstotal(BigDecimal sstotal) {
                this.sstotal = sstotal;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getStnPhone() {
                return stnPhone;
            }

            public void setStnPhone(String stnPhone) {
                this.stnPhone = stnPhone;
            }

            public String getStncode() {
                return stncode;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public String getStnid() {
                return stnid;
            }

            public void setStnid(String stnid) {
                this.stnid = stnid;
            }

            public String getStnname() {
                return stnname;
            }

            public void setStnname(String stnname) {
                this.stnname = stnname;
            }

            /**
             * stockverifition is an int while stockverifitiontime is an Object, and nothing here
             * links the two or sets one when the other changes.
             */
            public int getStockverifition() {
                return stockverifition;
            }

            public void setStockverifition(int stockverifition) {
                this.stockverifition = stockverifition;
            }

            public Object getStockverifitiontime() {
                return stockverifitiontime;
            }

            public void setStockverifitiontime(Object stockverifitiontime) {
                this.stockverifitiontime = stockverifitiontime;
            }

            public String getTenantid() {
                return tenantid;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            public String getTerminatedtime() {
                return terminatedtime;
            }

            public void setTerminatedtime(String terminatedtime) {
                this.terminatedtime = terminatedtime;
            }

            /**
             * Returns null on an order whose totalamount was never set, so a call such as
             * getTotalamount().subtract(...) must check for null first.
             */
            public BigDecimal getTotalamount() {
                return totalamount;
            }

            public void setTotalamount(BigDecimal totalamount) {
                this.totalamount = totalamount;
            }

            public String getTransdate() {
                return transdate;
            }

            public void setTransdate(String transdate) {
                this.transdate = transdate;
            }

            public String getTransid() {
                return transid;
            }

            public void setTransid(String transid) {
                this.transid = transid;
            }

            public String getTranslateBillNo() {
                return translateBillNo;
            }

            public void setTranslateBillNo(String translateBillNo) {
                this.translateBillNo = translateBillNo;
            }

            public String getTranstime() {
                return transtime;
            }

            public void setTranstime(String transtime) {
                this.transtime = transtime;
            }

            /**
             * Returns the double as stored, 0.0 on a new instance, with no relation enforced to
             * paid or totalamount.
             */
            public double getUnpaid() {
                return unpaid;
            }

            public void setUnpaid(double unpaid) {
                this.unpaid = unpaid;
            }

            public String getUpdatedate() {
                return updatedate;
            }

            public void setUpdatedate(String updatedate) {
                this.updatedate = updatedate;
            }

            public String getUpdater() {
                return updater;
            }

            public void setUpdater(String updater) {
                this.updater = updater;
            }

            public int getUrgentservice() {
                return urgentservice;
            }

            public void setUrgentservice(int urgentservice) {
                this.urgentservice = urgentservice;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public int getUsescore() {
                return usescore;
            }

            public void setUsescore(int usescore) {
                this.usescore = usescore;
            }

            /**
             * Returns the double as stored. BigDecimal.valueOf turns it into its shortest decimal
             * form, so 0.1 stays 0.1, whereas new BigDecimal(0.1) exposes the full binary
             * expansion.
             */
            public double getYdtotal() {
                return ydtotal;
            }

            public void setYdtotal(double ydtotal) {
                this.ydtotal = ydtotal;
            }

            public String getZipcode() {
                return zipcode;
            }

            /**
             * Like the other setters, this stores the argument as given, with no trimming or
             * format check, so null or any string is accepted.
             */
            public void setZipcode(String zipcode) {
                this.zipcode = zipcode;
            }
        }
    }
}
