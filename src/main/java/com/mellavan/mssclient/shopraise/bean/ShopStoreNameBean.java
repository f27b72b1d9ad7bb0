/*
 * Models a nested response in which an outer code and message wrap one DataBean, which holds a
 * user id, a product count and two lists. The first list groups cart items by store, and each
 * group carries its own item list. The second is a flat list of items with almost the same fields.
 * The classes are plain holders of private fields with getters and setters; nothing computes,
 * validates or copies values, so counts, amounts and list contents are whatever the populating
 * code stores. Unset object fields, including the BigDecimal amounts and the lists, stay null,
 * ints stay 0 and booleans false.
 */
package com.mellavan.mssclient.shopraise.bean;

import java.math.BigDecimal;
import java.util.List;

public class ShopStoreNameBean {

    /**
     * Stays 0 when it is never set, so a missing code and a zero code look the same.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading the nested lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holding one user's product count and two item lists.
     */
    public static class DataBean {

        private String userId;
        /**
         * Stored separately and never derived from the list sizes, so it can differ from the
         * contents of normalProductItems or invalidProductItems unless the writer keeps them in
         * step.
         */
        private int productNum;
        private List<NormalProductItemsBean> normalProductItems;
        private List<InvalidProductItemsBean> invalidProductItems;

        public String getUserId() {
            return userId;
        }

        public int getProductNum() {
            return productNum;
        }

        /**
         * Returns the stored list reference itself, so edits made through it change this bean; it
         * returns null when the list was never set.
         */
        public List<NormalProductItemsBean> getNormalProductItems() {
            return normalProductItems;
        }

