/*
 * Holds one exposure of an album or track as a mutable bean, with a getter and setter for each
 * field. Gson writes the @Expose fields under snake_case keys. The id field lacks @Expose, so it
 * is skipped when Gson requires that annotation. The position field starts at 3 rather than 0.
 */
package com.selrotro.lib.smart.assistant.music.manager.room.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 曝光数据实体
 */
@Keep
public final class XiMaExposureRecord {
   private long id;

   @Expose
   @SerializedName("album_id")
   private long albumId;

   /**
    * Boxed Long, so a record without a track keeps null here.
    */
   @Expose
   @SerializedName("track_id")
   private Long trackId;

   /**
    * exposureSecs is a duration, while the exposureAt field below is the moment the exposure
    * happened.
    */
   @Expose
   @SerializedName("exposure_secs")
   private long exposureSecs;

   @Expose
   @SerializedName("exposure_at")
   private long exposureAt;

   /**
    * Every new record starts with position 3 until setPosition changes it.
    */
   @Expose
   @SerializedName("position")
   private int position = 3;

   /**
    * Stays null unless setBusinessType is called.
    */
   @Expose
   @SerializedName("business_type")
   private Integer businessType;

   public long getAlbumId() {
      return this.albumId;
   }

   public Integer getBusinessType() {
      return this.businessType;
   }

   public long getExposureAt() {
      return this.exposureAt;
   }

   public long getExposureSecs() {
      return this.exposureSecs;
   }

   public long getId() {
      return this.id;
   }

   public int getPosition() {
      return this.position;
   }

   public Long getTrackId() {
      return this.trackId;
   }

   public void setAlbumId(long albumId) {
      this.albumId = albumId;
   }

   public void setBusinessType(Integer businessType) {
      this.businessType = businessType;
   }

   public void setExposureAt(long exposureAt) {
      this.exposureAt = exposureAt;
   }

   public void setExposureSecs(long exposureSecs) {
      this.exposureSecs = exposureSecs;
   }

   public void setId(long id) {
      this.id = id;
   }

   /**
    * Replaces the default of 3 with any int; no range is checked.
    */
   public void setPosition(int position) {
      this.position = position;
   }

   public void setTrackId(Long trackId) {
      this.trackId = trackId;
   }
}
