/*
 * Holds one album browse as a mutable bean, with a getter and setter for each field. Gson reads
 * and writes the @Expose fields under snake_case keys such as album_id and browsed_at. The id
 * field has no @Expose, so it is left out when Gson is set to require that annotation.
 */
package com.selrotro.lib.smart.assistant.music.manager.room.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 数据表：浏览专辑记录表
 */
@Keep
public final class XiMaAlbumBrowseRecord {
   private long id;

   @Expose
   @SerializedName("album_id")
   private long albumId;

   /**
    * Boxed Long, so a browse with no track stays null, unlike albumId, which is a primitive and
    * starts at 0.
    */
   @Expose
   @SerializedName("track_id")
   private Long trackId;

   /**
    * Time of the browse as a long. Its unit is whatever callers pass to setBrowsedAt.
    */
   @Expose
   @SerializedName("browsed_at")
   private long browsedAt;

   /**
    * channelId and the businessType field below are boxed Integers and stay null until a setter
    * assigns them.
    */
   @Expose
   @SerializedName("channel_id")
   private Integer channelId;

   @Expose
   @SerializedName("business_type")
   private Integer businessType;

   public long getAlbumId() {
      return this.albumId;
   }

   public long getBrowsedAt() {
      return this.browsedAt;
   }

   public Integer getBusinessType() {
      return this.businessType;
   }

   public Integer getChannelId() {
      return this.channelId;
   }

   public long getId() {
      return this.id;
   }

   public Long getTrackId() {
      return this.trackId;
   }

   public void setAlbumId(long albumId) {
      this.albumId = albumId;
   }

   public void setBrowsedAt(long browsedAt) {
      this.browsedAt = browsedAt;
   }

   public void setBusinessType(Integer businessType) {
      this.businessType = businessType;
   }

   public void setChannelId(Integer channelId) {
      this.channelId = channelId;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setTrackId(Long trackId) {
      this.trackId = trackId;
   }
}
