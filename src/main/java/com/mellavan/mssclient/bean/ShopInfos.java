/*
 * Holds a success flag and a list of product entries. Each entry carries text fields, two double
 * prices, an integer sort value and its own list of labels. setData and setLabelList keep the list
 * passed in, and the getters hand back that same list, so changes made through either reference
 * show in both. Nothing here sorts by the sorts fields or checks the prices, and unset lists read
 * null, not empty.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class ShopInfos {

    private boolean success;
    /**
     * Null until set, so callers must handle both a missing list and an empty one.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String createtime;
        private String createuser;
        private String delstatus;
        private String id;
        private String jumplink;
        /**
         * Stored as a double, so a value such as 0.1 is a binary approximation. Adding 0.1 and 0.2
         * gives 0.30000000000000004 rather than 0.3, so round or format before display or
         * comparison.
         */
        private double marketprice;
        private String picpath;
        private String productid;
        private String productname;
        /**
         * Uses the same double representation as marketprice, so comparing the two prices with ==
         * can fail on values that look equal in text.
         */
        private double sellprice;
        /**
         * Only stored here, and reads 0 when never set.
         */
        private int sorts;
        /**
         * Null until set, and getLabelList returns the stored list itself rather than a copy.
         */
        private List<LabelListBean> labelList;

        public String getCreatetime() {
            return createtime;
        }

        public String getCreateuser() {
            return createuser;
        }

        public String getDelstatus() {
            return delstatus;
        }

        public String getId() {
            return id;
        }

        public String getJumplink() {
            return jumplink;
        }

        public double getMarketprice() {
            return marketprice;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getProductid() {
            return productid;
        }

        public String getProductname() {
            return productname;
        }

        public double getSellprice() {
            return sellprice;
        }

        public int getSorts() {
            return sorts;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public void setDelstatus(String delstatus) {
            this.delstatus = delstatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumplink(String jumplink) {
            this.jumplink = jumplink;
        }

        public void setMarketprice(double marketprice) {
            this.marketprice = marketprice;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public void setSorts(int sorts) {
            this.sorts = sorts;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * Repeats the createtime, createuser, delstatus, id and productid field names of DataBean.
         * Nothing here ties a label's productid to its parent entry's productid, so the two can
         * differ.
         */
        public static class LabelListBean {

            private String createtime;
            private String createuser;
            private String delstatus;
            private String id;
            private String labelname;
            /**
             * Kept as a string exactly as given, with no colour parsing in this class, so any
             * conversion is up to the caller.
             */
            private String labelrgb;
            private String productid;
            /**
             * Reads 0 when never set.
             */
            private int sorts;

            public String getCreatetime() {
                return createtime;
            }

            public String getCreateuser() {
                return createuser;
            }

            public String getDelstatus() {
                return delstatus;
            }

            public String getId() {
                return id;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getLabelrgb() {
                return labelrgb;
            }

            public String getProductid() {
                return productid;
            }

            public int getSorts() {
                return sorts;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCreateuser(String createuser) {
                this.createuser = createuser;
            }

            public void setDelstatus(String delstatus) {
                this.delstatus = delstatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public void setLabelrgb(String labelrgb) {
                this.labelrgb = labelrgb;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }
        }
    }
}
