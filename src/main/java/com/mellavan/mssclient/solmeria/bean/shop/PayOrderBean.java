package com.mellavan.mssclient.solmeria.bean.shop;

/** The answer to a shop order's payment request: a code, a message and the pay hand-off (pay string, H5 page, bill). */
public class PayOrderBean {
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
        private String msg;
        private String web;
        private String preBillno;

        public String getMsg() {
            return msg;
        }

        public String getWeb() {
            return web;
        }

        public String getPreBillno() {
            return preBillno;
        }
    }
}
