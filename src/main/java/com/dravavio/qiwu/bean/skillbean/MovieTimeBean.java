/*
 * Serializable data holder for one showtime, with prices as doubles and other details as Strings,
 * plus a list of AreasBean price areas. It is set and read through plain accessors only, with
 * nothing derived or validated. The nested AreasBean also uses doubles, unlike the String prices
 * in MovieTimeTableEntity.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class MovieTimeBean implements Serializable{

    /**
     * areas : [{"id":"1","originPrice":1,"price":1},{"id":"2","originPrice":2,"price":2}]
     * lan : 国语动画
     * origionPrice : 25.0
     * outBuyTime : 30
     * playerType : 3D
     * price : 21.0
     * seqId : 48093246
     * serverFee : 3.0
     * theater : 欢乐水世界
     */
    private static final long serialVersionUID = -4664080446636256288L;

    private String lan;
    /**
     * origionPrice, price and serverFee are doubles, 25.0, 21.0 and 3.0 in the sample, and each
     * reads 0.0 until set. The class computes no relation among them, so any total is left to the
     * caller.
     */
    private double origionPrice;
    /**
     * outBuyTime stays a String ("30" in the sample), even though the price fields beside it are
     * numeric.
     */
    private String outBuyTime;
    private String playerType;
    private double price;
    private String seqId;
    private double serverFee;
    private String theater;
    /**
     * Stored and returned by reference; null until setAreas is called.
     */
    private List<AreasBean> areas;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public String getLan() {
        return lan;
    }

    public double getOrigionPrice() {
        return origionPrice;
    }

    public String getOutBuyTime() {
        return outBuyTime;
    }

    public String getPlayerType() {
        return playerType;
    }

    public double getPrice() {
        return price;
    }

    public String getSeqId() {
        return seqId;
    }

    public double getServerFee() {
        return serverFee;
    }

    public String getTheater() {
        return theater;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setOrigionPrice(double origionPrice) {
        this.origionPrice = origionPrice;
    }

    public void setOutBuyTime(String outBuyTime) {
        this.outBuyTime = outBuyTime;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setServerFee(double serverFee) {
        this.serverFee = serverFee;
    }

    public void setTheater(String theater) {
        this.theater = theater;
    }

    /**
     * One price area with double prices. Its fields mirror MovieSeatInfoEntity.AreaBean but not
     * MovieTimeTableEntity's AreaBean, which keeps prices as Strings, so moving data between them
     * needs conversion.
     */
    public static class AreasBean implements Serializable{
        /**
         * id : 1
         * originPrice : 1.0
         * price : 1.0
         */
        private static final long serialVersionUID = -36922656874255650L;
        private String id;
        private double originPrice;
        private double price;

        public String getId() {
            return id;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
