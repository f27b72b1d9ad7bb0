/*
 * Describes one image entry with OS, size, path, URL and an int sorts value, and makes it
 * Parcelable so it can travel between components. writeToParcel emits the four strings then sorts,
 * and the Parcel constructor, reached through CREATOR, reads them back in that order. The no-arg
 * constructor builds an empty instance to be filled through setters.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerInfo implements Parcelable {

    public String getEquipOs() {
        return equipOs;
    }

    public String getEquipSize() {
        return equipSize;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSorts() {
        return sorts;
    }

    public void setEquipOs(String equipOs) {
        this.equipOs = equipOs;
    }

    public void setEquipSize(String equipSize) {
        this.equipSize = equipSize;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    /**
     * The fields sit below the accessors; placement has no effect, and only the parcel write and
     * read order matters.
     */
    private String equipOs;
    private String equipSize;
    private String imgPath;
    private String imgUrl;
    private int sorts;

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel source) {
            return new BannerInfo(source);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.equipOs);
        dest.writeString(this.equipSize);
        dest.writeString(this.imgPath);
        dest.writeString(this.imgUrl);
        // sorts goes last and the constructor reads it last too, so a new field must be added
        // after it on both sides.
        dest.writeInt(this.sorts);
    }

    public BannerInfo() {
    }

    public BannerInfo(Parcel in) {
        this.equipOs = in.readString();
        this.equipSize = in.readString();
        this.imgPath = in.readString();
        this.imgUrl = in.readString();
        this.sorts = in.readInt();
    }
}
