// Stand-in for the Ximalaya open SDK's album.
package com.ximalaya.ting.android.opensdk.model.album;

public class Album {

    private long id;
    private String albumTitle;
    private String albumIntro;
    private String albumScore;
    private Announcer announcer;
    private int categoryId;
    private String coverUrlLarge;
    private String coverUrlMiddle;
    private long includeTrackCount;
    private int isFinished;
    private long playCount;
    private String speakerIntro;
    private boolean canDownload;
    private boolean paid;

    public long getId() {
        return id;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public String getAlbumScore() {
        return albumScore;
    }

    public Announcer getAnnouncer() {
        return announcer;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public long getIncludeTrackCount() {
        return includeTrackCount;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public long getPlayCount() {
        return playCount;
    }

    public String getSpeakerIntro() {
        return speakerIntro;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public boolean isPaid() {
        return paid;
    }
}
