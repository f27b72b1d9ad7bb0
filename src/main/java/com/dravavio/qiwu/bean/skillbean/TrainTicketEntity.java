/*
 * Describes one ticket result for a train or coach trip: route and time text, a cost time, seat
 * class and price, type codes, a list of seat options and a nested ticket bean.
 * TrainTicketInfoEntity groups several of these and picks one by comparing its own trainIndex with
 * this class's trainIndex. All accessors store and return values as given, with no parsing or
 * cross-checks.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 火车票实体类
 */
public class TrainTicketEntity implements Serializable {

    private static final long serialVersionUID = -5815728342258752521L;
    /**
     * Declared as the concrete ArrayList, so the setter accepts only that type; serializing this
     * entity also requires every element of the list to be serializable.
     */
    private ArrayList<TrainSeatTypeEntity> allSeats;
    private String arrivaltime;             //到站时间
    /**
     * Stored on its own and never derived from departuretime and arrivaltime, so the three can
     * disagree if they are filled from different sources.
     */
    private int costtime;                   //旅途时间(分)
    private String departuretime;           //出发时间
    private String distance;                //长途车-途径的地点
    private String end_city;                //到达城市
    private String endstation;              //目的站点
    private String issend;                  //代票点
    private String queryKey;
    /**
     * seatClass and seatPrice parallel the seatClass and ticketPrice of the nested
     * TrainTicketBean; nothing here copies one to the other, so readers must know which copy was
     * filled.
     */
    private String seatClass;               //座位等级
    private String seatPrice;               //票价
    private String sequenceno;              //车次序列号
    private String start_city;              //出发城市
    private String station;                 //长途车-站点
    /**
     * supplyType and ticketType are int codes here and in TrainTicketInfoEntity, while
     * TrainTicketBean.ticketType is a String; none are checked against a fixed set, and the ints
     * default to 0.
     */
    private int supplyType;                 //长途车还是火车
    private int ticketType;                 //学生票还是成人票
    /**
     * Compared with TrainTicketInfoEntity.trainIndex by getCurrentTicket; if two tickets in one
     * list share a value the first in list order wins, and 0 is both the default here and the
     * default selection there.
     */
    private int trainIndex;
    private TrainTicketBean trainTicket;
    private String trainno;
    /**
     * A String here, unlike the int type fields of the other entities in this package.
     */
    private String type;

    public ArrayList<TrainSeatTypeEntity> getAllSeats() {
        return allSeats;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }

    public int getCosttime() {
        return costtime;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public String getDistance() {
        return distance;
    }

    public String getEnd_city() {
        return end_city;
    }

    public String getEndstation() {
        return endstation;
    }

    public String getIssend() {
        return issend;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getSeatPrice() {
        return seatPrice;
    }

    public String getSequenceno() {
        return sequenceno;
    }

    public String getStart_city() {
        return start_city;
    }

    public String getStation() {
        return station;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public int getTicketType() {
        return ticketType;
    }

    public int getTrainIndex() {
        return trainIndex;
    }

    public TrainTicketBean getTrainTicket() {
        return trainTicket;
    }

    public String getTrainno() {
        return trainno;
    }

    public String getType() {
        return type;
    }

    public void setAllSeats(ArrayList<TrainSeatTypeEntity> allSeats) {
        this.allSeats = allSeats;
    }

    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public void setCosttime(int costtime) {
        this.costtime = costtime;
    }

    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEnd_city(String end_city) {
        this.end_city = end_city;
    }

    public void setEndstation(String endstation) {
        this.endstation = endstation;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }

    public void setSequenceno(String sequenceno) {
        this.sequenceno = sequenceno;
    }

    public void setStart_city(String start_city) {
        this.start_city = start_city;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setTrainIndex(int trainIndex) {
        this.trainIndex = trainIndex;
    }

    public void setTrainTicket(TrainTicketBean trainTicket) {
        this.trainTicket = trainTicket;
    }

    public void setTrainno(String trainno) {
        this.trainno = trainno;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested bean, so it carries no reference to the outer ticket and serializes on its
     * own; middleStation is a primitive int defaulting to 0, and its other three fields are
     * Strings.
     */
    public static class TrainTicketBean implements Serializable {

        private static final long serialVersionUID = -3187738982880396083L;
        private int middleStation;
        private String seatClass;
        private String ticketPrice;
        private String ticketType;

        public int getMiddleStation() {
            return middleStation;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setMiddleStation(int middleStation) {
            this.middleStation = middleStation;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }
    }
}
