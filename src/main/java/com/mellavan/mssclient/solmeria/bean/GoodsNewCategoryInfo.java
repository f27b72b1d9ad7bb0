/*
 * Carries a response envelope made of an error code, an error message and a data payload. The
 * payload holds a type, an activity name and a list of goods summary items. Every class here is a
 * plain field holder whose getters and setters read or replace fields directly. Unlike
 * GoodsBaseBean, item prices, stock and the warning flag are Strings, so callers parse them before
 * arithmetic or comparisons.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsNewCategoryInfo implements Serializable{

    /**
     * errorCode is a primitive int, so an unset code reads as 0, the same as an explicit 0.
     */
    private int errorCode;
    private String errorMsg;
    /**
     * data has no initializer and neither does CategoryInfo.list, so iterating items needs null
     * checks on getData() and then on getList().
     */
    private CategoryInfo data;

    public CategoryInfo getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setData(CategoryInfo data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Declared Serializable, like the outer class and Items.
     */
    public static class CategoryInfo implements Serializable{

        private List<Items> list;
        /**
         * type is an int that defaults to 0 when never set.
         */
        private int type;
        private String activityName;

        public String getActivityName() {
            return activityName;
        }

        public List<Items> getList() {
            return list;
        }

        public int getType() {
            return type;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setList(List<Items> list) {
            this.list = list;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One goods summary row in which every field except multiPackage is a String, including
         * the ids, prices, stock count and warning flag.
         */
        public static class Items implements Serializable{

            private String image;//图片
            private String name;//名称
            private String id;
            /**
             * Prices arrive as text. new BigDecimal(getCurrPrice()) is exact for "19.90", but
             * throws NullPointerException for null and NumberFormatException for "" or other
             * non-numeric text.
             */
            private String currPrice;
            private String marketPrice;
            /**
             * The stock count is text. Integer.parseInt("12") gives 12, and the call throws
             * NumberFormatException for null, "" or a decimal such as "12.0".
             */
            private String stockNum;
            private String packageMdu; //多规格描述
            /**
             * multiPackage is a primitive boolean defaulting to false, and nothing ties it to the
             * packageMdu String above.
             */
            private boolean multiPackage; //是否多规格
            private String coinNum;
            private String goodsCode; //商品代码
            private String shopCode; //商家代码
            private String shopName; //商家名称
            private String supplierType; //供应商类型
            private String varietyId;
            private String topCategoryId;
            /**
             * This flag is a String here but a boolean in GoodsBaseBean. Boolean.parseBoolean
             * returns true only for "true" in any letter case, and returns false for null.
             */
            private String isWarn; //是否预警

            public String getCoinNum() {
                return coinNum;
            }

            public String getCurrPrice() {
                return currPrice;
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

            /**
             * With getIsWarn and setIsWarn the bean property is named isWarn. In GoodsBaseBean,
             * isWarn() and setWarn() name it warn instead.
             */
            public String getIsWarn() {
                return isWarn;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getName() {
                return name;
            }

            public String getPackageMdu() {
                return packageMdu;
            }

            public String getShopCode() {
                return shopCode;
            }

            public String getShopName() {
                return shopName;
            }

            public String getStockNum() {
                return stockNum;
            }

            public String getSupplierType() {
                return supplierType;
            }

            public String getTopCategoryId() {
                return topCategoryId;
            }

            public String getVarietyId() {
                return varietyId;
            }

            public boolean isMultiPackage() {
                return multiPackage;
            }

            public void setCoinNum(String coinNum) {
                this.coinNum = coinNum;
            }

            public void setCurrPrice(String currPrice) {
                this.currPrice = currPrice;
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

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setMultiPackage(boolean multiPackage) {
                this.multiPackage = multiPackage;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackageMdu(String packageMdu) {
                this.packageMdu = packageMdu;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setStockNum(String stockNum) {
                this.stockNum = stockNum;
            }

            public void setSupplierType(String supplierType) {
                this.supplierType = supplierType;
            }

            public void setTopCategoryId(String topCategoryId) {
                this.topCategoryId = topCategoryId;
            }

            public void setVarietyId(String varietyId) {
                this.varietyId = varietyId;
            }
        }
    }

}
