package com.dravavio.qiwu.bean.skillbean;

import java.util.List;

/**
 * The flight slots of a recognised request: each ticket field holds the values the user named,
 * the first one being the one asked for.
 */
public class FlightBean {

    public static class TicketsBean {
        private List<String> departure_time;
        private List<String> departure_city_code;
        private List<String> arrival_city_code;
        private List<String> number;
        private List<String> cabin;

        public List<String> getDeparture_time() {
            return departure_time;
        }

        public List<String> getDeparture_city_code() {
            return departure_city_code;
        }

        public List<String> getArrival_city_code() {
            return arrival_city_code;
        }

        public List<String> getNumber() {
            return number;
        }

        public List<String> getCabin() {
            return cabin;
        }
    }
}
