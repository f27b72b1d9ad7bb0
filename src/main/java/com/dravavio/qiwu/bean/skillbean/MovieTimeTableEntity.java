/*
 * Serializable data holder for a movie's schedule on one date, with a movie id, a time span, a
 * lowest price and a list of PlanInfosBean screenings, each with its own AreaBean price areas.
 * Every value, prices included, is a String, so the class does no arithmetic and callers must
 * parse before comparing or summing. Lists are stored and returned by reference.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class MovieTimeTableEntity implements Serializable{
    /**
     * date : 2018-08-01
     * endTime : 12:20
     * lowerPrice : 25
     * movieId : 440044
     * planInfos : [{"areas":[{"id":"1","originPrice":"55","price":"55"}],"endTime":"12:20","lan":"动画国语","origionPrice":"60.00","outBuyTime":"60","playerType":"3D","price":"55.00","seqId":"48093246","serverFee":"5","startTime":"10:20","theater":"东厅-全景激光"}]
     * startTime : 10:20
     */
    private static final long serialVersionUID = 7458833098492481297L;

    private String date;
    private String endTime;
    /**
     * lowerPrice is text ("25" in the sample). Nothing here checks it against the plan prices, so
     * it need not equal any of them.
     */
    private String lowerPrice;
    private String movieId;
    /**
     * startTime and endTime are "HH:mm" text such as "10:20". Comparing them as Strings orders
     * them correctly only while both are zero-padded to two hour digits; "9:05" would sort after
     * "10:20".
     */
    private String startTime;
    /**
     * Null until set; the getter hands back the same list, so callers share it.
     */
    private List<PlanInfosBean> planInfos;

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLowerPrice() {
        return lowerPrice;
    }

    public String getMovieId() {
        return movieId;
    }

    public List<PlanInfosBean> getPlanInfos() {
        return planInfos;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLowerPrice(String lowerPrice) {
        this.lowerPrice = lowerPrice;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setPlanInfos(List<PlanInfosBean> planInfos) {
        this.planInfos = planInfos;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * One screening. Its field names match MovieTimeBean, but here every value is a String, so
     * prices such as "60.00" and "55.00" need Double.parseDouble or BigDecimal before use.
     */
    public static class PlanInfosBean implements Serializable{
        /**
         * areas : [{"id":"1","originPrice":"55","price":"55"}]
         * endTime : 12:20
         * lan : 动画国语
         * origionPrice : 60.00
         * outBuyTime : 60
         * playerType : 3D
         * price : 55.00
         * seqId : 48093246
         * serverFee : 5
         * startTime : 10:20
         * theater : 东厅-全景激光
         */
        private static final long serialVersionUID = 5017230380854145617L;
        private String endTime;
        private String lan;
        private String origionPrice;
        private String outBuyTime;
        private String playerType;
        /**
         * String comparison fails for prices: "9.00".compareTo("55.00") is positive, so sorting
         * plans by this field as text puts 9.00 after 55.00.
         */
        private String price;
        private String seqId;
        /**
         * serverFee is text ("5" in the sample) with no fixed number of decimals, unlike the price
         * fields' "55.00".
         */
        private String serverFee;
        private String startTime;
        private String theater;
        private List<AreaBean> areas;

        public List<AreaBean> getAreas() {
            return areas;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLan() {
            return lan;
        }

        public String getOrigionPrice() {
            return origionPrice;
        }

        public String getOutBuyTime() {
            return outBuyTime;
        }

        public String getPlayerType() {
            return playerType;
        }

        public String getPrice() {
            return price;
        }

        public String getSeqId() {
            return seqId;
        }

        public String getServerFee() {
            return serverFee;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTheater() {
            return theater;
        }

        public void setAreas(List<AreaBean> areas) {
            this.areas = areas;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLan(String lan) {
            this.lan = lan;
        }

        public void setOrigionPrice(String origionPrice) {
            this.origionPrice = origionPrice;
        }

        public void setOutBuyTime(String outBuyTime) {
            this.outBuyTime = outBuyTime;
        }

        public void setPlayerType(String playerType) {
            this.playerType = playerType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSeqId(String seqId) {
            this.seqId = seqId;
        }

        public void setServerFee(String serverFee) {
            this.serverFee = serverFee;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTheater(String theater) {
            this.theater = theater;
        }

        /**
         * One price area with all-String fields, unlike the double-based area types in
         * MovieTimeBean and MovieSeatInfoEntity.
         */
        public static class AreaBean implements Serializable{
            /**
             * id : 1
             * originPrice : 55
             * price : 55
             */
            private static final long serialVersionUID = -7562749053331511561L;
            private String id;
            private String originPrice;
            private String price;

            public String getId() {
                return id;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
