package com.mellavan.mssclient.solmeria.bean;

/** The answer of the member parameters request. */
public class MemParamBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bucode;
        private String securitykey;

        public String getBucode() {
            return bucode;
        }

        public String getSecuritykey() {
            return securitykey;
        }
    }
}
