/*
 * Holds a nested response: an int result code and a message at the top, and a data object that
 * groups payment descriptor strings with three sub-records for order amounts, card state and
 * limits, and a discount. Every class here is a plain holder with no logic, so each getter returns
 * exactly what its setter last stored, and nothing checks, converts or links values across
 * objects. A field that is never set keeps the Java default, null for strings and nested objects
 * and 0 for ints, so a caller cannot tell an absent int from a real 0. Code walking down from
 * getData() has to null-check at each level.
 */
package com.mellavan.mssclient.bean;

public class AddOilCardQuickpayInfo {

    /**
     * The top-level result is an int, while the card sub-record keeps its own retcode as a String;
     * nothing relates the two values.
     */
    private int retCode;
    private String msg;
    /**
     * Null until setData is called, and every nested record is reached only through this object.
     */
    private DataBean data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own without an outer instance and then handed to
     * setData.
     */
    public static class DataBean {

        /**
         * The paycode, payicon, payname, typecode, typename and remark strings are stored as
         * given, with no format or length check.
         */
        private String paycode;
        private String payicon;
        private String payname;
        private String typecode;
        private String typename;
        private String remark;
        /**
         * The three nested objects start null and are independent, so any one may be present while
         * the others are missing.
         */
        private OrderInfoBean orderInfo;
        private CardInfoBean cardInfo;
        private DiscountDataBean discountData;

        public String getPaycode() {
            return paycode;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }

        public String getPayicon() {
            return payicon;
        }

