/*
 * Plain data holders: an outer object with status, message and data strings, plus static nested
 * classes for single entries, list entries, their scheme details and goods. The outer fields never
 * refer to the nested classes, because data is a plain String, so each nested class is created and
 * filled on its own through its setters. DaoDianRedListBean is the one type here that plugs into
 * the recycler library: it reports its fieldType as the item type, and EDIT, CHECK and SELECT are
 * the named values. Both scheme classes hold their goods as lists of the same GoodsData class,
 * declared inside DaoDianRedListBean.Ecscheme. No method here validates, copies or converts
 * anything, and every getter returns its stored field as is.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

import app.widget.recycler.base.entity.MultiItemEntity;

/**
 * Top-level wrapper. Its three fields start null and stay null until a setter runs, so callers
 * reading status or message must handle null.
 */
public class DaoDianRedBean2 {

    private String status;
    private String message;
    /**
     * Held as raw text rather than as one of the nested types; nothing in this class turns it into
     * a DaoDianRedBaoBean or a list of DaoDianRedListBean.
     */
    private String data;

    public String getData() {
        return data;
    }
    public String getMessage() {
        return message;
    }
    public String getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created with new DaoDianRedBean2.DaoDianRedBaoBean()
     * without an outer instance. It shares the pid-to-endtime fields with DaoDianRedListBean, but
     * it does not implement MultiItemEntity and carries a local click flag instead of an item
     * type.
     */
    public static class DaoDianRedBaoBean {

        private String pid;
        private String typecode;
        private String presentname;
        private String picurl;
        private String mobilephone;
        private String rechargepwd;
        /**
         * Spelled prsentnum here and in its accessors getPrsentnum and setPrsentnum. Like the
         * other count and time fields it is a String, so any arithmetic or date logic must parse
         * it and handle null or malformed text first.
         */
        private String prsentnum;
        private String endtime;
        /**
         * Refers to DaoDianRedBaoBean.Ecscheme, the camel-case scheme class declared below, not to
         * DaoDianRedListBean.Ecscheme; the two are unrelated types, so one cannot be passed where
         * the other is expected.
         */
        private Ecscheme ecscheme;
        /**
         * UI state kept beside the data: false by default and changed only through setClick. Under
         * JavaBeans naming, the accessor pair isClick and setClick describes a boolean property
         * called click, not isClick.
         */
        private boolean isClick;

