/*
 * Wraps a HotelEntity with a stay's dates, district, distance, nearby landmark and a payload
 * string, all stored as given. Its arrival and departure dates are fields of their own,
 * independent of those inside data, so setting one pair leaves the other unchanged.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class HotelDetailEntity implements Serializable {
    private static final long serialVersionUID = -1892270892859331380L;
    private String around_landmark;
    private String arrival_date;
    /**
     * Held by reference: the setter stores the caller's object and the getter hands it back, so
     * edits made through either side show in both.
     */
    private HotelEntity data;
    private String departure_date;
    private String distance;
    private String district;
    private String payload;

    public String getAround_landmark() {
        return around_landmark;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public HotelEntity getData() {
        return data;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public String getPayload() {
        return payload;
    }

    public void setAround_landmark(String around_landmark) {
        this.around_landmark = around_landmark;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setData(HotelEntity data) {
        this.data = data;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
