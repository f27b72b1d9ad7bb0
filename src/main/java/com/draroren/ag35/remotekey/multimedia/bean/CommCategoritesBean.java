/*
 * Carries a category's id, type and name as strings and parcels them in that order. CREATOR makes
 * an empty instance and lets the private readFromParcel fill it from the parcel.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CommCategoritesBean implements Parcelable {

  public String categoryId;


  public String type;


  public String categoryName;


  public String getCategoryId() {
    return categoryId;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getType() {
    return type;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Takes its arguments in the same order the fields are parceled; none is checked for null.
   */
  public CommCategoritesBean(String categoryId, String type, String categoryName) {
    this.categoryId = categoryId;
    this.type = type;
    this.categoryName = categoryName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must match the read order in readFromParcel; swapping type and categoryName here would swap
    // them in the rebuilt copy.
    dest.writeString(categoryId);
    dest.writeString(type);
    dest.writeString(categoryName);

  }


  /**
   * Private, so only CREATOR's createFromParcel fills objects this way.
   */
  private void readFromParcel(Parcel in) {
    this.categoryId = in.readString();
    this.type = in.readString();
    this.categoryName = in.readString();
  }


  /**
   * Needed by CREATOR, since the three-argument constructor would require values before the parcel
   * is read.
   */
  public CommCategoritesBean() {
  }

  public static final Parcelable.Creator<CommCategoritesBean> CREATOR = new Creator<CommCategoritesBean>() {


    @Override
    public CommCategoritesBean createFromParcel(Parcel source) {
      CommCategoritesBean commCategoritesBean = new CommCategoritesBean();
      commCategoritesBean.readFromParcel(source);
      return commCategoritesBean;
    }

    @Override
    public CommCategoritesBean[] newArray(int size) {
      return new CommCategoritesBean[size];
    }
  };
}
