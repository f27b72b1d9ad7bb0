/*
 * Holds a checkout pay-type response: retCode plus a list of entries. Each entry describes one pay
 * option by its codes, names, icon, remark and an ischecked value, and can carry discount and
 * order details in two nested objects. The innermost DiscountdataBean repeats the discount fields
 * of QuickPassDiscount with an extra swtid. Every type is a set of private fields with one getter
 * and one setter each, and nothing validates, sorts or links the values, so the shape of the data
 * is the whole contract.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class QuickPayCheckoutPayType {

    private int retCode;
    /**
     * Stored as given: null until setData is called, and an empty list stays empty, so code that
     * iterates it must handle both cases. The getter returns this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * One entry of the list. Its seven String fields default to null, ischecked defaults to 0, and
     * the two nested objects stay null when they are never set.
     */
    public static class DataBean {
        private DiscountDataBean discountData;
        /**
         * An int, not a boolean, so any number can be stored here. Nothing in this code gives
         * meaning to particular values.
         */
        private int ischecked;
        private OrderInfoBean orderInfo;
        private String paycode;
        private String payicon;
        private String payname;
        private String remark;
        private String typecode;
        private String typename;

        public DiscountDataBean getDiscountData() {
            return discountData;
        }

        public int getIschecked() {
            return ischecked;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public String getPaycode() {
            return paycode;
        }

        public String getPayicon() {
            return payicon;
        }

        public String getPayname() {
            return payname;
        }

        public String getRemark() {
            return remark;
        }

        public String getTypecode() {
            return typecode;
        }

        public String getTypename() {
            return typename;
        }

        public void setDiscountData(DiscountDataBean discountData) {
            this.discountData = discountData;
        }

        public void setIschecked(int ischecked) {
            this.ischecked = ischecked;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }

        public void setPayicon(String payicon) {
            this.payicon = payicon;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        /**
         * Wraps the discount detail together with isoilcoupon. It is reached as
         * entry.getDiscountData().getDiscountdata(), and either level can be null.
         */
        public static class DiscountDataBean {
            private DiscountdataBean discountdata;
            /**
             * A boxed Integer, unlike the int fields elsewhere, so an unset value stays null
             * rather than 0.
             */
            private Integer isoilcoupon;

            public DiscountdataBean getDiscountdata() {
                return discountdata;
            }

            /**
             * Assigning this result to an int unboxes it, which throws NullPointerException when
             * the field was never set.
             */
            public Integer getIsoilcoupon() {
                return isoilcoupon;
            }

            public void setDiscountdata(DiscountdataBean discountdata) {
                this.discountdata = discountdata;
            }

            public void setIsoilcoupon(Integer isoilcoupon) {
                this.isoilcoupon = isoilcoupon;
            }

            /**
             * Same fields as QuickPassDiscount's DiscountdataBean plus swtid. The two are separate
             * types with no conversion between them, so code that handles both has to copy the
             * fields one by one.
             */
            public static class DiscountdataBean {
                private int disamount;
                private int discountlimitcode;
                private String discountlimitname;
                private String id;
                private String mobilephone;
                private String swtid;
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

                public String getSwtid() {
                    return swtid;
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

                public void setSwtid(String swtid) {
                    this.swtid = swtid;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Order details for the entry: eight int fields that default to 0 and three Strings that
         * default to null. No method here sums them, compares them or checks them against each
         * other.
         */
        public static class OrderInfoBean {
            /**
             * amounthigh is the one String among the fields named amount or total, so it comes
             * back as text, and any arithmetic on it needs the caller to parse it first.
             */
            private String amounthigh;
            private int coupontotal;
            private int expire;
            private String saleno;
            private int sstotal;
            private String stncode;
            /**
             * Each view_ field is independent of the like-named field without the prefix. Setting
             * sstotal leaves view_sstotal unchanged, so both must be set if both are read.
             */
            private int view_sstotal;
            private int view_yhtotal;
            private int view_ystotal;
            private int yhtotal;
            private int ystotal;

            public String getAmounthigh() {
                return amounthigh;
            }

            public int getCoupontotal() {
                return coupontotal;
            }

            public int getExpire() {
                return expire;
            }

            public String getSaleno() {
                return saleno;
            }

            public int getSstotal() {
                return sstotal;
            }

            public String getStncode() {
                return stncode;
            }

            public int getView_sstotal() {
                return view_sstotal;
            }

            public int getView_yhtotal() {
                return view_yhtotal;
            }

            public int getView_ystotal() {
                return view_ystotal;
            }

            public int getYhtotal() {
                return yhtotal;
            }

            public int getYstotal() {
                return ystotal;
            }

            public void setAmounthigh(String amounthigh) {
                this.amounthigh = amounthigh;
            }

            public void setCoupontotal(int coupontotal) {
                this.coupontotal = coupontotal;
            }

            public void setExpire(int expire) {
                this.expire = expire;
            }

            public void setSaleno(String saleno) {
                this.saleno = saleno;
            }

            public void setSstotal(int sstotal) {
                this.sstotal = sstotal;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public void setView_sstotal(int view_sstotal) {
                this.view_sstotal = view_sstotal;
            }

            public void setView_yhtotal(int view_yhtotal) {
                this.view_yhtotal = view_yhtotal;
            }

            public void setView_ystotal(int view_ystotal) {
                this.view_ystotal = view_ystotal;
            }

            public void setYhtotal(int yhtotal) {
                this.yhtotal = yhtotal;
            }

            /**
             * Like every setter here it stores any int, including negative ones, with no range
             * check.
             */
            public void setYstotal(int ystotal) {
                this.ystotal = ystotal;
            }
        }
    }
}
