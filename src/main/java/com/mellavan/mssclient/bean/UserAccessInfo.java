/*
 * Holds a code, a message and a nested DataBean carrying one accessid string, all through plain
 * getters and setters.
 */
package com.mellavan.mssclient.bean;

public class UserAccessInfo {

    private DataBean data;
    private String msg;
    private int retCode;
    public static class DataBean {

        private String accessid;

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }

        public String getAccessid() {
            return accessid;
        }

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

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // Maps a null message to an empty string so callers can use it without a null check, while
        // retCode and data get no such default.
        return msg == null ? "" : msg;
    }

    public int getRetCode() {
        return retCode;
    }

}
