/*
 * Serializable holder describing one work: its name, author, author username, cover image, intro,
 * preface, labels, comment total and whether it is marked favorite, each exposed through a getter
 * and setter with no checks or conversion.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class WorkInfoEntity implements Serializable {
    private String aipioneerUsername;
    private String authorName;
    /**
     * Defaults to false; its getter is isFavorite rather than getFavorite.
     */
    private boolean favorite;
    private String image;
    private String intro;
    /**
     * setLabels stores the caller's list itself and getLabels hands that same list back, so
     * changes made through either reference show in this entity.
     */
    private List<String> labels;
    private String preface;
    /**
     * The total is carried as text, exactly as set, with no numeric parsing.
     */
    private String totalComment;
    private String workName;


    public String getAipioneerUsername() {
        return this.aipioneerUsername;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getImage() {
        return this.image;
    }

    public String getIntro() {
        return this.intro;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public String getPreface() {
        return this.preface;
    }

    public String getTotalComment() {
        return this.totalComment;
    }

    public String getWorkName() {
        return this.workName;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public void setAipioneerUsername(String aipioneerUsername2) {
        this.aipioneerUsername = aipioneerUsername2;
    }

    public void setAuthorName(String authorName2) {
        this.authorName = authorName2;
    }

    public void setFavorite(boolean favorite2) {
        this.favorite = favorite2;
    }

    public void setImage(String image2) {
        this.image = image2;
    }

    public void setIntro(String intro2) {
        this.intro = intro2;
    }

    public void setLabels(List<String> labels2) {
        this.labels = labels2;
    }

    public void setPreface(String preface2) {
        this.preface = preface2;
    }

    public void setTotalComment(String totalComment2) {
        this.totalComment = totalComment2;
    }

    public void setWorkName(String workName2) {
        this.workName = workName2;
    }
}
