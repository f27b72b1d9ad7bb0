/*
 * Holds the listing data for one work as plain mutable properties: each getter returns its field
 * and each setter overwrites it, with no checks or conversion. The class declares Serializable but
 * no serialVersionUID, so the JVM derives one from the class shape, and adding or renaming a field
 * changes it.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 作品信息
 */
public class GameWorksEntity implements Serializable {
    private String aipioneerUsername;
    private String authorName;
    /**
     * Read through isFree rather than a get method; a flag that was never set reads as false.
     */
    private boolean free;
    //更新时间
    private String gmtModified;
    //创作热度
    private int hot;
    private String image;
    private String workName;

    public String getAipioneerUsername() {
        return aipioneerUsername;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getHot() {
        return hot;
    }

    public String getImage() {
        return image;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isFree() {
        return free;
    }

    public void setAipioneerUsername(String aipioneerUsername) {
        this.aipioneerUsername = aipioneerUsername;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
