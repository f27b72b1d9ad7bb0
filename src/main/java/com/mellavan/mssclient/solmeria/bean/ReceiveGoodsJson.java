package com.mellavan.mssclient.solmeria.bean;

/** The answer of the order's receive-goods request: its code, its message and the service's result (code and message). */
public class ReceiveGoodsJson {
    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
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
