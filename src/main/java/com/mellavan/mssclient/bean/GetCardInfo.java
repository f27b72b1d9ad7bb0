/*
 * Holds a card lookup response: an int status, a message, and a DataBean with a card number, an
 * int custType and a getInvType string.
 */
package com.mellavan.mssclient.bean;

public class GetCardInfo {
    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    /**
     * The only getter in this class that substitutes a value: a null message comes back as an
     * empty string, so callers can print or compare it without a null check. getData can still
     * return null.
     */
    public String getMessage() {
        if (message == null) return "";
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        private String cardNo;
        private int custType;
        private String getInvType;

        public String getCardNo() {
            return cardNo;
        }

        public int getCustType() {
            return custType;
        }

        public String getGetInvType() {
            return getInvType;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCustType(int custType) {
            this.custType = custType;
        }

        public void setGetInvType(String getInvType) {
            this.getInvType = getInvType;
        }
    }
}
