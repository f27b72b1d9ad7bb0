/*
 * Holds a response of msg, retCode and one DataBean of nine int counters. The counters form
 * accumulative, month and yesterday groups, each with a plain total and two suffixed parts. Every
 * counter is set and read independently and defaults to 0. No code here sums or compares them.
 */
package com.mellavan.mssclient.bean;

public class GetDzqbClassifyRecommend {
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
         * accumulativeTotal is not derived from accumulativeTotalBs and accumulativeTotalWs. For
         * example, setting the parts to 3 and 4 leaves the total at 0 unless setAccumulativeTotal
         * is also called; the same holds for the month and yesterday groups.
         */
        private int accumulativeTotal;
        private int accumulativeTotalBs;
        private int accumulativeTotalWs;
        private int monthTotal;
        private int monthTotalBs;
        private int monthTotalWs;
        private int yesterdayTotal;
        private int yesterdayTotalBs;
        /**
         * The yesterday group's third counter ends in Ys, where the accumulative and month groups
         * use Ws. Code that walks the three groups in parallel must call getYesterdayTotalYs for
         * this one.
         */
        private int yesterdayTotalYs;

        public int getAccumulativeTotal() {
            return accumulativeTotal;
        }

        public int getAccumulativeTotalBs() {
            return accumulativeTotalBs;
        }

        public int getAccumulativeTotalWs() {
            return accumulativeTotalWs;
        }

        public int getMonthTotal() {
            return monthTotal;
        }

        public int getMonthTotalBs() {
            return monthTotalBs;
        }

        public int getMonthTotalWs() {
            return monthTotalWs;
        }

        public int getYesterdayTotal() {
            return yesterdayTotal;
        }

        public int getYesterdayTotalBs() {
            return yesterdayTotalBs;
        }

        public int getYesterdayTotalYs() {
            return yesterdayTotalYs;
        }

        public void setAccumulativeTotal(int accumulativeTotal) {
            this.accumulativeTotal = accumulativeTotal;
        }

        public void setAccumulativeTotalBs(int accumulativeTotalBs) {
            this.accumulativeTotalBs = accumulativeTotalBs;
        }

        public void setAccumulativeTotalWs(int accumulativeTotalWs) {
            this.accumulativeTotalWs = accumulativeTotalWs;
        }

        public void setMonthTotal(int monthTotal) {
            this.monthTotal = monthTotal;
        }

        public void setMonthTotalBs(int monthTotalBs) {
            this.monthTotalBs = monthTotalBs;
        }

        public void setMonthTotalWs(int monthTotalWs) {
            this.monthTotalWs = monthTotalWs;
        }

        public void setYesterdayTotal(int yesterdayTotal) {
            this.yesterdayTotal = yesterdayTotal;
        }

        public void setYesterdayTotalBs(int yesterdayTotalBs) {
            this.yesterdayTotalBs = yesterdayTotalBs;
        }

        public void setYesterdayTotalYs(int yesterdayTotalYs) {
            this.yesterdayTotalYs = yesterdayTotalYs;
        }
    }
}
