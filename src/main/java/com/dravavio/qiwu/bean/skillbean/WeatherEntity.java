/*
 * Serializable holder of one weather record: date and weekday, location, condition text, high, low
 * and current temperature as strings, plus an integer icon sequence, each reached through a plain
 * getter and setter.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class WeatherEntity implements Serializable {
    /**
     * Fixed rather than computed, so serialized instances stay readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -5700532656387323007L;
    private String date;
    private String dayOfWeek;
    private String high;
    private int iconSeq;
    private String location;
    private String low;
    /**
     * Starts as "none", not null, so getTemp returns that text until setTemp is called; the other
     * strings start null and iconSeq starts at 0.
     */
    private String temp="none";
    private String weather;

    public String getDate() {
        return this.date;
    }

    public String getDayOfWeek() {
        return this.dayOfWeek;
    }

    public String getHigh() {
        return this.high;
    }

    public int getIconSeq() {
        return this.iconSeq;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLow() {
        return this.low;
    }

    public String getTemp() {
        return this.temp;
    }

    public String getWeather() {
        return this.weather;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setDayOfWeek(String str) {
        this.dayOfWeek = str;
    }

    public void setHigh(String str) {
        this.high = str;
    }

    public void setIconSeq(int i) {
        this.iconSeq = i;
    }

    public void setLocation(String str) {
        this.location = str;
    }

    public void setLow(String str) {
        this.low = str;
    }

    public void setTemp(String str) {
        this.temp = str;
    }

    public void setWeather(String str) {
        this.weather = str;
    }
}
