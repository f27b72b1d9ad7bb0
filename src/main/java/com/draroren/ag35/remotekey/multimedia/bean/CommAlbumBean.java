/*
 * Holds one album's descriptive fields as strings and moves them between Android components
 * through a Parcel. writeToParcel writes the sixteen fields in a fixed order. CREATOR rebuilds an
 * object by making an empty instance and calling readFromParcel, which reads the fields back in
 * that same order. The public fields can also be set directly or through the accessors, and no
 * value is checked or converted.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keep marks the class so code shrinking does not remove or rename it or its members.
 */
@Keep
public class CommAlbumBean implements Parcelable {

  public String type;
  public String albumTitle;
  public String albumInfo;
  public String coverUrlSmall;
  /**
   * Counts, flags and the score are held as text exactly as supplied; callers must parse them if
   * they need numbers or booleans.
   */
  public String includeTrackCount;
  public String ifFinished;
  public String canDownload;
  public String isPaid;
  public String speakerIntro;
  public String albumScore;
  public String playCount;
  public String id;
  public String userId;
  public String source;
  public String userAndAlbumId;
  public String tapname;


  @Override
  public int describeContents() {
    // Zero because the parcel holds only strings and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is the format: readFromParcel must read the same sixteen fields in this
    // exact sequence. Moving or adding a field on only one side shifts every later value; for
    // example, dropping albumTitle here would put albumInfo into albumTitle on read. Null fields
    // are written and read back as null, and flags is not used.
    dest.writeString(type);
    dest.writeString(albumTitle);
    dest.writeString(albumInfo);
    dest.writeString(coverUrlSmall);
    dest.writeString(includeTrackCount);
    dest.writeString(ifFinished);
    dest.writeString(canDownload);
    dest.writeString(isPaid);
    dest.writeString(speakerIntro);
    dest.writeString(albumScore);
    dest.writeString(playCount);
    dest.writeString(id);
    dest.writeString(userId);
    dest.writeString(source);
    dest.writeString(userAndAlbumId);
    dest.writeString(tapname);


  }

  /**
   * Protected rather than private, so a subclass can reuse it; it fills an existing object from
   * the parcel's current read position.
   */
  protected void readFromParcel(Parcel in) {
    this.type = in.readString();
    this.albumTitle = in.readString();
    this.albumInfo = in.readString();
    this.coverUrlSmall = in.readString();
    this.includeTrackCount = in.readString();
    this.ifFinished = in.readString();
    this.canDownload = in.readString();
    this.isPaid = in.readString();
    this.speakerIntro = in.readString();
    this.albumScore = in.readString();
    this.playCount = in.readString();
    this.id = in.readString();
    this.userId = in.readString();
    this.source = in.readString();
    this.userAndAlbumId = in.readString();
    this.tapname = in.readString();

  }

  /**
   * Left empty for CREATOR, which fills the fields after construction; every field starts as null.
   */
  public CommAlbumBean() {
  }

  /**
   * Android looks up this static field by the name CREATOR to rebuild parceled objects, so its
   * name and modifiers must stay.
   */
  public static final Parcelable.Creator<CommAlbumBean> CREATOR = new Creator<CommAlbumBean>() {


    @Override
    public CommAlbumBean createFromParcel(Parcel source) {
      CommAlbumBean commAlbumBean = new CommAlbumBean();
      commAlbumBean.readFromParcel(source);
      return commAlbumBean;
    }

    @Override
    public CommAlbumBean[] newArray(int size) {
      // Returns an array of nulls of the requested length for the caller to fill.
      return new CommAlbumBean[size];
    }
  };

  /**
   * The accessors below only read or assign the fields, so a null or empty string passes through
   * unchanged.
   */
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }

  /**
   * Getter for albumTitle under its existing name; it pairs with setAlbumTitle below.
   */
  public String getAlbuTmitle() {
    return albumTitle;
  }

  public void setAlbumTitle(String albuTmitle) {
    this.albumTitle = albuTmitle;
  }

  public String getAlbumInfo() {
    return albumInfo;
  }

  public void setAlbumInfo(String albumInfo) {
    this.albumInfo = albumInfo;
  }

  public String getCoverUrlSmall() {
    return coverUrlSmall;
  }

  public void setCoverUrlSmall(String coverUrlSmall) {
    this.coverUrlSmall = coverUrlSmall;
  }

  public String getIncludeTrackCount() {
    return includeTrackCount;
  }

  public void setIncludeTrackCount(String includeTrackCount) {
    this.includeTrackCount = includeTrackCount;
  }

  public String getIfFinished() {
    return ifFinished;
  }

  public void setIfFinished(String ifFinished) {
    this.ifFinished = ifFinished;
  }

  public String getCanDownload() {
    return canDownload;
  }

  public void setCanDownload(String canDownload) {
    this.canDownload = canDownload;
  }

  public String getIsPaid() {
    return isPaid;
  }

  public void setIsPaid(String isPaid) {
    this.isPaid = isPaid;
  }

  public String getSpeakerIntro() {
    return speakerIntro;
  }

  public void setSpeakerIntro(String speakerIntro) {
    this.speakerIntro = speakerIntro;
  }

  public String getAlbumScore() {
    return albumScore;
  }

  public void setAlbumScore(String albumScore) {
    this.albumScore = albumScore;
  }

  public String getPlayCount() {
    return playCount;
  }

  public void setPlayCount(String playCount) {
    this.playCount = playCount;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getUserAndAlbumId() {
    return userAndAlbumId;
  }

  public void setUserAndAlbumId(String userAndAlbumId) {
    this.userAndAlbumId = userAndAlbumId;
  }

  public String getTapname() {
    return tapname;
  }

  public void setTapname(String tapname) {
    this.tapname = tapname;
  }
}
