/*
 * Describes one playable music item on top of MediaEntity, adding ids, album data, image URLs at
 * three sizes, a category number and the structured raw content reused from MusicCardEntity. The
 * static init() factory gives a starting object with empty strings and zero sizes, and
 * getLocationId falls back to the local id when no location id is set.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.text.TextUtils;

public class MusicEntity extends MediaEntity {


    /**
     * Fixed stream version for this subclass; changing it stops previously serialized items from
     * being read back.
     */
    private static final long serialVersionUID = -8181256452807505379L;

    private String uuid;
    private String globalId;
    private String localId;
    private String locationId;

    private String albumId;
    private String albumName;
    private String fileName;

    private String imageBig;
    private String imageMiddle;
    private String imageSmall;

    private MusicCardEntity.RawDataBean rawData;

    private int category_type;

    /**
     * Sets file name, path, album id and album name to empty strings, duration and file size to 0,
     * and type to MP3; uuid, the other ids, images and rawData stay null and category_type stays
     * 0.
     */
    public static MusicEntity init() {
        MusicEntity musicEntity = new MusicEntity();
        musicEntity.setFileName("");
        musicEntity.setPath("");
        musicEntity.setDuration(0);
        musicEntity.setFileSize(0);
        musicEntity.setType(Type.MP3);
        musicEntity.setAlbumId("");
        musicEntity.setAlbumName("");
        return musicEntity;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getLocationId() {
        // TextUtils.isEmpty is true for null and for "", so locationId "" with localId "a1"
        // returns "a1"; if both are unset the result is null.
        if (TextUtils.isEmpty(locationId)) {
            return getLocalId();
        }
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }


    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getImageMiddle() {
        return imageMiddle;
    }

    public void setImageMiddle(String imageMiddle) {
        this.imageMiddle = imageMiddle;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public MusicCardEntity.RawDataBean getRawData() {
        return rawData;
    }

    public void setRawData(MusicCardEntity.RawDataBean rawData) {
        this.rawData = rawData;
    }

    public int getCategory_type() {
        return category_type;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }
}