        public List<InvalidProductItemsBean> getInvalidProductItems() {
            return invalidProductItems;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        /**
         * Keeps the passed reference without copying, so later changes the caller makes to that
         * list show through this bean.
         */
        public void setNormalProductItems(List<NormalProductItemsBean> normalProductItems) {
            this.normalProductItems = normalProductItems;
        }

        public void setInvalidProductItems(List<InvalidProductItemsBean> invalidProductItems) {
            this.invalidProductItems = invalidProductItems;
        }

        /**
         * One group in normalProductItems, made of store-level text fields, two flags, two
         * BigDecimal amounts and the nested shopCartItems list.
         */
        public static class NormalProductItemsBean {

            private String tenantid;
            private String stnid;
            private String stnname;
            private String orgcode;
            private String stncode;
            private String producttype;
            private String address;
            /**
             * longitude and latitude are kept as String, so numeric use needs parsing by the
             * caller, and parsing non-numeric text throws NumberFormatException.
             */
            private String longitude;
            private String latitude;
            private String receiptname;
            private String receiptmobile;
            private String receiptaddress;
            private String province;
            private String city;
            private String district;
            private String createDate;
            /**
             * ischeck and isManage default to false and are not linked to the flags on the nested
             * items, so setting one here leaves the shopCartItems entries unchanged.
             */
            private boolean ischeck;
            private boolean isManage;
            private String street;
            /**
             * yjbUsePrice and totalPrice are null until set and are not computed from
             * shopCartItems, so any total must be calculated and stored by the caller; arithmetic
             * on an unset value throws NullPointerException.
             */
            private BigDecimal yjbUsePrice;
            private BigDecimal totalPrice;
            private List<ShopCartItemsBean> shopCartItems;

            public String getTenantid() {
                return tenantid;
            }

            public String getStnid() {
                return stnid;
            }

            public String getStnname() {
                return stnname;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public String getStncode() {
                return stncode;
            }

            public String getProducttype() {
                return producttype;
            }

            public String getAddress() {
                return address;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getReceiptname() {
                return receiptname;
            }

            public String getReceiptmobile() {
                return receiptmobile;
            }

            public String getReceiptaddress() {
                return receiptaddress;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getCreateDate() {
                return createDate;
            }

            /**
             * The getter is named isIscheck because the field is ischeck, so bean-style property
             * lookup sees a property called ischeck.
             */
            public boolean isIscheck() {
                return ischeck;
            }

            /**
             * isManage pairs with setManage, so bean-style tools see a property called manage
             * while the field is named isManage.
             */
            public boolean isManage() {
                return isManage;
            }

            public String getStreet() {
                return street;
            }

            public BigDecimal getYjbUsePrice() {
                return yjbUsePrice;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            /**
             * Returns the live list, or null when it was never set; adding to the result changes
             * this group.
             */
            public List<ShopCartItemsBean> getShopCartItems() {
                return shopCartItems;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            public void setStnid(String stnid) {
                this.stnid = stnid;
            }

            public void setStnname(String stnname) {
                this.stnname = stnname;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public void setProducttype(String producttype) {
                this.producttype = producttype;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setReceiptname(String receiptname) {
                this.receiptname = receiptname;
            }

            public void setReceiptmobile(String receiptmobile) {
                this.receiptmobile = receiptmobile;
            }

            public void setReceiptaddress(String receiptaddress) {
                this.receiptaddress = receiptaddress;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            /**
             * The parameter is named manage and the field isManage, so the assignment needs no
             * this qualifier.
             */
            public void setManage(boolean manage) {
                isManage = manage;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public void setYjbUsePrice(BigDecimal yjbUsePrice) {
                this.yjbUsePrice = yjbUsePrice;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setShopCartItems(List<ShopCartItemsBean> shopCartItems) {
                this.shopCartItems = shopCartItems;
            }

            /**
             * One cart entry inside a store group. It carries its own stnid, stncode, stnname and
             * orgcode, which nothing here compares with the enclosing group's values.
             */
            public static class ShopCartItemsBean {

                /**
                 * The fields match InvalidProductItemsBean except marketprice and isManage, which
                 * only this class has, so copying an item into the invalid list drops those two
                 * values.
                 */
                private boolean cartstatus;
                private String createtime;
                private int goodsStatus;
                private String id;
                private boolean ismultipackage;
                private String marking;
                private int oldstockstatus;
                private String orgcode;
                private int packingcoef;
                private String pickuptype;
                private String productName;
                private String productPic;
                /**
                 * yjbDeductPrice, saleprice and marketprice are null until set. BigDecimal.equals
                 * also compares scale, so 1.0 and 1.00 are unequal; comparing prices needs
                 * compareTo plus a null check.
                 */
                private BigDecimal yjbDeductPrice;
                private String productcode;
                private String productid;
                /**
                 * quantity, stockNum and packingcoef are plain ints with no range check, so
                 * negative values, or a quantity above stockNum, are stored as given.
                 */
                private int quantity;
                private BigDecimal saleprice;
                private BigDecimal marketprice;
                private String sku;
                private boolean status;
                private String stncode;
                private String stnid;
                private String stnname;
                private int stockNum;
                /**
                 * stockstatus and oldstockstatus are independent ints; nothing here updates one
                 * when the other changes.
                 */
                private int stockstatus;
                private String tenantid;
                private String units;
                private String userid;
                /**
                 * Defaults to 0 when the source omits it, so an unset version cannot be told apart
                 * from version 0.
                 */
                private int versionnumber;
                private boolean isManage;

                public boolean isCartstatus() {
                    return cartstatus;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public String getId() {
                    return id;
                }

                public boolean isIsmultipackage() {
                    return ismultipackage;
                }

                public String getMarking() {
                    return marking;
                }

                public int getOldstockstatus() {
                    return oldstockstatus;
                }

                public String getOrgcode() {
                    return orgcode;
                }

                public int getPackingcoef() {
                    return packingcoef;
                }

                public String getPickuptype() {
                    return pickuptype;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductPic() {
                    return productPic;
                }

                public BigDecimal getYjbDeductPrice() {
                    return yjbDeductPrice;
                }

                public String getProductcode() {
                    return productcode;
                }

                public String getProductid() {
                    return productid;
                }

                public int getQuantity() {
                    return quantity;
                }

                public BigDecimal getSaleprice() {
                    return saleprice;
                }

                public BigDecimal getMarketprice() {
                    return marketprice;
                }

                public String getSku() {
                    return sku;
                }

                public boolean isStatus() {
                    return status;
                }

                public String getStncode() {
                    return stncode;
                }

                public String getStnid() {
                    return stnid;
                }

                public String getStnname() {
                    return stnname;
                }

                public int getStockNum() {
                    return stockNum;
                }

                public int getStockstatus() {
                    return stockstatus;
                }

                public String getTenantid() {
                    return tenantid;
                }

                public String getUnits() {
                    return units;
                }

                public String getUserid() {
                    return userid;
                }

                public int getVersionnumber() {
                    return versionnumber;
                }

                /**
                 * Reads the isManage field; the matching setter is setManage, not setIsManage.
                 */
                public boolean isManage() {
                    return isManage;
                }

                public void setCartstatus(boolean cartstatus) {
                    this.cartstatus = cartstatus;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public void setGoodsStatus(int goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsmultipackage(boolean ismultipackage) {
                    this.ismultipackage = ismultipackage;
                }

                public void setMarking(String marking) {
                    this.marking = marking;
                }

                public void setOldstockstatus(int oldstockstatus) {
                    this.oldstockstatus = oldstockstatus;
                }

                public void setOrgcode(String orgcode) {
                    this.orgcode = orgcode;
                }

                public void setPackingcoef(int packingcoef) {
                    this.packingcoef = packingcoef;
                }

                public void setPickuptype(String pickuptype) {
                    this.pickuptype = pickuptype;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setProductPic(String productPic) {
                    this.productPic = productPic;
                }

                public void setYjbDeductPrice(BigDecimal yjbDeductPrice) {
                    this.yjbDeductPrice = yjbDeductPrice;
                }

                public void setProductcode(String productcode) {
                    this.productcode = productcode;
                }

                public void setProductid(String productid) {
                    this.productid = productid;
                }

                /**
                 * Stores the value without checking it against stockNum or packingcoef.
                 */
                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSaleprice(BigDecimal saleprice) {
                    this.saleprice = saleprice;
                }

                public void setMarketprice(BigDecimal marketprice) {
                    this.marketprice = marketprice;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public void setStncode(String stncode) {
                    this.stncode = stncode;
                }

                public void setStnid(String stnid) {
                    this.stnid = stnid;
                }

                public void setStnname(String stnname) {
                    this.stnname = stnname;
                }

                public void setStockNum(int stockNum) {
                    this.stockNum = stockNum;
                }

                public void setStockstatus(int stockstatus) {
                    this.stockstatus = stockstatus;
                }

                public void setTenantid(String tenantid) {
                    this.tenantid = tenantid;
                }

                public void setUnits(String units) {
                    this.units = units;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public void setVersionnumber(int versionnumber) {
                    this.versionnumber = versionnumber;
                }

                public void setManage(boolean manage) {
                    isManage = manage;
                }
            }
        }

        /**
         * An entry in the flat invalidProductItems list. Unlike the normal groups, it has no store
         * grouping, no per-group totals, no marketprice and no isManage flag.
         */
        public static class InvalidProductItemsBean {

            private boolean cartstatus;
            private String createtime;
            private int goodsStatus;
            private String id;
            private boolean ismultipackage;
            private String marking;
            private int oldstockstatus;
            private String orgcode;
            private int packingcoef;
            private String pickuptype;
            private String productName;
            private String productPic;
            /**
             * yjbDeductPrice and saleprice are null until set, so reading them needs a null check
             * before any arithmetic.
             */
            private BigDecimal yjbDeductPrice;
            private String productcode;
            private String productid;
            /**
             * No range check is made, so a value of 0 or a negative value is kept as given.
             */
            private int quantity;
            private BigDecimal saleprice;
            private String sku;
            private boolean status;
            private String stncode;
            private String stnid;
            private String stnname;
            /**
             * stockNum and stockstatus are set separately, and nothing here keeps them consistent
             * with each other.
             */
            private int stockNum;
            private int stockstatus;
            private String tenantid;
            private String units;
            private String userid;
            private int versionnumber;

            public boolean isCartstatus() {
                return cartstatus;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public String getId() {
                return id;
            }

            public boolean isIsmultipackage() {
                return ismultipackage;
            }

            public String getMarking() {
                return marking;
            }

            public int getOldstockstatus() {
                return oldstockstatus;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public int getPackingcoef() {
                return packingcoef;
            }

            public String getPickuptype() {
                return pickuptype;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPic() {
                return productPic;
            }

            /**
             * Returns the stored BigDecimal, or null when it was never set.
             */
            public BigDecimal getYjbDeductPrice() {
                return yjbDeductPrice;
            }

            public String getProductcode() {
                return productcode;
            }

            public String getProductid() {
                return productid;
            }

            public int getQuantity() {
                return quantity;
            }

            /**
             * Returns the stored value, or null; there is no market price to compare it with in
             * this class.
             */
            public BigDecimal getSaleprice() {
                return saleprice;
            }

            public String getSku() {
                return sku;
            }

            public boolean isStatus() {
                return status;
            }

            public String getStncode() {
                return stncode;
            }

            public String getStnid() {
                return stnid;
            }

            public String getStnname() {
                return stnname;
            }

            public int getStockNum() {
                return stockNum;
            }

            public int getStockstatus() {
                return stockstatus;
            }

            public String getTenantid() {
                return tenantid;
            }

            public String getUnits() {
                return units;
            }

            public String getUserid() {
                return userid;
            }

            public int getVersionnumber() {
                return versionnumber;
            }

            public void setCartstatus(boolean cartstatus) {
                this.cartstatus = cartstatus;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsmultipackage(boolean ismultipackage) {
                this.ismultipackage = ismultipackage;
            }

            public void setMarking(String marking) {
                this.marking = marking;
            }

            public void setOldstockstatus(int oldstockstatus) {
                this.oldstockstatus = oldstockstatus;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public void setPackingcoef(int packingcoef) {
                this.packingcoef = packingcoef;
            }

            public void setPickuptype(String pickuptype) {
                this.pickuptype = pickuptype;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public void setYjbDeductPrice(BigDecimal yjbDeductPrice) {
                this.yjbDeductPrice = yjbDeductPrice;
            }

            public void setProductcode(String productcode) {
                this.productcode = productcode;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            /**
             * Stores the value as given, with no check against stockNum.
             */
            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSaleprice(BigDecimal saleprice) {
                this.saleprice = saleprice;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public void setStnid(String stnid) {
                this.stnid = stnid;
            }

            public void setStnname(String stnname) {
                this.stnname = stnname;
            }

            /**
             * Writes only stockNum; stockstatus keeps its previous value.
             */
            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public void setStockstatus(int stockstatus) {
                this.stockstatus = stockstatus;
            }

            public void setTenantid(String tenantid) {
                this.tenantid = tenantid;
            }

            public void setUnits(String units) {
                this.units = units;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            /**
             * Stores the value as given; 0 remains the default when this is never called.
             */
            public void setVersionnumber(int versionnumber) {
                this.versionnumber = versionnumber;
            }
        }
    }
}
