/*
 * Carries one record of media metadata and playback state in public fields, and moves it between
 * Android components as a Parcelable. CREATOR builds an empty instance with the no-argument
 * constructor and fills it through readFromParcel. readFromParcel must read the fields in exactly
 * the order writeToParcel writes them: three ints, a long, twenty-four strings, an int and a long.
 * The 26-argument constructor leaves imgUrl, trackDescribe, trackTotalCount and radioId at null or
 * 0, so those carry values into a parcel only after their setters or a direct field write. The
 * getters and setters only read and assign fields.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import selbevia.obfuscator.StringDecoder;

@Keep
public class CommTrackBean implements Parcelable {
    public int duration;
    /**
     * isPlay and currentPlayingTime start at 0 only for beans built with the no-argument
     * constructor. The full constructor and readFromParcel overwrite both values.
     */
    public int isPlay = 0;
    public int currentPlayingTime = 0;
    public long lastPlayTime;
    /**
     * Each string declared here starts null. Parcel.writeString accepts null and readString gives
     * null back for it, so null values survive a parcel round trip unchanged.
     */
    public String type, id, albumCoverUrlSmall, avatarUrl, announcerName, announcerID, trackCoverUrlSmall,
            trackTitle, canDownload, albumTitle, albumId, tackBufferAddress, caverBufferAddress, userId, tackWebUrl,
            source, startTime, endTime, tapname, userandTrackId, lyricUrl;
    /**
     * collected is the only string with an initializer. Both the full constructor and
     * readFromParcel overwrite it, and the new value may be null.
     */
    public String collected = StringDecoder.decode(new byte[]{}, "");
    /** A radio's cover, program count, id and description, as the radio lists fill them. */
    public String imgUrl, trackDescribe;
    public int trackTotalCount;
    public long radioId;

    /**
     * Required by the Parcelable contract. Unmarshalling goes through the no-argument constructor,
     * so the field initializers run first, and then readFromParcel overwrites every field.
     */
    public static final Creator<CommTrackBean> CREATOR = new Creator<CommTrackBean>() {
        @Override
        public CommTrackBean createFromParcel(Parcel in) {
            CommTrackBean c = new CommTrackBean();
            c.readFromParcel(in);
            return c;
        }

        @Override
        public CommTrackBean[] newArray(int size) {
            return new CommTrackBean[size];
        }
    };

    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public, so callers can also refill an existing instance. The parcel must be positioned at
     * data written by writeToParcel, because each read takes the next value by position. A shift
     * in order or type puts wrong values into every later field; for example, reading startTime
     * before userandTrackId would swap the two.
     */
    public void readFromParcel(Parcel p) {
        duration=p.readInt();
        isPlay=p.readInt();
        currentPlayingTime=p.readInt();
        lastPlayTime=p.readLong();
        type = p.readString();
        id = p.readString();
        albumCoverUrlSmall = p.readString();
        avatarUrl = p.readString();
        announcerName = p.readString();
        announcerID =p.readString();
        trackCoverUrlSmall = p.readString();
        trackTitle = p.readString();
        canDownload = p.readString();
        albumTitle = p.readString();
        albumId = p.readString();
        tackBufferAddress = p.readString();
        caverBufferAddress = p.readString();
        userId = p.readString();
        tackWebUrl = p.readString();
        source = p.readString();
        // userandTrackId sits between source and startTime here and in writeToParcel, unlike in
        // the field and constructor order. Keep both parcel methods in step whenever this order
        // changes.
        userandTrackId=p.readString();
        startTime=p.readString();
        endTime=p.readString();
        tapname=p.readString();
        collected=p.readString();
        lyricUrl=p.readString();
        imgUrl=p.readString();
        trackDescribe=p.readString();
        // This int and long follow all the strings in both parcel methods. They have setters but
        // no getters, so other code reads them through the public fields.
        trackTotalCount=p.readInt();
        radioId=p.readLong();
    }

    /**
     * Assigns 26 fields by position. Many adjacent parameters are Strings, so swapping two
     * arguments compiles without error. imgUrl, trackDescribe, trackTotalCount and radioId are not
     * parameters and keep null or 0.
     */
    public CommTrackBean(int duration, int isPlay, int currentPlayingTime, long lastPlayTime, String type, String id,
                         String albumCoverUrlSmall, String avatarUrl, String announcerName, String announcerID,
                         String trackCoverUrlSmall, String trackTitle, String canDownload, String albumTitle,
                         String albumId, String tackBufferAddress, String caverBufferAddress, String userId,
                         String tackWebUrl, String source, String startTime, String endTime, String tapname,
                         String userandTrackId,String collected,String lyricUrl) {
        this.duration = duration;
        this.isPlay = isPlay;
        this.currentPlayingTime = currentPlayingTime;
        this.lastPlayTime = lastPlayTime;
        this.type = type;
        this.id = id;
        this.albumCoverUrlSmall = albumCoverUrlSmall;
        this.avatarUrl = avatarUrl;
        this.announcerName = announcerName;
        this.announcerID = announcerID;
        this.trackCoverUrlSmall = trackCoverUrlSmall;
        this.trackTitle = trackTitle;
        this.canDownload = canDownload;
        this.albumTitle = albumTitle;
        this.albumId = albumId;
        this.tackBufferAddress = tackBufferAddress;
        this.caverBufferAddress = caverBufferAddress;
        this.userId = userId;
        this.tackWebUrl = tackWebUrl;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tapname = tapname;
        this.userandTrackId=userandTrackId;
        this.collected=collected;
        this.lyricUrl=lyricUrl;
    }

    /**
     * Used by CREATOR before readFromParcel, and by code that fills the public fields one at a
     * time.
     */
    public CommTrackBean() {
    }

    public long getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(long lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public String getCanDownload() {
        return canDownload;
    }

    public void setCanDownload(String canDownload) {
        this.canDownload = canDownload;
    }

    /**
     * flags goes unused because no nested Parcelable is written. The sequence below defines the
     * layout that readFromParcel mirrors value for value.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(duration);
        p.writeInt(isPlay);
        p.writeInt(currentPlayingTime);
        p.writeLong(lastPlayTime);
        p.writeString(type);
        p.writeString(id);
        p.writeString(albumCoverUrlSmall);
        p.writeString(avatarUrl);
        p.writeString(announcerName);
        p.writeString(announcerID);
        p.writeString(trackCoverUrlSmall);
        p.writeString(trackTitle);
        p.writeString(canDownload);
        p.writeString(albumTitle);
        p.writeString(albumId);
        p.writeString(tackBufferAddress);
        p.writeString(caverBufferAddress);
        p.writeString(userId);
        p.writeString(tackWebUrl);
        p.writeString(source);
        p.writeString(userandTrackId);
        p.writeString(startTime);
        p.writeString(endTime);
        p.writeString(tapname);
        p.writeString(collected);
        p.writeString(lyricUrl);
        p.writeString(imgUrl);
        p.writeString(trackDescribe);
        p.writeInt(trackTotalCount);
        p.writeLong(radioId);

    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentPlayingTime() {
        return currentPlayingTime;
    }

    public void setCurrentPlayingTime(int currentPlayingTime) {
        this.currentPlayingTime = currentPlayingTime;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumCoverUrlSmall() {
        return albumCoverUrlSmall;
    }

    public void setAlbumCoverUrlSmall(String albumCoverUrlSmall) {
        this.albumCoverUrlSmall = albumCoverUrlSmall;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAnnouncerName() {
        return announcerName;
    }

    public void setAnnouncerName(String announcerName) {
        this.announcerName = announcerName;
    }

    public String getAnnouncerID() {
        return announcerID;
    }

    public void setAnnouncerID(String announcerID) {
        this.announcerID = announcerID;
    }

    public String getTrackCoverUrlSmall() {
        return trackCoverUrlSmall;
    }

    public void setTrackCoverUrlSmall(String trackCoverUrlSmall) {
        this.trackCoverUrlSmall = trackCoverUrlSmall;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTackBufferAddress() {
        return tackBufferAddress;
    }

    public void setTackBufferAddress(String tackBufferAddress) {
        this.tackBufferAddress = tackBufferAddress;
    }

    public String getCaverBufferAddress() {
        return caverBufferAddress;
    }

    public void setCaverBufferAddress(String caverBufferAddress) {
        this.caverBufferAddress = caverBufferAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTackWebUrl() {
        return tackWebUrl;
    }

    public void setTackWebUrl(String tackWebUrl) {
        this.tackWebUrl = tackWebUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserandTrackId() {
        return userandTrackId;
    }

    public void setUserandTrackId(String userandTrackId) {
        this.userandTrackId = userandTrackId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTapname() {
        return tapname;
    }

    public void setTapname(String tapname) {
        this.tapname = tapname;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    /**
     * Returns the same static CREATOR instance on every call; no new Creator is built.
     */
    public static Creator<CommTrackBean> getCREATOR() {
        return CREATOR;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTrackTotalCount(int trackTotalCount) {
        this.trackTotalCount = trackTotalCount;
    }

    public void setRadioId(long radioId) {
        this.radioId = radioId;
    }

    public void setTrackDescribe(String trackDescribe) {
        this.trackDescribe = trackDescribe;
    }
}
