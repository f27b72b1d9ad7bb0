package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

/** The answer of the station stock request. */
public class StationNotShopBean {
    private int code;
    private String message;
    private NotShopBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public NotShopBean getData() {
        return data;
    }

    public static class NotShopBean {
        private List<ProductStockList> productStockList;

        public List<ProductStockList> getProductStockList() {
            return productStockList;
        }

        public static class ProductStockList {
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

            public void setHisensecoding(String hisensecoding) {
                this.hisensecoding = hisensecoding;
            }

            public int getLowStock() {
                return lowStock;
            }

            public void setLowStock(int lowStock) {
                this.lowStock = lowStock;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPic() {
                return productPic;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getStockStatus() {
                return stockStatus;
            }

            public void setStockStatus(int stockStatus) {
                this.stockStatus = stockStatus;
            }
        }
    }
}
