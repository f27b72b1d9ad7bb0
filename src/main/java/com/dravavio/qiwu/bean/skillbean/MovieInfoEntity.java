/*
 * Wraps a list of MovieEntity results with a query token and a size count, all set and read
 * through plain accessors.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class MovieInfoEntity implements Serializable {
    private static final long serialVersionUID = 5846070767988735635L;

    private String queryToken;
    /**
     * Not derived from movies. It can differ from movies.size() and is 0 when unset.
     */
    private int size;
    private List<MovieEntity> movies;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<MovieEntity> getMovies() {
        return movies;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public int getSize() {
        return size;
    }

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
