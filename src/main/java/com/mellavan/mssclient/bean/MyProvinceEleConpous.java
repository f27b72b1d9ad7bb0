/*
 * Holds one record of twenty-six scalar and string fields plus a list of goods entries as a plain
 * mutable bean. Each field has one getter and one setter and no other logic. Unlike the sibling
 * beans it is not Parcelable, so it cannot travel through a Parcel as written. The nested goods
 * type is likewise a bare holder of five strings.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a no-argument one that leaves strings and goodsData
 * null, numbers zero and exchange false.
 */
public class MyProvinceEleConpous {

    private String buCode;
    private String buabbr;
    private String certiCode;
    /**
     * The only floating-point field. As a double it cannot hold most decimal fractions exactly;
     * 0.1, for instance, is stored as the nearest binary value, so arithmetic on it may carry
     * small rounding errors.
     */
    private double consuAmount;
    /**
     * As a boolean it is read through isExchange rather than a get-prefixed getter.
     */
    private boolean exchange;
    /**
     * An int despite its name, so getIsReceive can return any int value, not just a yes or no.
     */
    private int isReceive;
    private String scontent;
    /**
     * endString, usedString and recordString are kept as strings, and nothing in this class parses
     * or checks their format.
     */
    private String endString;
    private String usedString;
    private String recordString;
    private int couponScope;
    private int couponChannel;
    private String prsentDisMode;
    private int presentType;
    private int prsentNum;
    private String swturl;
    private String schemeId;
    private String swtId;
    private String rawData;
    private String tenantId;
    private String rechargePwd;
    private String id;
    private int couponType;
    private String presentName;
    private String title;
    private String titleColor;
    /**
     * Null until setGoodsData is called; no empty list is created by default.
     */
    private List<GoodsDataBean> goodsData;

    public String getBuCode() {
        return buCode;
    }

    public String getBuabbr() {
        return buabbr;
    }

    public String getCertiCode() {
        return certiCode;
    }

    public double getConsuAmount() {
        return consuAmount;
    }

    public int getCouponChannel() {
        return couponChannel;
    }

    public int getCouponScope() {
        return couponScope;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getEndString() {
        return endString;
    }

    public List<GoodsDataBean> getGoodsData() {
        // Returns the stored list itself, not a copy, so changes made through it show in this
        // object.
        return goodsData;
    }

    public String getId() {
        return id;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public String getPresentName() {
        return presentName;
    }

    public int getPresentType() {
        return presentType;
    }

    public String getPrsentDisMode() {
        return prsentDisMode;
    }

    public int getPrsentNum() {
        return prsentNum;
    }

    public String getRawData() {
        return rawData;
    }

    public String getRechargePwd() {
        return rechargePwd;
    }

    public String getRecordString() {
        return recordString;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getScontent() {
        return scontent;
    }

    public String getSwtId() {
        return swtId;
    }

    public String getSwturl() {
        return swturl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getUsedString() {
        return usedString;
    }

    /**
     * Returns false until setExchange(true) is called.
     */
    public boolean isExchange() {
        return exchange;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBuabbr(String buabbr) {
        this.buabbr = buabbr;
    }

    public void setCertiCode(String certiCode) {
        this.certiCode = certiCode;
    }

    public void setConsuAmount(double consuAmount) {
        this.consuAmount = consuAmount;
    }

    public void setCouponChannel(int couponChannel) {
        this.couponChannel = couponChannel;
    }

    public void setCouponScope(int couponScope) {
        this.couponScope = couponScope;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setGoodsData(List<GoodsDataBean> goodsData) {
        this.goodsData = goodsData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public void setPresentType(int presentType) {
        this.presentType = presentType;
    }

    public void setPrsentDisMode(String prsentDisMode) {
        this.prsentDisMode = prsentDisMode;
    }

    public void setPrsentNum(int prsentNum) {
        this.prsentNum = prsentNum;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setRechargePwd(String rechargePwd) {
        this.rechargePwd = rechargePwd;
    }

    public void setRecordString(String recordString) {
        this.recordString = recordString;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setScontent(String scontent) {
        this.scontent = scontent;
    }

    public void setSwtId(String swtId) {
        this.swtId = swtId;
    }

    public void setSwturl(String swturl) {
        this.swturl = swturl;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setUsedString(String usedString) {
        this.usedString = usedString;
    }

    /**
     * Static nested, so entries can be created without an enclosing instance. It declares no
     * constructor and has only the implicit no-argument one, leaving all five strings null.
     */
    public static class GoodsDataBean {

        private String fcode;
        private String gcode;
        private String gname;
        private String sku;
        private String spu;

        public String getFcode() {
            return fcode;
        }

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

        /**
         * Like all setters here, it stores the value as given, null included, with no trimming or
         * validation.
         */
        public void setFcode(String fcode) {
            this.fcode = fcode;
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
