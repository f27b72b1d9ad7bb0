/*
 * Holds a single-goods detail response: the same envelope shape (success flag, error code,
 * message) wraps one NewGoodBean. That bean carries lists of ServiceNames, SpecTemplate and
 * GoodsSKUDTOList entries, plus plain lists of Strings and Integers. Every class is a plain
 * mutable holder: setters store the given value and getters return the same reference, with no
 * validation, copying or conversion. Nothing here links the goods-level fields to the per-SKU
 * ones. Each nested class implements Serializable too, so the tree can go through Java
 * serialization provided the List objects handed in are themselves serializable.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.List;

/**
 * success defaults to false and data to null, so a new or partly filled envelope reads as failed
 * and empty until it is set.
 */
public class NewGoodsBase implements Serializable {

    private NewGoodBean data;
    private String errorCode;
    private String message;
    private boolean success;

    /**
     * Null until setData runs. It can also be read while success is false, because nothing couples
     * the two.
     */
    public NewGoodBean getData() {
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

    public void setData(NewGoodBean data) {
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
     * Goods-level record. Unset doubles and ints read as 0, and unset Strings and Lists read as
     * null. Unlike NewGoodItems, multiSpecs and multiPackage here are primitive ints, so they read
     * as 0 when unset and are never null.
     */
    public static class NewGoodBean implements Serializable{

        private String name;
        private String sellpoint;
        private String description;
        private String packageMdu;
        private double marketPrice;
        private double currPrice;
        private String itemType;
        private String isVirtualItem;
        private String virtualTag;
        private double originalPrice;
        /**
         * Backs both the coinPrice and the coinNum accessors, because there is no separate coinNum
         * field.
         */
        private double coinPrice;
        private String id;
        private String unionCode;
        /**
         * logisticsFee, like taxRate below, is held as a String, not a number, so a caller doing
         * arithmetic must parse it.
         */
        private String logisticsFee;
        private String shopCode;
        private String shopName;
        private String shopProductNum;
        private String shopProductPic;
        /**
         * A primitive int, so this class cannot tell an absent category from one whose value is 0.
         */
        private int topCategoryId;
        private String taxRate;
        private String supplierType;
        private String activityType;
        /**
         * Goods-level stock, stored apart from each SKU's goodsStock. No code here sums them or
         * keeps them in step.
         */
        private int stockNum;
        private String goodsCode;
        private String minPriceSkuCode;
        private int lube;

        private int   multiSpecs;
        /**
         * The explicit 0 equals Java's default for an int field, so a new bean reads 0 whether or
         * not the initializer is there. setMultiPackage can overwrite it.
         */
        private int multiPackage=0;
        private String unit;
        private String originalCountry;


        private boolean popup;
        /**
         * images, packageMduDTO and serviceIndexes hold bare values, while the other three lists
         * hold the nested types below. Each list is null until its setter runs.
         */
        private List<String> images;
        private List<ServiceNames> serviceNames;
        private List<SpecTemplate> specTemplate;
        private List<GoodsSKUDTOList> goodsSKUDTOList;
        /**
         * Held separately from the packageMdu String, and neither value is derived from the other.
         */
        private List<Integer> packageMduDTO;

        private String sellRegion;
        private String priceType;
        /**
         * An int here, whereas GoodsSKUDTOList.coinPercent is a String. Nothing converts between
         * the two.
         */
        private int coinPercent;

        private List<Integer> serviceIndexes;


        public String getActivityType() {
            return activityType;
        }

        // coinNum shares its value with coinPrice
        public double getCoinNum() {
            return coinPrice;
        }

        public int getCoinPercent() {
            return coinPercent;
        }

        public double getCoinPrice() {
            return coinPrice;
        }

        public double getCurrPrice() {
            return currPrice;
        }

        public String getDescription() {
            return description;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        /**
         * Returns the stored list itself, so adding or removing SKUs through it changes this bean.
         * It is null until setGoodsSKUDTOList runs.
         */
        public List<GoodsSKUDTOList> getGoodsSKUDTOList() {
            return goodsSKUDTOList;
        }

        public String getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public String getIsVirtualItem() {
            return isVirtualItem;
        }

        public String getItemType() {
            return itemType;
        }

        public String getLogisticsFee() {
            return logisticsFee;
        }

        public int getLube() {
            return lube;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        /**
         * Only a String is held. Nothing here checks that it matches the skuCode of any entry in
         * goodsSKUDTOList.
         */
        public String getMinPriceSkuCode() {
            return minPriceSkuCode;
        }

        public int getMultiPackage() {
            return multiPackage;
        }

        public int getMultiSpecs() {
            return multiSpecs;
        }

        public String getName() {
            return name;
        }

        public String getOriginalCountry() {
            return originalCountry;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getPackageMdu() {
            return packageMdu;
        }

        public List<Integer> getPackageMduDTO() {
            return packageMduDTO;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getSellRegion() {
            return sellRegion;
        }

        public String getSellpoint() {
            return sellpoint;
        }

        public List<Integer> getServiceIndexes() {
            return serviceIndexes;
        }

        public List<ServiceNames> getServiceNames() {
            return serviceNames;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopProductNum() {
            return shopProductNum;
        }

        public String getShopProductPic() {
            return shopProductPic;
        }

        /**
         * Reads the skuCode field declared just below. Java lets a field be declared after the
         * methods that use it, so the order has no effect.
         */
        public String getSkuCode() {
            return skuCode;
        }

        /**
         * The goods-level skuCode, kept apart from the skuCode on each GoodsSKUDTOList entry.
         */
        private String skuCode;

        public List<SpecTemplate> getSpecTemplate() {
            return specTemplate;
        }

        public int getStockNum() {
            return stockNum;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public int getTopCategoryId() {
            return topCategoryId;
        }

        public String getUnionCode() {
            return unionCode;
        }

        public String getUnit() {
            return unit;
        }

        public String getVirtualTag() {
            return virtualTag;
        }

        /**
         * JavaBeans naming for a boolean: the property is popup and is read through isPopup. It
         * defaults to false.
         */
        public boolean isPopup() {
            return popup;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        /**
         * Writes coinPrice, so setCoinNum and setCoinPrice overwrite each other and the last call
         * wins. For example, setCoinNum(2.0) then setCoinPrice(4.5) leaves getCoinNum() returning
         * 4.5.
         */
        public void setCoinNum(double coinPrice) {
            this.coinPrice = coinPrice;
        }

        public void setCoinPercent(int coinPercent) {
            this.coinPercent = coinPercent;
        }

        public void setCoinPrice(double coinPrice) {
            this.coinPrice = coinPrice;
        }

        public void setCurrPrice(double currPrice) {
            this.currPrice = currPrice;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        /**
         * Stores the caller's list reference as it is, so later changes to that list show through
         * this bean.
         */
        public void setGoodsSKUDTOList(List<GoodsSKUDTOList> goodsSKUDTOList) {
            this.goodsSKUDTOList = goodsSKUDTOList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIsVirtualItem(String isVirtualItem) {
            this.isVirtualItem = isVirtualItem;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setLogisticsFee(String logisticsFee) {
            this.logisticsFee = logisticsFee;
        }

        public void setLube(int lube) {
            this.lube = lube;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setMinPriceSkuCode(String minPriceSkuCode) {
            this.minPriceSkuCode = minPriceSkuCode;
        }

        public void setMultiPackage(int multiPackage) {
            this.multiPackage = multiPackage;
        }

        public void setMultiSpecs(int multiSpecs) {
            this.multiSpecs = multiSpecs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalCountry(String originalCountry) {
            this.originalCountry = originalCountry;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPackageMdu(String packageMdu) {
            this.packageMdu = packageMdu;
        }

        public void setPackageMduDTO(List<Integer> packageMduDTO) {
            this.packageMduDTO = packageMduDTO;
        }

        public void setPopup(boolean popup) {
            this.popup = popup;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public void setSellRegion(String sellRegion) {
            this.sellRegion = sellRegion;
        }

        public void setSellpoint(String sellpoint) {
            this.sellpoint = sellpoint;
        }

        public void setServiceIndexes(List<Integer> serviceIndexes) {
            this.serviceIndexes = serviceIndexes;
        }

        public void setServiceNames(List<ServiceNames> serviceNames) {
            this.serviceNames = serviceNames;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopProductNum(String shopProductNum) {
            this.shopProductNum = shopProductNum;
        }

        public void setShopProductPic(String shopProductPic) {
            this.shopProductPic = shopProductPic;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSpecTemplate(List<SpecTemplate> specTemplate) {
            this.specTemplate = specTemplate;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public void setTopCategoryId(int topCategoryId) {
            this.topCategoryId = topCategoryId;
        }

        public void setUnionCode(String unionCode) {
            this.unionCode = unionCode;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setVirtualTag(String virtualTag) {
            this.virtualTag = virtualTag;
        }

        /**
         * A record of four Strings (type, name, tips and content). All four start null and are set
         * independently.
         */
        public static class ServiceNames implements Serializable{

            private String type;
            private String name;
            private String tips;

            /**
             * Reads content, a field declared further down after this method, which Java permits.
             */
            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public String getTips() {
                return tips;
            }

            public String getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String content;

            public void setName(String name) {
                this.name = name;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setType(String type) {
                this.type = type;
            }
        }



        /**
         * One SKU. marketPrice, purchasePrice, currPrice and coinPrice are doubles that read 0
         * when unset. cashbackPrice, purchasingPriceNotTax, coinPercent and sellNum are Strings
         * held as given, so any arithmetic on them needs parsing by the caller. Unlike
         * NewGoodBean, this class has no coinNum accessors.
         */
        public static class GoodsSKUDTOList implements Serializable{

            private double currPrice;
            private String cashbackPrice;
            private String shopCode;
            private String coinPercent;
            /**
             * A single String here, whereas NewGoodBean.specTemplate is a List of SpecTemplate.
             * Nothing here maps one to the other.
             */
            private String specTemplate;
            private String sellNum;
            private String image;
            private String purchasingPriceNotTax;
            private String skuCode;
            private String packageMdu;
            private String jdCode;
            private String id;
            private double marketPrice;
            private double purchasePrice;
            private String customsCode;
            private String packageMduDesc;
            private double coinPrice;
            private String hisenseCode;
            private String ownSpec;
            private String skuBarcode;
            /**
             * A primitive int, so an unset stock reads as 0.
             */
            private int goodsStock;
            /**
             * Stored by reference and null until setIndexes runs. getIndexes returns it without
             * copying.
             */
            private List<Integer> indexes;

            public String getCashbackPrice() {
                return cashbackPrice;
            }

            public String getCoinPercent() {
                return coinPercent;
            }

            /**
             * The per-SKU coin price, independent of NewGoodBean.coinPrice. No code here derives
             * one from the other.
             */
            public double getCoinPrice() {
                return coinPrice;
            }

            public double getCurrPrice() {
                return currPrice;
            }

            public String getCustomsCode() {
                return customsCode;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public String getHisenseCode() {
                return hisenseCode;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public List<Integer> getIndexes() {
                return indexes;
            }

            public String getJdCode() {
                return jdCode;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public String getOwnSpec() {
                return ownSpec;
            }

            public String getPackageMdu() {
                return packageMdu;
            }

            public String getPackageMduDesc() {
                return packageMduDesc;
            }

            public double getPurchasePrice() {
                return purchasePrice;
            }

            public String getPurchasingPriceNotTax() {
                return purchasingPriceNotTax;
            }

            public String getSellNum() {
                return sellNum;
            }

            public String getShopCode() {
                return shopCode;
            }

            public String getSkuBarcode() {
                return skuBarcode;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public String getSpecTemplate() {
                return specTemplate;
            }

            public void setCashbackPrice(String cashbackPrice) {
                this.cashbackPrice = cashbackPrice;
            }

            public void setCoinPercent(String coinPercent) {
                this.coinPercent = coinPercent;
            }

            public void setCoinPrice(double coinPrice) {
                this.coinPrice = coinPrice;
            }

            public void setCurrPrice(double currPrice) {
                this.currPrice = currPrice;
            }

            public void setCustomsCode(String customsCode) {
                this.customsCode = customsCode;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public void setHisenseCode(String hisenseCode) {
                this.hisenseCode = hisenseCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIndexes(List<Integer> indexes) {
                this.indexes = indexes;
            }

            public void setJdCode(String jdCode) {
                this.jdCode = jdCode;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setOwnSpec(String ownSpec) {
                this.ownSpec = ownSpec;
            }

            public void setPackageMdu(String packageMdu) {
                this.packageMdu = packageMdu;
            }

            public void setPackageMduDesc(String packageMduDesc) {
                this.packageMduDesc = packageMduDesc;
            }

            public void setPurchasePrice(double purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public void setPurchasingPriceNotTax(String purchasingPriceNotTax) {
                this.purchasingPriceNotTax = purchasingPriceNotTax;
            }

            public void setSellNum(String sellNum) {
                this.sellNum = sellNum;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public void setSkuBarcode(String skuBarcode) {
                this.skuBarcode = skuBarcode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setSpecTemplate(String specTemplate) {
                this.specTemplate = specTemplate;
            }
        }


        /**
         * Pairs a key String with a List of Strings named selected.
         */
        public static class SpecTemplate implements Serializable{

            private String key;
            /**
             * Public, so code can read or replace it directly as well as through getSelected and
             * setSelected. Both routes reach the same field.
             */
            public List<String> selected;

            public String getKey() {
                return key;
            }

            /**
             * Returns the field's own list, which is null until it is assigned.
             */
            public List<String> getSelected() {
                return selected;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * Stores the reference without copying, and passing null clears the field.
             */
            public void setSelected(List<String> selected) {
                this.selected = selected;
            }
        }
    }
}