        public void setPayicon(String payicon) {
            this.payicon = payicon;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getTypecode() {
            return typecode;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public void setCardInfo(CardInfoBean cardInfo) {
            this.cardInfo = cardInfo;
        }

        public DiscountDataBean getDiscountData() {
            return discountData;
        }

        public void setDiscountData(DiscountDataBean discountData) {
            this.discountData = discountData;
        }

        /**
         * Keeps order figures as given. amounthigh is a String while the other amounts are ints,
         * so any arithmetic across them needs a conversion this class does not do.
         */
        public static class OrderInfoBean {

            private String amounthigh;
            /**
             * Each plain total and its view_ counterpart (ystotal and view_ystotal, sstotal and
             * view_sstotal, yhtotal and view_yhtotal) is a separate field, and setting one never
             * updates the other.
             */
            private int ystotal;
            private int sstotal;
            private int view_sstotal;
            private int view_ystotal;
            private int yhtotal;
            private int view_yhtotal;
            /**
             * An int, so it reads 0 when never set, the same as a real zero value.
             */
            private int coupontotal;
            /**
             * Kept as a String, the same type as the stncode field of AddOilPullinInfo, so values
             * can be passed between them without conversion.
             */
            private String stncode;
            private String saleno;

            public String getAmounthigh() {
                return amounthigh;
            }

            public void setAmounthigh(String amounthigh) {
                this.amounthigh = amounthigh;
            }

            public int getYstotal() {
                return ystotal;
            }

            public void setYstotal(int ystotal) {
                this.ystotal = ystotal;
            }

            public int getSstotal() {
                return sstotal;
            }

            public void setSstotal(int sstotal) {
                this.sstotal = sstotal;
            }

            public int getView_sstotal() {
                return view_sstotal;
            }

            public void setView_sstotal(int view_sstotal) {
                this.view_sstotal = view_sstotal;
            }

            public int getView_ystotal() {
                return view_ystotal;
            }

            public void setView_ystotal(int view_ystotal) {
                this.view_ystotal = view_ystotal;
            }

            public int getYhtotal() {
                return yhtotal;
            }

            public void setYhtotal(int yhtotal) {
                this.yhtotal = yhtotal;
            }

            public int getView_yhtotal() {
                return view_yhtotal;
            }

            public void setView_yhtotal(int view_yhtotal) {
                this.view_yhtotal = view_yhtotal;
            }

            public int getCoupontotal() {
                return coupontotal;
            }

            public void setCoupontotal(int coupontotal) {
                this.coupontotal = coupontotal;
            }

            public String getStncode() {
                return stncode;
            }

            public void setStncode(String stncode) {
                this.stncode = stncode;
            }

            public String getSaleno() {
                return saleno;
            }

            public void setSaleno(String saleno) {
                this.saleno = saleno;
            }
        }

        /**
         * Shares many field names with AddoilCardInfoNew in this package, but it is not Parcelable
         * and keeps notoil_flag as a String where that class uses an int, so copying between them
         * needs a conversion.
         */
        public static class CardInfoBean {

            /**
             * The card record's own String result fields, kept apart from the outer int retCode.
             */
            private String retcode;
            private String retmsg;
            private String sign;
            private String province;
            private String oil_name;
            private String invoice_type;
            private String lmt_areatype;
            /**
             * balance and bonus_bal are ints here, the same types AddoilCardInfoNew uses for them.
             */
            private int balance;
            private int bonus_bal;
            private String notoil_flag;
            /**
             * The three int limit fields read 0 when never set, while the remaining lmt_ fields
             * are Strings and read null.
             */
            private int lmt_amtonce;
            private int lmt_cnttdy;
            private int lmt_sumtdy;
            private String card_no;
            private String lmt_licplat;
            private String lmt_unit;
            private String lmt_area;
            private String lmt_oil;
            private String get_inv_type;

            public String getRetcode() {
                return retcode;
            }

            public void setRetcode(String retcode) {
                this.retcode = retcode;
            }

            public String getRetmsg() {
                return retmsg;
            }

            public void setRetmsg(String retmsg) {
                this.retmsg = retmsg;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getOil_name() {
                return oil_name;
            }

            public void setOil_name(String oil_name) {
                this.oil_name = oil_name;
            }

            public String getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(String invoice_type) {
                this.invoice_type = invoice_type;
            }

            public String getLmt_areatype() {
                return lmt_areatype;
            }

            public void setLmt_areatype(String lmt_areatype) {
                this.lmt_areatype = lmt_areatype;
            }

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public int getBonus_bal() {
                return bonus_bal;
            }

            public void setBonus_bal(int bonus_bal) {
                this.bonus_bal = bonus_bal;
            }

            public String getNotoil_flag() {
                return notoil_flag;
            }

            public void setNotoil_flag(String notoil_flag) {
                this.notoil_flag = notoil_flag;
            }

            public int getLmt_amtonce() {
                return lmt_amtonce;
            }

            public void setLmt_amtonce(int lmt_amtonce) {
                this.lmt_amtonce = lmt_amtonce;
            }

            public int getLmt_cnttdy() {
                return lmt_cnttdy;
            }

            public void setLmt_cnttdy(int lmt_cnttdy) {
                this.lmt_cnttdy = lmt_cnttdy;
            }

            public int getLmt_sumtdy() {
                return lmt_sumtdy;
            }

            public void setLmt_sumtdy(int lmt_sumtdy) {
                this.lmt_sumtdy = lmt_sumtdy;
            }

            public String getCard_no() {
                return card_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public String getLmt_licplat() {
                return lmt_licplat;
            }

            public void setLmt_licplat(String lmt_licplat) {
                this.lmt_licplat = lmt_licplat;
            }

            public String getLmt_unit() {
                return lmt_unit;
            }

            public void setLmt_unit(String lmt_unit) {
                this.lmt_unit = lmt_unit;
            }

            public String getLmt_area() {
                return lmt_area;
            }

            public void setLmt_area(String lmt_area) {
                this.lmt_area = lmt_area;
            }

            public String getLmt_oil() {
                return lmt_oil;
            }

            public void setLmt_oil(String lmt_oil) {
                this.lmt_oil = lmt_oil;
            }

            public String getGet_inv_type() {
                return get_inv_type;
            }

            public void setGet_inv_type(String get_inv_type) {
                this.get_inv_type = get_inv_type;
            }
        }

        /**
         * Only wraps one DiscountdataBean. The outer and inner class names differ just in the case
         * of one letter, so check which type a getter returns.
         */
        public static class DiscountDataBean {

            private DiscountdataBean discountdata;

            /**
             * Returns null until setDiscountdata is called, so the chain
             * getDiscountData().getDiscountdata() throws NullPointerException if either level was
             * never set.
             */
            public DiscountdataBean getDiscountdata() {
                return discountdata;
            }

            public void setDiscountdata(DiscountdataBean discountdata) {
                this.discountdata = discountdata;
            }

            /**
             * Holds one discount record: disamount and discountlimitcode are ints, and the rest
             * are Strings.
             */
            public static class DiscountdataBean {

                private String swtid;
                private String mobilephone;
                private String id;
                private String title;
                /**
                 * Stored as an int with no sign or range check, so a negative value is kept as
                 * given.
                 */
                private int disamount;
                private int discountlimitcode;
                private String discountlimitname;

                public String getSwtid() {
                    return swtid;
                }

                public void setSwtid(String swtid) {
                    this.swtid = swtid;
                }

                public String getMobilephone() {
                    return mobilephone;
                }

                public void setMobilephone(String mobilephone) {
                    this.mobilephone = mobilephone;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getDisamount() {
                    return disamount;
                }

                public void setDisamount(int disamount) {
                    this.disamount = disamount;
                }

                public int getDiscountlimitcode() {
                    return discountlimitcode;
                }

                public void setDiscountlimitcode(int discountlimitcode) {
                    this.discountlimitcode = discountlimitcode;
                }

                public String getDiscountlimitname() {
                    return discountlimitname;
                }

                public void setDiscountlimitname(String discountlimitname) {
                    this.discountlimitname = discountlimitname;
                }
            }
        }
    }
}
