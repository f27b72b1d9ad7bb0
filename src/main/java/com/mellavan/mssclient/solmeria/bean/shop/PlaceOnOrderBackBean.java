package com.mellavan.mssclient.solmeria.bean.shop;

import java.io.Serializable;
import java.util.List;

/** The answer of placing a shop order. */
public class PlaceOnOrderBackBean implements Serializable {
    private int code;
    private String message;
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

    public static class DataBean implements Serializable {
        private String billno;
        private boolean zeroPurchase;
        private List<InvalidCommodity> invalidCommodity;

        public String getBillno() {
            return billno;
        }

        public boolean isZeroPurchase() {
            return zeroPurchase;
        }

        public List<InvalidCommodity> getInvalidCommodity() {
            return invalidCommodity;
        }
    }

    public static class InvalidCommodity implements Serializable {
        private String hisensecoding;
        private int lowStock;
        private String productId;
        private String productName;
        private String productPic;
        private String skuCode;
        private int stock;
        private int stockStatus;

        public String getHisensecoding() {
            return hisensecoding;
        }

        public int getLowStock() {
            return lowStock;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public int getStock() {
            return stock;
        }

        public int getStockStatus() {
            return stockStatus;
        }
    }
}
