/*
 * Holds one stop row of a timetable: station name, arrival, departure and stay text, a distance
 * string and two int fields. Values are stored and returned unchanged, and the order of rows is
 * not enforced here, so any sort by serialNumber is done by whoever holds the list.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 火车时间表格
 */
public class TrainTimeTableEntity implements Serializable{

    private static final long serialVersionUID = -6588881588220704374L;
    private String arrivalTime;
    private String departureTime;
    private String miles;
    /**
     * serialNumber and valid are primitive ints defaulting to 0 with no range check, so an unset
     * row reads as number 0.
     */
    private int serialNumber;
    private String station;
    private String stayTimeSpan;
    private int valid;

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getMiles() {
        return miles;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getStation() {
        return station;
    }

    public String getStayTimeSpan() {
        return stayTimeSpan;
    }

    public int getValid() {
        return valid;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setStayTimeSpan(String stayTimeSpan) {
        this.stayTimeSpan = stayTimeSpan;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }
}
