/*
 * Holds a result with a return code, two message strings and a nested DataBean of order values. It
 * has no logic beyond its accessors, except that getMsg and getSaleno return an empty string in
 * place of null, so callers can use those two without null checks. errormsg, authcode and
 * orderstatusmsg are returned exactly as stored, which may be null.
 */
package com.mellavan.mssclient.solmeria.bean.wholecountry;

public class MemberInboxInfoNew {

    private DataBean data;
    private String errormsg;
    private String msg;

    private int retCode;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getMsg() {
        // A null msg reads as "", so getMsg never returns null, even when msg was never set.
        return msg==null?"":msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public static class DataBean {

        private String saleno;
        /**
         * preamount, orderstatus and iswo are ints, so they read as 0 until they are set.
         */
        private int preamount;
        private String authcode;
        private int orderstatus;
        private int iswo;
        private String orderstatusmsg;

        public String getAuthcode() {
            return authcode;
        }

        public int getIswo() {
            return iswo;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public String getOrderstatusmsg() {
            return orderstatusmsg;
        }

        public int getPreamount() {
            return preamount;
        }

        public String getSaleno() {

            // Applies the same null-to-empty rule as getMsg; setSaleno(null) still stores null,
            // but this getter turns it into "".
            return saleno==null?"":saleno;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
        }

        public void setIswo(int iswo) {
            this.iswo = iswo;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public void setOrderstatusmsg(String orderstatusmsg) {
            this.orderstatusmsg = orderstatusmsg;
        }

        public void setPreamount(int preamount) {
            this.preamount = preamount;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }
    }
}
