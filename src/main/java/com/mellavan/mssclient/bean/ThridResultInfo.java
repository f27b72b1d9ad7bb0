/*
 * Holds a result made of an integer code, a message and one nested DataBean with eleven string
 * fields and an integer locking value. All state moves through plain getters and setters without
 * checks. An unset code or locking value reads 0, and unset objects read null.
 */
package com.mellavan.mssclient.bean;

public class ThridResultInfo {

    private int retCode;
    /**
     * Null until setData is called, so any value from getData() needs a null check.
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
     * Nine of its field names also appear in SaveCsrsmyResult.DataBean, while memcardnum, myrcode
     * and locking appear only here. The two are separate types, so one cannot be passed where the
     * other is expected.
     */
    public static class DataBean {

        private String userid;
        private String crmnumber;
        private String syssource;
        private String systhirduid;
        private String unionid;
        private String thirduid;
        private String mobilephone;
        private String memcardnum;
        private String myrcode;
        private String csrsmy;
        private String certnum;
        /**
         * The only int field of DataBean, it reads 0 when never set, which this class cannot tell
         * apart from an explicit 0.
         */
        private int locking;

        public String getUserid() {
            return userid;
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

        public String getMobilephone() {
            return mobilephone;
        }

        public String getMemcardnum() {
            return memcardnum;
        }

        public String getMyrcode() {
            return myrcode;
        }

        public String getCsrsmy() {
            return csrsmy;
        }

        public String getCertnum() {
            return certnum;
        }

        public int getLocking() {
            return locking;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setMemcardnum(String memcardnum) {
            this.memcardnum = memcardnum;
        }

        public void setMyrcode(String myrcode) {
            this.myrcode = myrcode;
        }

        public void setCsrsmy(String csrsmy) {
            this.csrsmy = csrsmy;
        }

        public void setCertnum(String certnum) {
            this.certnum = certnum;
        }

        public void setLocking(int locking) {
            this.locking = locking;
        }
    }
}
