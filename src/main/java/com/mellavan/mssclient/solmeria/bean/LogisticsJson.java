/*
 * Models a response envelope made of a status code, a message and a list of tracking entries, each
 * entry held in the nested DataBean. All members are plain fields with pass-through accessors, and
 * nothing parses, sorts or validates the values.
 */
package com.mellavan.mssclient.solmeria.bean;

import java.util.List;

public class LogisticsJson {

    private int code;
    private String message;
    /**
     * Holds a list rather than one record. It is null until set, and getData returns the stored
     * list itself, so callers must null-check it; any change to the returned list changes this
     * response.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id is the only numeric field. status, statusTime and every other value stay as raw String,
     * so any comparison or conversion is left to callers.
     */
    public static class DataBean {

        private String billNo;
        private String deliveryCompany;
        private String deliveryName;
        private String deliveryTel;
        private String eclpSoNo;
        /**
         * Defaults to 0 when unset, so an entry with no id reads the same as id 0.
         */
        private int id;
        private String signMan;
        private String status;
        private String statusDesc;
        /**
         * Held as text with no format enforced here; callers that need a time value must parse it
         * themselves.
         */
        private String statusTime;
        private String type;
        private String userId;
        private String waybillNo;

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryTel() {
            return deliveryTel;
        }

        public void setDeliveryTel(String deliveryTel) {
            this.deliveryTel = deliveryTel;
        }

        public String getEclpSoNo() {
            return eclpSoNo;
        }

        public void setEclpSoNo(String eclpSoNo) {
            this.eclpSoNo = eclpSoNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSignMan() {
            return signMan;
        }

        public void setSignMan(String signMan) {
            this.signMan = signMan;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getStatusTime() {
            return statusTime;
        }

        public void setStatusTime(String statusTime) {
            this.statusTime = statusTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }
    }
}
