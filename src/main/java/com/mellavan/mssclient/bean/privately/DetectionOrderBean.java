/*
 * Wraps a reply as a String code, a message and a nested result holding a status and an order_sn;
 * both levels are Serializable, plain accessors with no checks.
 */
package com.mellavan.mssclient.bean.privately;

import java.io.Serializable;

public class DetectionOrderBean implements Serializable {

    private String code;
    private String message;
    /**
     * Null until setResult runs, so check the code or test for null before calling
     * getResult().getStatus().
     */
    private ResultDetectionBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultDetectionBean getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultDetectionBean result) {
        this.result = result;
    }

    /**
     * This nested class is Serializable, so the outer bean serializes with or without a result.
     */
    public static class ResultDetectionBean implements Serializable {

        private String status;
        /**
         * The underscore carries into the accessor names, so bean conventions name this property
         * order_sn.
         */
        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus() {
            return status;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
