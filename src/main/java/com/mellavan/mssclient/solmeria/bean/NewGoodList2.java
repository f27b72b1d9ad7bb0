/*
 * Holds one paged list response: an envelope with a success flag, an error code and a message
 * wraps a NewGoodData page, and that page's items list carries one NewGoodItems per entry. Every
 * class here is a plain mutable holder. Setters store the given value and getters return it, with
 * no checks, copies or conversions, so a caller fills the tree from the top down and reads it back
 * the same way. Each nested class also implements Serializable, which Java serialization needs
 * before the whole tree can be serialized.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has success false and data null, so it reads as a failed, empty response until
 * the setters run.
 */
public class NewGoodList2 implements Serializable {

    private NewGoodData data;
    private String errorCode;
    private String message;
    /**
     * A primitive, so an unset value reads as false rather than null.
     */
    private boolean success;

    /**
     * Null until setData runs, and still readable while success is false, because nothing ties the
     * two together.
     */
    public NewGoodData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(NewGoodData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One page of results. The counts are Integer rather than int, so any of them can be null, and
     * unboxing a null one into an int throws NullPointerException.
     */
    public static class NewGoodData implements Serializable{

        private List<NewGoodItems> items;
        private Integer pageNum;
        private Integer pageSize;
        private Integer size;
        private Integer total;
        /**
         * totalPage is kept as a String while total is an Integer. Nothing here converts or
         * cross-checks them, so a caller that needs totalPage as a number must parse it.
         */
        private String totalPage;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * page. It is null until setItems is called.
         */
        public List<NewGoodItems> getItems() {
            return items;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getSize() {
            return size;
        }

        public Integer getTotal() {
            return total;
        }



        public String getTotalPage() {
            return totalPage;
        }

        public void setItems(List<NewGoodItems> items) {
            this.items = items;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }


        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One list entry. Prices are primitive doubles and stockNum, shopNum and lube are
         * primitive ints, so unset ones read as 0. multiPackage and multiSpecs are Integer and
         * read as null instead.
         */
        public static class NewGoodItems implements Serializable{

            private String cartid;
            /**
             * Backs both the coinPrice and the coinNum accessors, because there is no separate
             * coinNum field.
             */
            private double coinPrice;
            private double currPrice;
            /**
             * A per-item error code, held apart from the envelope's errorCode on NewGoodList2.
             */
            private String errorCode;
            private String goodsCode;
            private String id;
            private String image;
            /**
             * Held as a String, so by JavaBeans naming its getter is getIsWarn and its property is
             * isWarn. popup, by contrast, is a boolean read through isPopup.
             */
            private String isWarn;
            private int lube;
            private double marketPrice;
            private String morePackageNum;
            private Integer multiPackage;
            private Integer multiSpecs;
            private String name;
            private double originalPrice;
            private String ownSpec;
            private String packageMdu;
            private boolean popup;
            private int shopNum;
            private String skuCode;
            private int stockNum;
            private String supplierType;
            private String unit;

            public String getCartid() {
                return cartid;
            }

            // coinNum shares its value with coinPrice
            public double getCoinNum() {
                return coinPrice;
            }

            public double getCoinPrice() {
                return coinPrice;
            }

            public double getCurrPrice() {
                return currPrice;
            }

            public String getErrorCode() {
                return errorCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getIsWarn() {
                return isWarn;
            }

            public int getLube() {
                return lube;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public String getMorePackageNum() {
                return morePackageNum;
            }

            /**
             * Integer, so a caller that unboxes it or compares it with == must allow for null.
             */
            public Integer getMultiPackage() {
                return multiPackage;
            }

            public Integer getMultiSpecs() {
                return multiSpecs;
            }

            public String getName() {
                return name;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public String getOwnSpec() {
                return ownSpec;
            }

            public String getPackageMdu() {
                return packageMdu;
            }

            public int getShopNum() {
                return shopNum;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public int getStockNum() {
                return stockNum;
            }

            public String getSupplierType() {
                return supplierType;
            }

            public String getUnit() {
                return unit;
            }

            public boolean isPopup() {
                return popup;
            }

            public void setCartid(String cartid) {
                this.cartid = cartid;
            }

            /**
             * Writes coinPrice, so setCoinNum and setCoinPrice overwrite each other and the last
             * call wins. For example, setCoinPrice(5.0) then setCoinNum(3.0) leaves both
             * getCoinPrice() and getCoinNum() returning 3.0.
             */
            public void setCoinNum(double coinPrice) {
                this.coinPrice = coinPrice;
            }

            public void setCoinPrice(double coinPrice) {
                this.coinPrice = coinPrice;
            }

            public void setCurrPrice(double currPrice) {
                this.currPrice = currPrice;
            }

            public void setErrorCode(String errorCode) {
                this.errorCode = errorCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsWarn(String isWarn) {
                this.isWarn = isWarn;
            }

            public void setLube(int lube) {
                this.lube = lube;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setMorePackageNum(String morePackageNum) {
                this.morePackageNum = morePackageNum;
            }

            public void setMultiPackage(Integer multiPackage) {
                this.multiPackage = multiPackage;
            }

            public void setMultiSpecs(Integer multiSpecs) {
                this.multiSpecs = multiSpecs;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setOwnSpec(String ownSpec) {
                this.ownSpec = ownSpec;
            }

            public void setPackageMdu(String packageMdu) {
                this.packageMdu = packageMdu;
            }

            public void setPopup(boolean popup) {
                this.popup = popup;
            }

            public void setShopNum(int shopNum) {
                this.shopNum = shopNum;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public void setSupplierType(String supplierType) {
                this.supplierType = supplierType;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
