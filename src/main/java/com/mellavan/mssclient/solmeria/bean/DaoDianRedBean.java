/*
 * Holds a reply as status, data and dataOther strings, and defines nested static types for one
 * entry. DaoDianRedListBean carries a title, picture, end time, contact and code fields and an
 * Ecscheme. Ecscheme in turn holds coupon-scheme settings plus a list of GoodsData lines made of
 * sku, spu, code and name. The outer class keeps data as a String and has no field of any nested
 * type, so the nested classes stand apart and can be created without an outer instance. Every
 * member is a getter or setter with no checks.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

public class DaoDianRedBean {

    private String dataOther;
    /**
     * status is a String, so it must be compared with equals rather than ==, and a null status has
     * to be handled before any method is called on it.
     */
    private String status;
    /**
     * Stored as raw text; nothing in this class parses it into DaoDianRedListBean objects.
     */
    private String data;

    public String getDataOther() {
        return dataOther;
    }

    public String getStatus() {
        return status;
    }

    public void setDataOther(String dataOther) {
        this.dataOther = dataOther;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /**
     * Static nested, so it is created directly as new DaoDianRedBean.DaoDianRedListBean() with no
     * enclosing object.
     */
    public static class DaoDianRedListBean {

        private String title;
        private String picurl;
        /**
         * endtime and recordstring are long primitives, recordstring included, and both read 0
         * when absent.
         */
        private long endtime;
        private long recordstring;
        private String mobilephone;
        /**
         * prsentnum is a String, so arithmetic on it needs parsing first, and parsing throws
         * NumberFormatException on non-numeric text.
         */
        private String prsentnum;
        private String presentname;
        private String typecode;
        private String certicode;
        /**
         * isentitycard is a String, not a boolean, and its getter is getIsentitycard, so the bean
         * property name keeps the is prefix.
         */
        private String isentitycard;
        private String rechargepwd;
        /**
         * The only object-valued field of the entry. It is null until setEcscheme is called, so
         * chained calls such as getEcscheme().getSchemeId() need a null check first.
         */
        private Ecscheme ecscheme;

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }

        public long getEndtime() {
            return endtime;
        }

        public long getRecordstring() {
            return recordstring;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getPrsentnum() {
            return prsentnum;
        }

        public String getPresentname() {
            return presentname;
        }

        public String getTypecode() {
            return typecode;
        }

        public String getCerticode() {
            return certicode;
        }

        public String getIsentitycard() {
            return isentitycard;
        }

        public String getRechargepwd() {
            return rechargepwd;
        }

        public Ecscheme getEcscheme() {
            return ecscheme;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public void setRecordstring(long recordstring) {
            this.recordstring = recordstring;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setPrsentnum(String prsentnum) {
            this.prsentnum = prsentnum;
        }

        public void setPresentname(String presentname) {
            this.presentname = presentname;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public void setCerticode(String certicode) {
            this.certicode = certicode;
        }

        public void setIsentitycard(String isentitycard) {
            this.isentitycard = isentitycard;
        }

        public void setRechargepwd(String rechargepwd) {
            this.rechargepwd = rechargepwd;
        }

        public void setEcscheme(Ecscheme ecscheme) {
            this.ecscheme = ecscheme;
        }

        /**
         * Static nested inside DaoDianRedListBean and reached as
         * DaoDianRedBean.DaoDianRedListBean.Ecscheme; no entry or outer instance is needed to
         * create one.
         */
        public static class Ecscheme {

            private String schemeId;
            private String buCode;
            private String schemeName;
            private String scontent;
            private String buAbbr;
            /**
             * couponType, ruleType, couponValue, isUse, rechargeUseRule and status are Integer,
             * not int, so they read null when unset. Unboxing one of them, as in int v =
             * getCouponValue(), then throws NullPointerException.
             */
            private Integer couponType;
            private Integer ruleType;
            private Integer couponValue;
            private String jumpUrl;
            private String couponScope;
            private Integer isUse;
            private Integer rechargeUseRule;
            /**
             * consuAmount is kept as text while couponValue is an Integer, so comparing the two
             * needs a conversion first.
             */
            private String consuAmount;
            /**
             * beginTime, endTime, createdate and updatetime are long primitives that read 0 when
             * unset, unlike the Integer fields beside them, which read null.
             */
            private long beginTime;
            private long endTime;
            private String typeCode;
            private String scontentPath;
            private String remark;
            private Integer status;
            private String creator;
            private long createdate;
            private String tenantId;
            private String couponName;
            private String updateUser;
            private long updatetime;
            /**
             * Null until setGoodsData is called. The setter keeps the caller's list object itself
             * and the getter returns it unchanged, so edits made by either side are seen by both.
             */
            private List<GoodsData> goodsData;

            public String getSchemeId() {
                return schemeId;
            }

            public String getBuCode() {
                return buCode;
            }

            public String getSchemeName() {
                return schemeName;
            }

            public String getScontent() {
                return scontent;
            }

            public String getBuAbbr() {
                return buAbbr;
            }

            /**
             * Returns the boxed value as stored, which may be null.
             */
            public Integer getCouponType() {
                return couponType;
            }

            public Integer getRuleType() {
                return ruleType;
            }

            public Integer getCouponValue() {
                return couponValue;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getCouponScope() {
                return couponScope;
            }

            public Integer getIsUse() {
                return isUse;
            }

            public Integer getRechargeUseRule() {
                return rechargeUseRule;
            }

            public String getConsuAmount() {
                return consuAmount;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getScontentPath() {
                return scontentPath;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Returns an Integer that may be null; comparing it with == against another Integer
             * compares references, so equals or intValue is needed.
             */
            public Integer getStatus() {
                return status;
            }

            public String getCreator() {
                return creator;
            }

            public long getCreatedate() {
                return createdate;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public List<GoodsData> getGoodsData() {
                return goodsData;
            }

            public void setSchemeId(String schemeId) {
                this.schemeId = schemeId;
            }

            public void setBuCode(String buCode) {
                this.buCode = buCode;
            }

            public void setSchemeName(String schemeName) {
                this.schemeName = schemeName;
            }

            public void setScontent(String scontent) {
                this.scontent = scontent;
            }

            public void setBuAbbr(String buAbbr) {
                this.buAbbr = buAbbr;
            }

            public void setCouponType(Integer couponType) {
                this.couponType = couponType;
            }

            public void setRuleType(Integer ruleType) {
                this.ruleType = ruleType;
            }

            public void setCouponValue(Integer couponValue) {
                this.couponValue = couponValue;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setCouponScope(String couponScope) {
                this.couponScope = couponScope;
            }

            public void setIsUse(Integer isUse) {
                this.isUse = isUse;
            }

            public void setRechargeUseRule(Integer rechargeUseRule) {
                this.rechargeUseRule = rechargeUseRule;
            }

            public void setConsuAmount(String consuAmount) {
                this.consuAmount = consuAmount;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setScontentPath(String scontentPath) {
                this.scontentPath = scontentPath;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setCreatedate(long createdate) {
                this.createdate = createdate;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }

            public void setGoodsData(List<GoodsData> goodsData) {
                this.goodsData = goodsData;
            }

            /**
             * One goods line of a scheme, holding four strings. There is no equals or hashCode, so
             * two GoodsData with the same sku are distinct objects and both stay in the list.
             */
            public static class GoodsData {

                /**
                 * sku, spu, gcode and gname are independent strings; nothing here requires any of
                 * them to be set or keeps them consistent with one another.
                 */
                private String sku;
                private String spu;
                private String gcode;
                private String gname;

                public String getSku() {
                    return sku;
                }

                public String getSpu() {
                    return spu;
                }

                public String getGcode() {
                    return gcode;
                }

                public String getGname() {
                    return gname;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public void setSpu(String spu) {
                    this.spu = spu;
                }

                public void setGcode(String gcode) {
                    this.gcode = gcode;
                }

                public void setGname(String gname) {
                    this.gname = gname;
                }
            }
        }


    }
}