        public Ecscheme getEcscheme() {
            return ecscheme;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getPid() {
            return pid;
        }

        public String getPresentname() {
            return presentname;
        }

        public String getPrsentnum() {
            return prsentnum;
        }

        public String getRechargepwd() {
            return rechargepwd;
        }

        public String getTypecode() {
            return typecode;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setEcscheme(Ecscheme ecscheme) {
            this.ecscheme = ecscheme;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPresentname(String presentname) {
            this.presentname = presentname;
        }

        public void setPrsentnum(String prsentnum) {
            this.prsentnum = prsentnum;
        }

        public void setRechargepwd(String rechargepwd) {
            this.rechargepwd = rechargepwd;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }


        /**
         * Scheme details for the single-entry bean, with camel-case names such as couponName and
         * goodsData. The list-entry scheme below holds a smaller set under lowercase names such as
         * couponname and goodsdata, so data moved between the two has to be copied field by field.
         */
        public static class Ecscheme {

            private String schemeId;
            private String schemeName;
            private String jumpUrl;
            private String buCode;
            private String buAbbr;
            private String isUse;
            private String rechargeUseRule;
            private String beginTime;
            private String endTime;
            private String status;
            /**
             * Stored as a String. If it holds numbers, comparing two values as text puts "10"
             * before "9", so a numeric ordering must parse it first.
             */
            private String sorts;
            private String typeCode;
            private String remark;
            private String scontent;
            private String couponType;
            private String ruleType;
            private String couponValue;
            private String couponScope;
            private String couponName;
            private String couponChannel;
            private String scontentPath;
            private String consuAmount;
            private String tenantId;
            private String creator;
            private String createdate;
            private String updateUser;
            private String updatetime;
            /**
             * The element type is borrowed from DaoDianRedListBean.Ecscheme, so both scheme
             * classes share one GoodsData class and a goods list can be handed from one scheme to
             * the other directly.
             */
            private List<DaoDianRedListBean.Ecscheme.GoodsData> goodsData;

            public String getBeginTime() {
                return beginTime;
            }

            public String getBuAbbr() {
                return buAbbr;
            }

            public String getBuCode() {
                return buCode;
            }

            public String getConsuAmount() {
                return consuAmount;
            }

            public String getCouponChannel() {
                return couponChannel;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponScope() {
                return couponScope;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getCouponValue() {
                return couponValue;
            }

            public String getCreatedate() {
                return createdate;
            }

            public String getCreator() {
                return creator;
            }

            public String getEndTime() {
                return endTime;
            }

            /**
             * Returns the stored list itself, or null if none was set; changes a caller makes to
             * that list show up in this bean.
             */
            public List<DaoDianRedListBean.Ecscheme.GoodsData> getGoodsData() {
                return goodsData;
            }

            public String getIsUse() {
                return isUse;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getRechargeUseRule() {
                return rechargeUseRule;
            }

            public String getRemark() {
                return remark;
            }

            public String getRuleType() {
                return ruleType;
            }

            public String getSchemeId() {
                return schemeId;
            }

            public String getSchemeName() {
                return schemeName;
            }

            public String getScontent() {
                return scontent;
            }

            public String getScontentPath() {
                return scontentPath;
            }

            public String getSorts() {
                return sorts;
            }

            public String getStatus() {
                return status;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setBuAbbr(String buAbbr) {
                this.buAbbr = buAbbr;
            }

            public void setBuCode(String buCode) {
                this.buCode = buCode;
            }

            public void setConsuAmount(String consuAmount) {
                this.consuAmount = consuAmount;
            }

            public void setCouponChannel(String couponChannel) {
                this.couponChannel = couponChannel;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponScope(String couponScope) {
                this.couponScope = couponScope;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setCouponValue(String couponValue) {
                this.couponValue = couponValue;
            }

            public void setCreatedate(String createdate) {
                this.createdate = createdate;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Stores the given reference without copying, so later changes to the caller's list
             * are seen here too.
             */
            public void setGoodsData(List<DaoDianRedListBean.Ecscheme.GoodsData> goodsData) {
                this.goodsData = goodsData;
            }

            public void setIsUse(String isUse) {
                this.isUse = isUse;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setRechargeUseRule(String rechargeUseRule) {
                this.rechargeUseRule = rechargeUseRule;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public void setSchemeId(String schemeId) {
                this.schemeId = schemeId;
            }

            public void setSchemeName(String schemeName) {
                this.schemeName = schemeName;
            }

            public void setScontent(String scontent) {
                this.scontent = scontent;
            }

            public void setScontentPath(String scontentPath) {
                this.scontentPath = scontentPath;
            }

            public void setSorts(String sorts) {
                this.sorts = sorts;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }
        }
    }

    /**
     * List-entry type for the recycler library. MultiItemEntity asks each item for an int type
     * through getItemType, and this class answers with fieldType, so whatever was last passed to
     * setFieldType is the type the entry reports.
     */
    public static class DaoDianRedListBean implements MultiItemEntity {
        /**
         * Named values for fieldType. EDIT equals the int default of 0, so an entry whose
         * setFieldType is never called reports EDIT. CHECK is 1 and SELECT is 2.
         */
        public static final int EDIT = 0;
        public static final int CHECK = 1;
        public static final int SELECT = 2;


        /**
         * The fields from validday to distitle exist only on the list entry; the block from pid to
         * endtime repeats the fields of DaoDianRedBaoBean under the same names.
         */
        private String validday;
        private String selectnum;
        private String swtid;
        private String swttitle;
        private String payment;
        private String coupondata;
        private String distitle;

        private String pid;
        private String typecode;
        private String presentname;
        private String picurl;
        private String mobilephone;
        private String rechargepwd;
        private String prsentnum;
        private String endtime;
        private Ecscheme ecscheme;
        /**
         * Plain int with no range check: setFieldType accepts any value, including ones other than
         * EDIT, CHECK or SELECT, and getItemType passes it on unchanged.
         */
        private int fieldType;


        /**
         * Reads the same field as getFieldType, so the two always agree.
         */
        @Override
        public int getItemType() {
            return fieldType;
        }

        /**
         * Like the other text fields here, it returns null until its setter has run.
         */
        public String getCoupondata() {
            return coupondata;
        }
        public String getDistitle() {
            return distitle;
        }

        public Ecscheme getEcscheme() {
            return ecscheme;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getFieldType() {
            return fieldType;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getPayment() {
            return payment;
        }
        public String getPicurl() {
            return picurl;
        }


        public String getPid() {
            return pid;
        }

        public String getPresentname() {
            return presentname;
        }

        public String getPrsentnum() {
            return prsentnum;
        }

        public String getSelectnum() {
            return selectnum;
        }

        public String getSwtid() {
            return swtid;
        }
        public String getSwttitle() {
            return swttitle;
        }

        public String getTypecode() {
            return typecode;
        }

        public String getValidday() {
            return validday;
        }


        public void setCoupondata(String coupondata) {
            this.coupondata = coupondata;
        }

        public void setDistitle(String distitle) {
            this.distitle = distitle;
        }

        public void setEcscheme(Ecscheme ecscheme) {
            this.ecscheme = ecscheme;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * Nothing is cached, so changing this after the entry is in a list changes what
         * getItemType reports on its next call.
         */
        public void setFieldType(int fieldType) {
            this.fieldType = fieldType;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPresentname(String presentname) {
            this.presentname = presentname;
        }

        public void setPrsentnum(String prsentnum) {
            this.prsentnum = prsentnum;
        }

        public void setSelectnum(String selectnum) {
            this.selectnum = selectnum;
        }

        public void setSwtid(String swtid) {
            this.swtid = swtid;
        }

        public void setSwttitle(String swttitle) {
            this.swttitle = swttitle;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public void setValidday(String validday) {
            this.validday = validday;
        }

        /**
         * A separate type from DaoDianRedBaoBean.Ecscheme despite the shared simple name. Inside
         * DaoDianRedListBean the simple name Ecscheme resolves to this class, which is why the
         * ecscheme field above and its accessors use it.
         */
        public static class Ecscheme {

            private String consuamount;
            private String couponname;
            private String coupontype;
            private String remark;
            private String schemename;
            private String scontent;
            /**
             * Fully qualified here, but it is the same type that getGoodsdata and setGoodsdata
             * name as GoodsData.
             */
            private List<DaoDianRedBean2.DaoDianRedListBean.Ecscheme.GoodsData> goodsdata;


            public String getConsuamount() {
                return consuamount;
            }

            public String getCouponname() {
                return couponname;
            }

            public String getCoupontype() {
                return coupontype;
            }

            /**
             * Returns the stored list itself, or null when none was set, without a copy.
             */
            public List<GoodsData> getGoodsdata() {
                return goodsdata;
            }

            public String getRemark() {
                return remark;
            }

            public String getSchemename() {
                return schemename;
            }

            public String getScontent() {
                return scontent;
            }

            public void setConsuamount(String consuamount) {
                this.consuamount = consuamount;
            }

            public void setCouponname(String couponname) {
                this.couponname = couponname;
            }

            public void setCoupontype(String coupontype) {
                this.coupontype = coupontype;
            }

            /**
             * Keeps the caller's list reference, so both sides see later edits to it.
             */
            public void setGoodsdata(List<GoodsData> goodsdata) {
                this.goodsdata = goodsdata;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSchemename(String schemename) {
                this.schemename = schemename;
            }

            public void setScontent(String scontent) {
                this.scontent = scontent;
            }


            /**
             * Goods entry shared by both scheme classes. Its four identifiers are Strings kept
             * exactly as set, with no check that any of them is present or distinct.
             */
            public static class GoodsData {

                /**
                 * sku, gcode, spu and gname start null, and each is set only through its own
                 * setter below.
                 */
                private String sku;
                private String gcode;
                private String spu;
                private String gname;

                public String getGcode() {
                    return gcode;
                }

                public String getGname() {
                    return gname;
                }

                public String getSku() {
                    return sku;
                }

                public String getSpu() {
                    return spu;
                }

                public void setGcode(String gcode) {
                    this.gcode = gcode;
                }

                public void setGname(String gname) {
                    this.gname = gname;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public void setSpu(String spu) {
                    this.spu = spu;
                }
            }
        }
    }
}
