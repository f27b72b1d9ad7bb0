package com.mellavan.mssclient.solmeria.orderlist.bean;

import java.util.List;

/** The answer of the order cancel reasons request. */
public class OrderCancleReasonBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
