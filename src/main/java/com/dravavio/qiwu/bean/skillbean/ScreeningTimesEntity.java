/*
 * Holds one film-and-cinema showing result: cinema and film description strings, a list of dates,
 * a query token and a list of timetable entries. All accessors store and return the same
 * references without copying, so a list obtained from a getter is the live list inside the object
 * and changes to it are seen by every holder.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询电影放映时间
 */
public class ScreeningTimesEntity implements Serializable {

    private static final long serialVersionUID = 5540294291779178142L;
    private String cinemaAddr;
    private String cinemaName;
    /**
     * dates and timeTable are separate lists; nothing here ties an entry in one to an entry in the
     * other, so keeping them aligned is up to whoever fills them.
     */
    private List<String> dates;
    private String movieCountrys;
    private String movieLength;
    private String movieName;
    /**
     * movieScore and movieLength are strings, not numbers, so sorting or arithmetic on them needs
     * parsing by the caller.
     */
    private String movieScore;
    private String movieTags;
    private String queryToken;
    private List<MovieTimeTableEntity> timeTable;

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public List<String> getDates() {
        return dates;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public String getMovieTags() {
        return movieTags;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public List<MovieTimeTableEntity> getTimeTable() {
        return timeTable;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setMovieCountrys(String movieCountrys) {
        this.movieCountrys = movieCountrys;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMovieScore(String movieScore) {
        this.movieScore = movieScore;
    }

    public void setMovieTags(String movieTags) {
        this.movieTags = movieTags;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public void setTimeTable(List<MovieTimeTableEntity> timeTable) {
        this.timeTable = timeTable;
    }
}
