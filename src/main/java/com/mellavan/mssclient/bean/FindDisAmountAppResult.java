/*
 * Holds a single-item response: msg and retCode at the top, then data, which wraps exactly one
 * DiscountdataBean. Reading the item takes two hops, getData().getDiscountdata(), and either hop
 * returns null if its setter was never called, so each step needs a null check.
 */
package com.mellavan.mssclient.bean;

public class FindDisAmountAppResult {
    private DataBean data;
    private String msg;
    private int retCode;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public static class DataBean {
        private DiscountdataBean discountdata;

        public DiscountdataBean getDiscountdata() {
            return discountdata;
        }

        public void setDiscountdata(DiscountdataBean discountdata) {
            this.discountdata = discountdata;
        }

        public static class DiscountdataBean {
            private String describe;
            /**
             * newTime is a long here, while FindDisAmountAppListResult keeps its newTime as a
             * String at the top level. A value can't be passed from one to the other without
             * conversion.
             */
            private long newTime;
            private String title;
            private String url;

            public String getDescribe() {
                return describe;
            }

            public long getNewTime() {
                return newTime;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setNewTime(long newTime) {
                this.newTime = newTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
