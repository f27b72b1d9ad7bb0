/*
 * Holds a response of msg, retCode and one DataBean with three int counters, dateTotal and its Bs
 * and Ws parts, which are read and written exactly as given.
 */
package com.mellavan.mssclient.bean;

public class GetDzqbRecommend {
    private DataBean data;
    private String msg;
    private int retCode;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public static class DataBean {
        /**
         * Stored on its own: setting dateTotalBs or dateTotalWs does not update dateTotal, and all
         * three read as 0 until set.
         */
        private int dateTotal;
        private int dateTotalBs;
        private int dateTotalWs;

        public int getDateTotal() {
            return dateTotal;
        }

        public int getDateTotalBs() {
            return dateTotalBs;
        }

        public int getDateTotalWs() {
            return dateTotalWs;
        }

        public void setDateTotal(int dateTotal) {
            this.dateTotal = dateTotal;
        }

        public void setDateTotalBs(int dateTotalBs) {
            this.dateTotalBs = dateTotalBs;
        }

        public void setDateTotalWs(int dateTotalWs) {
            this.dateTotalWs = dateTotalWs;
        }
    }
}
