package com.selrotro.lib.smart.assistant.music.manager.bean;

/**
 * A track as the music pages list it: the remote-key module's track with the list's own fields (category,
 * search key, special type, selection, counts).
 */
public class CommTrackBean extends com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean {
    public String catagory;
    public String searchKey;
    public int specialType;
    public int isSelected;
    public int playCount;
    public int commentCount;

    public String getCatagory() {
        return catagory;
    }

    public void setCatagory(String catagory) {
        this.catagory = catagory;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
