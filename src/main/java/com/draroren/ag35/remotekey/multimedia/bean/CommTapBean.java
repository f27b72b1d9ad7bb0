/*
 * Holds one tag's category id, name, dimension, picture and source as strings and parcels all
 * five. CREATOR builds an empty instance and the private readFromParcel fills it, reading the
 * fields in the order writeToParcel wrote them.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CommTapBean implements Parcelable {

  public String categoryId;
  public String tagName;
  public String calcDimension;
  public String tapPic;
  public String source;

  public String getCategoryId() {
    return categoryId;
  }

  public String getTagName() {
    return tagName;
  }

  public String getCalcDimension() {
    return calcDimension;
  }

  public String getTapPic() {
    return tapPic;
  }

  public String getSource() {
    return source;
  }

  public void setCalcDimension(String calcDimension) {
    this.calcDimension = calcDimension;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public void setTapPic(String tapPic) {
    this.tapPic = tapPic;
  }

  /**
   * tapPic is not a parameter, so it stays null until setTapPic is called; the other four are
   * stored as given.
   */
  public CommTapBean(String categoryId, String tagName, String calcDimension, String source) {
    this.categoryId = categoryId;
    this.tagName = tagName;
    this.calcDimension = calcDimension;
    this.source = source;
  }

  public CommTapBean() {
  }

  /**
   * Android finds this field by the name CREATOR when it rebuilds a parceled CommTapBean, so it
   * must stay public, static and named this way.
   */
  public static final Parcelable.Creator<CommTapBean> CREATOR = new Parcelable.Creator<CommTapBean>() {

    @Override
    public CommTapBean createFromParcel(Parcel source) {
      CommTapBean tapBean = new CommTapBean();
      tapBean.readFromParcel(source);
      return tapBean;
    }

    @Override
    public CommTapBean[] newArray(int size) {
      return new CommTapBean[size];
    }
  };


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Five strings in a fixed order; readFromParcel reads the same five in the same order. If
    // categoryId were skipped here, tagName would be read into categoryId and every later field
    // would shift by one.
    dest.writeString(categoryId);
    dest.writeString(tagName);
    dest.writeString(calcDimension);
    dest.writeString(tapPic);
    dest.writeString(source);
  }

  /**
   * Null values written by writeToParcel come back as null here.
   */
  private void readFromParcel(Parcel in) {
    this.categoryId = in.readString();
    this.tagName = in.readString();
    this.calcDimension = in.readString();
    this.tapPic = in.readString();
    this.source = in.readString();
  }
}
