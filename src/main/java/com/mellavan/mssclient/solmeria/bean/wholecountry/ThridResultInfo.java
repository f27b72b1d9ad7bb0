/*
 * Holds a status code, a message and one nested record of string fields, all exposed through
 * getters and setters that store and return values unchanged. The envelope has the same layout as
 * SaveCsrsmyResult, but its nested DataBean has a different set of fields, so the two DataBean
 * classes are not interchangeable despite the shared name.
 */
package com.mellavan.mssclient.solmeria.bean.wholecountry;

public class ThridResultInfo {

    /**
     * A single nested record; null until setData is called.
     */
    private DataBean data;
    private int retCode;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * May return null; no empty-string default is applied here.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Only strings, each passed through its getter and setter unchanged, with null kept as null.
     */
    public static class DataBean {

        private String crmnumber;
        private String csrsmy;
        private String memcardnum;
        private String mobilephone;
        private String syssource;
        private String systhirduid;
        private String thirduid;
        private String unionid;
        private String userid;

        public String getCrmnumber() {
            return crmnumber;
        }

        public void setCrmnumber(String crmnumber) {
            this.crmnumber = crmnumber;
        }

        public String getCsrsmy() {
            return csrsmy;
        }

        public void setCsrsmy(String csrsmy) {
            this.csrsmy = csrsmy;
        }

        public String getMemcardnum() {
            return memcardnum;
        }

        public void setMemcardnum(String memcardnum) {
            this.memcardnum = memcardnum;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getSyssource() {
            return syssource;
        }

        public void setSyssource(String syssource) {
            this.syssource = syssource;
        }

        public String getSysthirduid() {
            return systhirduid;
        }

        public void setSysthirduid(String systhirduid) {
            this.systhirduid = systhirduid;
        }

        public String getThirduid() {
            return thirduid;
        }

        public void setThirduid(String thirduid) {
            this.thirduid = thirduid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
