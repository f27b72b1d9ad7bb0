package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * The flight tickets of a recognised request, with whether a return trip is asked for and the
 * loading stage; MsgEntity.transformFlightData builds it from the raw tickets.
 */
public class FlightTicketInfoEntity implements Serializable {
    private List<FlightTicketEntity> flightTickets;
    private boolean return_trip;
    private String stage;

    public List<FlightTicketEntity> getFlightTickets() {
        return flightTickets;
    }

    public void setFlightTickets(List<FlightTicketEntity> flightTickets) {
        this.flightTickets = flightTickets;
    }

    public boolean isReturn_trip() {
        return return_trip;
    }

    public void setReturn_trip(boolean return_trip) {
        this.return_trip = return_trip;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
