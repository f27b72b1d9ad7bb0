/*
 * Holds a reply made of an int return code, a message and a nested DataBean of order values. Only
 * getMsg and DataBean.getSaleno map null to an empty string; every other accessor stores or
 * returns its field unchanged.
 */
package com.mellavan.mssclient.bean;

public class MemberInboxInfoNew {

    /**
     * data : {"authcode":"sdfa","orderstatus":0,"orderstatusmsg":"sdfa","preamount":2,"saleno":"sdfsa"}
     * msg :
     * retCode : 0
     */

    private DataBean data;
    private String msg;
    /**
     * An int, so a reply that never sets it reads 0.
     */
    private int retCode;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // Null becomes "", so getMsg never returns null even though setMsg stores null as given.
        return msg==null?"":msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Nested order values. orderstatus and preamount are ints that default to 0, and unlike
     * saleno, authcode and orderstatusmsg return null when unset.
     */
    public static class DataBean {
        /**
         * authcode : sdfa
         * orderstatus : 0
         * orderstatusmsg : sdfa
         * preamount : 2
         * saleno : sdfsa
         */

        private String authcode;
        private int orderstatus;
        private String orderstatusmsg;
        private int preamount;
        private String saleno;

        public String getAuthcode() {
            return authcode;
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
            // Same null-to-empty rule as getMsg. For example, an unset saleno yields "", and
            // isEmpty() on the result is true.
            return saleno==null?"":saleno;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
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
