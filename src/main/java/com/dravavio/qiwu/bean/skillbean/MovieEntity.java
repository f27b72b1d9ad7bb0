/*
 * Holds one movie's details as fifteen strings that are read and written only through plain
 * getters and setters. It is serializable so it can travel inside the movie lists of
 * MovieInfoEntity and MovieQueryEntity.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class MovieEntity implements Serializable {
    /**
     * Same numeric value as in MovieHallEntity and MovieInfoEntity. Each class checks only its own
     * stamp, so sharing the number has no effect, but changing it breaks reading movies serialized
     * earlier.
     */
    private static final long serialVersionUID = 5846070767988735635L;

    /**
     * actors, directors, countrys and tags are each kept as a single string. No splitting into
     * lists happens here.
     */
    private String actors;
    /**
     * Three picture URLs are stored side by side. No fallback picks another one when one is null.
     */
    private String bigPictureUrl;
    private String countrys;
    private String description;
    private String directors;
    private String id;
    /**
     * length, releaseDate and score are text as well. Sorting by duration or score needs the
     * caller to parse them, and unset values are null rather than 0.
     */
    private String length;
    private String middlePictureUrl;
    private String name;
    private String pictureUrl;
    private String playerType;
    private String releaseDate;
    private String score;
    private String status;
    private String tags;

    public String getActors() {
        return actors;
    }

    public String getBigPictureUrl() {
        return bigPictureUrl;
    }

    public String getCountrys() {
        return countrys;
    }

    public String getDescription() {
        return description;
    }

    public String getDirectors() {
        return directors;
    }

    public String getId() {
        return id;
    }

    public String getLength() {
        return length;
    }

    public String getMiddlePictureUrl() {
        return middlePictureUrl;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setBigPictureUrl(String bigPictureUrl) {
        this.bigPictureUrl = bigPictureUrl;
    }

    public void setCountrys(String countrys) {
        this.countrys = countrys;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMiddlePictureUrl(String middlePictureUrl) {
        this.middlePictureUrl = middlePictureUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
