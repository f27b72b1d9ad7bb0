/*
 * Holds a list response: a message, a newTime string, an int retCode and a list of DataBean
 * entries. Each entry describes one item with a title, describe text, url, time scope, scope end
 * time and an isoilcoupon flag. Fields are filled only through setters and read back unchanged.
 * retCode defaults to 0, and data stays null until setData, so a caller that skips setData gets
 * null from getData.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class FindDisAmountAppListResult {
    private String msg;
    private String newTime;
    private int retCode;
    /**
     * getData returns this same list reference, so edits made to it by a caller change the result
     * object too.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getNewTime() {
        return newTime;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public static class DataBean {
        private String describe;
        /**
         * An int rather than a boolean, reading as 0 when never set; no code here limits it to
         * particular values.
         */
        private int isoilcoupon;
        private String scopeEndTime;
        private String timeScope;
        private String title;
        private String url;

        public String getDescribe() {
            return describe;
        }

        public int getIsoilcoupon() {
            return isoilcoupon;
        }

        public String getScopeEndTime() {
            return scopeEndTime;
        }

        public String getTimeScope() {
            return timeScope;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setIsoilcoupon(int isoilcoupon) {
            this.isoilcoupon = isoilcoupon;
        }

        public void setScopeEndTime(String scopeEndTime) {
            this.scopeEndTime = scopeEndTime;
        }

        public void setTimeScope(String timeScope) {
            this.timeScope = timeScope;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
