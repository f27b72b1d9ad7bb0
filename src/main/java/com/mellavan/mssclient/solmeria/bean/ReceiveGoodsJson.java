package com.mellavan.mssclient.solmeria.bean;

/** The answer of the order's receive-goods request: its code and the service's result (code and message). */
public class ReceiveGoodsJson {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
