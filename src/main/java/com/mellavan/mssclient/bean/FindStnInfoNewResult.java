package com.mellavan.mssclient.bean;

import java.util.List;

/** The nearby and searched station lists: a status (1 when found), the stations, and the server's message. */
public class FindStnInfoNewResult {

    private int status;
    private List<NearbyStationInfo> data;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<NearbyStationInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
