/*
 * Holds one cinema's showing data for a date: cinema and movie details as strings, a list of
 * MovieTimeBean plans from the same package, and a query token and size kept alongside them.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class MovieHallEntity implements Serializable {
    /**
     * Has the same value as in MovieEntity. Only this class's stamp is checked when it is read
     * back.
     */
    private static final long serialVersionUID = 5846070767988735635L;

    private String cinemaAddr;
    private String cinemaName;
    private String date;
    private String movieCountrys;
    private String movieLength;
    private String movieScore;
    private String movieTags;
    /**
     * Opaque string that is stored and returned unchanged.
     */
    private String queryToken;
    /**
     * Set independently of plans. Nothing keeps it equal to plans.size(), and it reads 0 when
     * unset.
     */
    private int size;
    /**
     * Null until setPlans runs. The getter hands back the stored list itself, not a copy.
     */
    private List<MovieTimeBean> plans;

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getDate() {
        return date;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public String getMovieLength() {
        return movieLength;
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

    public int getSize() {
        return size;
    }

    public List<MovieTimeBean> getPlans() {
        return plans;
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

    public void setMovieCountrys(String movieCountrys) {
        this.movieCountrys = movieCountrys;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setPlans(List<MovieTimeBean> plans) {
        this.plans = plans;
    }
}
