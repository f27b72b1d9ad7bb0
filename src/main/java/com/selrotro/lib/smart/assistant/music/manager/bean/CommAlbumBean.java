package com.selrotro.lib.smart.assistant.music.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An album as the music pages list it: the remote-key module's album with the list's own fields (category,
 * announcer, search key, special type, counts).
 */
public class CommAlbumBean extends com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean {
    public String categoryId;
    public String categoryName;
    public String announcer_nickname;
    public String searchKey;
    public String commentCount;
    public String thumbsCount;
    public int specialType;

    /** Read back as this class, with the list's own fields, when an intent hands the album to another page. */
    public static final Parcelable.Creator<CommAlbumBean> CREATOR = new Parcelable.Creator<CommAlbumBean>() {
        @Override
        public CommAlbumBean createFromParcel(Parcel in) {
            CommAlbumBean album = new CommAlbumBean();
            album.readFromParcel(in);
            album.categoryId = in.readString();
            album.categoryName = in.readString();
            album.announcer_nickname = in.readString();
            album.searchKey = in.readString();
            album.commentCount = in.readString();
            album.thumbsCount = in.readString();
            album.specialType = in.readInt();
            return album;
        }

        @Override
        public CommAlbumBean[] newArray(int size) {
            return new CommAlbumBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(announcer_nickname);
        dest.writeString(searchKey);
        dest.writeString(commentCount);
        dest.writeString(thumbsCount);
        dest.writeInt(specialType);
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAnnouncer_nickname() {
        return announcer_nickname;
    }

    public void setAnnouncer_nickname(String announcer_nickname) {
        this.announcer_nickname = announcer_nickname;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getThumbsCount() {
        return thumbsCount;
    }

    public void setThumbsCount(String thumbsCount) {
        this.thumbsCount = thumbsCount;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }
}
