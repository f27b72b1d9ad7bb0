/*
 * Holds the result of a file upload, made up of an id, a URL and a tag, and passes it between
 * Android components as a parcel. writeToParcel writes the three strings in field order, and the
 * Parcel constructor reads them back in the same order, with CREATOR calling that constructor.
 * toString joins the values through CommonUtils.appendAndBuild.
 */
package com.mellavan.mssclient.solmeria.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class Resp4UploadFileBean implements Parcelable {
    /**
     * fileInfoId : string
     * url : string
     * fileTag : string
     */
    private String fileInfoId;
    private String url;
    private String fileTag;

    public String getFileInfoId() {
        return fileInfoId;
    }

    public String getFileTag() {
        return fileTag;
    }

    public String getUrl() {
        return url;
    }

    public void setFileInfoId(String fileInfoId) {
        this.fileInfoId = fileInfoId;
    }

    public void setFileTag(String fileTag) {
        this.fileTag = fileTag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return CommonUtils.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(fileInfoId)
                .append('\'').append(StringDecoder.decode(new byte[]{}, "")).append(url)
                .append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")), fileTag,
                '\'', '}');
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public Resp4UploadFileBean() {
    }

    /**
     * Reads fileInfoId, then url, then fileTag, in exactly that order; changing the order on one
     * side without the other would swap values between fields, since all three are strings and
     * nothing flags the mismatch.
     */
    public Resp4UploadFileBean(Parcel in) {
        this.fileInfoId = in.readString();
        this.url = in.readString();
        this.fileTag = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the type from a parcel; newArray only allocates
     * the array, leaving each slot null.
     */
    public static final Creator<Resp4UploadFileBean> CREATOR = new Creator<Resp4UploadFileBean>() {
        @Override
        public Resp4UploadFileBean createFromParcel(Parcel source) {
            return new Resp4UploadFileBean(source);
        }

        @Override
        public Resp4UploadFileBean[] newArray(int size) {
            return new Resp4UploadFileBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileInfoId);
        dest.writeString(this.url);
        dest.writeString(this.fileTag);
    }
}
