/*
 * Holds a list of ticket entities plus an index that selects one of them; getCurrentTicket
 * resolves that selection, and the other fields are plain stored values.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票详情实体
 */
public class TrainTicketInfoEntity implements Serializable {
    private static final long serialVersionUID = 1565881167779810201L;
    private String _ID;
    private String mid;
    private int supplyType;
    private int ticketType;
    private int trainIndex = 0; //默认为第一张票
    private List<TrainTicketEntity> trainTickets;

    /**
     * Scans trainTickets in order and returns the first ticket whose trainIndex equals this
     * object's trainIndex; if none match it falls back to element 0, and a null or empty list
     * gives null. For example, with tickets indexed 3 and 5, trainIndex 5 returns the second
     * ticket, while trainIndex 7 returns the first.
     */
    public TrainTicketEntity getCurrentTicket(){
        if(trainTickets != null && trainTickets.size() > 0){
            for( TrainTicketEntity ticket : trainTickets){
                if(ticket.getTrainIndex() == getTrainIndex()){
                    return ticket;
                }
            }
            return trainTickets.get(0);
        }else{
            return null;
        }
    }

    public String getMid() {
        return mid;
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

    public List<TrainTicketEntity> getTrainTickets() {
        return trainTickets;
    }

    public String get_ID() {
        return _ID;
    }

    public void setMid(String mid) {
        this.mid = mid;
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

    public void setTrainTickets(List<TrainTicketEntity> trainTickets) {
        this.trainTickets = trainTickets;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

}
