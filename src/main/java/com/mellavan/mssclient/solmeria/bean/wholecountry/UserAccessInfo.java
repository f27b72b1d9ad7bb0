/*
 * Holds a status code, a message and a nested record carrying only accessid; values pass through
 * unchanged except msg.
 */
package com.mellavan.mssclient.solmeria.bean.wholecountry;

public class UserAccessInfo {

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
     * Returns "" in place of a null msg so callers can use it without a null check.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String accessid;

        public String getAccessid() {
            return accessid;
        }

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }
    }
}
