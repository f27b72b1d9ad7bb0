package com.mellavan.mssclient.solmeria.bean;

/** The station's open shop order, as the order query answers it: a code and the order (its bill number). */
public class StationOrderInfo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String billno;

        public String getBillno() {
            return billno;
        }
    }
}
