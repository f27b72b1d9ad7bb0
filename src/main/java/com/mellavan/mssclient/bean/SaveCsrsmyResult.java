/*
 * Holds a result made of an integer code, a message string and one nested DataBean of twelve
 * string fields. Every member is a plain field read and written through a matching getter and
 * setter. Nothing is checked, converted or defaulted beyond Java's own defaults, so a code never
 * set reads 0 and unset objects read null. DataBean is a static nested class, so it can be created
 * on its own and passed to setData without an outer instance.
 */
package com.mellavan.mssclient.bean;

public class SaveCsrsmyResult {

    /**
     * Reads 0 when never set, so this class alone cannot tell a 0 code from a missing one.
     */
    private int retCode;
    /**
     * Stays null until setData is called, so callers that reach into getData() must check for null
     * first.
     */
    private DataBean data;
    private String msg;

    public int getRetCode() {
        return retCode;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds twelve string fields with no relation enforced among them. Any of them may be null,
     * and the setters store null or empty values unchanged.
     */
    public static class DataBean {

        private String userid;
        private String certnum;
        private String crmnumber;
        private String syssource;
        private String systhirduid;
        private String unionid;
        private String thirduid;
        private String certtype;
        private String csrsmy;
        private String mobilephone;
        private String name;
        private String attributionorgcode;

        public String getUserid() {
            return userid;
        }

        public String getCertnum() {
            return certnum;
        }

        public String getCrmnumber() {
            return crmnumber;
        }

        public String getSyssource() {
            return syssource;
        }

        public String getSysthirduid() {
            return systhirduid;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getThirduid() {
            return thirduid;
        }

        public String getCerttype() {
            return certtype;
        }

        public String getCsrsmy() {
            return csrsmy;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getName() {
            return name;
        }

        public String getAttributionorgcode() {
            return attributionorgcode;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setCertnum(String certnum) {
            this.certnum = certnum;
        }

        public void setCrmnumber(String crmnumber) {
            this.crmnumber = crmnumber;
        }

        public void setSyssource(String syssource) {
            this.syssource = syssource;
        }

        public void setSysthirduid(String systhirduid) {
            this.systhirduid = systhirduid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setThirduid(String thirduid) {
            this.thirduid = thirduid;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public void setCsrsmy(String csrsmy) {
            this.csrsmy = csrsmy;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAttributionorgcode(String attributionorgcode) {
            this.attributionorgcode = attributionorgcode;
        }
    }

}
