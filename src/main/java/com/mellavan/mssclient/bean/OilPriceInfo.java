/*
 * Holds a price response: a return code, a message and a list of per-oil price entries. Each
 * DataBean ties one oil code and name, its material group and a price id to a station code and
 * name, with the price as a double. getMsg turns a null message into an empty string; every other
 * getter returns its field as stored.
 */
package com.mellavan.mssclient.bean;

import java.util.List;

public class OilPriceInfo {

    private int retCode;
    private String msg;
    private List<DataBean> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * Returns an empty string when msg is null, so callers can show or concatenate it without a
     * null check. getData has no such fallback and may return null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String materialGroup;
        private String oilCode;
        private String oilName;
        /**
         * Held as a double, so a value such as 7.35 is stored as a binary approximation rather
         * than an exact decimal.
         */
        private double price;
        private String priceId;
        private String stationCode;
        private String stationName;

        public String getMaterialGroup() {
            return materialGroup;
        }

        public void setMaterialGroup(String materialGroup) {
            this.materialGroup = materialGroup;
        }

        public String getOilCode() {
            return oilCode;
        }

        public void setOilCode(String oilCode) {
            this.oilCode = oilCode;
        }

        public String getOilName() {
            return oilName;
        }

        public void setOilName(String oilName) {
            this.oilName = oilName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPriceId() {
            return priceId;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}
