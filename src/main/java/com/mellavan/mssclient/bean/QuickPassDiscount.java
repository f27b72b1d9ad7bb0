/*
 * Holds a discount response as plain fields: an int retCode beside a data object, whose nested
 * discountdata carries disamount, the discount limit code and name, id, mobilephone and title.
 * Values go in through the setters and come out through the getters unchanged, since no method
 * here checks, converts or combines them.
 */
package com.mellavan.mssclient.bean;

public class QuickPassDiscount {
    private DataBean data;
    /**
     * A primitive int, so an instance whose setter was never called reports 0, and that cannot be
     * told apart from an explicit 0.
     */
    private int retCode;

    public DataBean getData() {
        return data;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public static class DataBean {
        /**
         * Null until setDiscountdata is called, so code that reads getData().getDiscountdata() has
         * to check both levels for null.
         */
        private DiscountdataBean discountdata;

        public DiscountdataBean getDiscountdata() {
            return discountdata;
        }

        public void setDiscountdata(DiscountdataBean discountdata) {
            this.discountdata = discountdata;
        }

        public static class DiscountdataBean {
            /**
             * disamount and discountlimitcode are ints that default to 0. The four String fields
             * below default to null.
             */
            private int disamount;
            private int discountlimitcode;
            private String discountlimitname;
            private String id;
            private String mobilephone;
            private String title;

            public int getDisamount() {
                return disamount;
            }

            public int getDiscountlimitcode() {
                return discountlimitcode;
            }

            public String getDiscountlimitname() {
                return discountlimitname;
            }

            public String getId() {
                return id;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getTitle() {
                return title;
            }

            public void setDisamount(int disamount) {
                this.disamount = disamount;
            }

            public void setDiscountlimitcode(int discountlimitcode) {
                this.discountlimitcode = discountlimitcode;
            }

            public void setDiscountlimitname(String discountlimitname) {
                this.discountlimitname = discountlimitname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
