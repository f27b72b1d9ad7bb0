/*
 * Holds a reply made of an error code, an error message, a success flag and a nested MsgBean.
 * Every accessor stores or returns its field unchanged, except that MsgBean's sale number reads as
 * an empty string when unset.
 */
package com.mellavan.mssclient.bean;

public class MemberInboxInfo {

    private String errorcode;
    private String errormsg;

    private MsgBean msg;
    private boolean success;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Nested payload. status is an int, so it reads 0 until it is set, while accessid and
     * statusmsg stay null until set.
     */
    public static class MsgBean {


        private String accessid;
        private String saleno;
        private int status;
        private String statusmsg;

        public String getAccessid() {
            return accessid;
        }

        public String getSaleno() {
            // Null becomes "", so callers can compare or join the value without a null check.
            return saleno==null?"":saleno;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusmsg() {
            return statusmsg;
        }

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }

        public void setSaleno(String saleno) {
            this.saleno = saleno;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusmsg(String statusmsg) {
            this.statusmsg = statusmsg;
        }
    }
}
