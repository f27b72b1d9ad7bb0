/*
 * Holds one car-device record as a mutable bean that Android can pass through a Parcel: IDs,
 * device number and type, a sort value, a status, and the users and times of creation and update.
 * writeToParcel writes the twelve data fields in a fixed order, the Parcel constructor reads them
 * back in that same order, and CREATOR calls that constructor to rebuild instances. The isDismiss
 * flag is never written, so a rebuilt object always has it false. toString returns only the device
 * type name.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarDeviceListBean implements Parcelable{

    /**
     * Android finds this static field by name when unparcelling. createFromParcel hands the Parcel
     * to the reading constructor, and newArray returns an array of the given size whose slots are
     * all null.
     */
    public static final Parcelable.Creator<CarDeviceListBean> CREATOR = new Parcelable.Creator<CarDeviceListBean>() {
        @Override
        public CarDeviceListBean createFromParcel(Parcel source) {
            return new CarDeviceListBean(source);
        }

        @Override
        public CarDeviceListBean[] newArray(int size) {
            return new CarDeviceListBean[size];
        }
    };

    private String carAccreditID;
    private String carDeviceID;
    private long createtime;
    private String createuser;
    private String deviceNo;
    private String deviceType;
    private String deviceTypeName;
    private int sorts;
    private int status;
    private long updatetime;
    private String updateuser;
    private String userid;

    /**
     * Kept in memory only: writeToParcel skips it, so it does not survive a trip through a Parcel.
     */
    private boolean isDismiss;

    public String getCarAccreditID() {
        return carAccreditID;
    }

    public String getCarDeviceID() {
        return carDeviceID;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public int getSorts() {
        return sorts;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getUpdateuser() {
        return updateuser;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setCarAccreditID(String carAccreditID) {
        this.carAccreditID = carAccreditID;
    }

    public void setCarDeviceID(String carDeviceID) {
        this.carDeviceID = carDeviceID;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns deviceTypeName alone, which is null when it was never set or was read back as null.
     */
    public String toString() {
        return deviceTypeName;
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly. A field added to
        // one method but not the other, or at a different position, shifts every value read after
        // it.
        dest.writeString(this.carAccreditID);
        dest.writeString(this.carDeviceID);
        dest.writeLong(this.createtime);
        dest.writeString(this.createuser);
        dest.writeString(this.deviceNo);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceTypeName);
        dest.writeInt(this.sorts);
        dest.writeInt(this.status);
        dest.writeLong(this.updatetime);
        dest.writeString(this.updateuser);
        dest.writeString(this.userid);
    }

    /**
     * Leaves the strings null, the numbers 0 and isDismiss false, for callers that fill the bean
     * through its setters.
     */
    public CarDeviceListBean() {
    }

    /**
     * Reads in the same order writeToParcel wrote, for example createtime as a long straight after
     * carDeviceID and before createuser.
     */
    public CarDeviceListBean(Parcel in) {
        this.carAccreditID = in.readString();
        this.carDeviceID = in.readString();
        this.createtime = in.readLong();
        this.createuser = in.readString();
        this.deviceNo = in.readString();
        this.deviceType = in.readString();
        this.deviceTypeName = in.readString();
        this.sorts = in.readInt();
        this.status = in.readInt();
        this.updatetime = in.readLong();
        this.updateuser = in.readString();
        this.userid = in.readString();
    }


}
