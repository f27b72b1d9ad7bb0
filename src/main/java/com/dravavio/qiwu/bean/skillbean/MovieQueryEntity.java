/*
 * Combines the fields of MovieHallEntity and MovieInfoEntity with a movie name, a list of date
 * strings and a timetable list. One object can therefore carry movie results, showtime plans or
 * calendar data, each in its own field. Fields are only stored and returned, never checked against
 * one another.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * @description :电影类(电影查询和电影台历信息的json封装)
 */

public class MovieQueryEntity implements Serializable {
    /**
     * Unlike the other movie beans, this one has its own stamp. Changing it breaks reading query
     * results serialized earlier.
     */
    private static final long serialVersionUID = -2735278875982736930L;

    private String cinemaAddr;
    private String cinemaName;
    private String date;
    private String movieCountrys;
    private String movieLength;
    private String movieName;
    private String movieScore;
    private String movieTags;
    private String queryToken;
    /**
     * Not tied to movies, plans, dates or timeTable. It is 0 when unset, whichever list is filled.
     */
    private int size;
    /**
     * Each of the four lists is null until its setter runs. Any subset may be filled, because
     * nothing here requires one over another.
     */
    private List<MovieEntity> movies;
    private List<MovieTimeBean> plans;
    /**
     * Raw date strings with no format check. No link is kept between this list, date above and
     * timeTable.
     */
    private List<String> dates;
    private List<MovieTimeTableEntity> timeTable;

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getDate() {
        return date;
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

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public List<MovieTimeBean> getPlans() {
        return plans;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns the live list, so changes a caller makes to it change this object.
     */
    public List<MovieTimeTableEntity> getTimeTable() {
        return timeTable;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
    }

    public void setPlans(List<MovieTimeBean> plans) {
        this.plans = plans;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Keeps the given reference as is. Null clears the timetable.
     */
    public void setTimeTable(List<MovieTimeTableEntity> timeTable) {
        this.timeTable = timeTable;
    }
}
