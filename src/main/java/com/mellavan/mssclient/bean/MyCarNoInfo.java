/*
 * Holds one vehicle record (identifiers, brand, type and oil names, device details, int flags and
 * two timestamps) together with a list of device entries, and moves it across Android components
 * as a Parcelable. writeToParcel emits the twenty-three scalar and string fields and then the
 * device list as a typed list. The Parcel constructor reads them back in the identical order and
 * uses the CarDeviceListBean CREATOR to rebuild each list element. A UI selection flag sits beside
 * the data but is not serialized, so a copy taken from a parcel starts with it false. Getters and
 * setters store and return values with no checks.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor and
 * new MyCarNoInfo() does not compile.
 */
public class MyCarNoInfo implements Parcelable {

    private String carAccreditID;
    private String carBrandId;
    private String carBrandName;
    private String carNum;
    private String carTypeId;
    private String carTypeName;
    /**
     * createtime and updatetime are the only long fields; they pass through writeLong and
     * readLong.
     */
    private long createtime;
    private String createuser;
    private String deviceNo;
    private String deviceType;
    /**
     * isdefault, isfulllock, preAmount, sorts and status are held as int, not boolean, and any int
     * value passes through the setters and the parcel unchanged.
     */
    private int isdefault;
    private int isfulllock;
    private String oilTypeCode;
    private String oilTypeName;
    private int preAmount;
    private int sorts;
    private int status;
    private String unionId;
    private long updatetime;
    private String updateuser;
    private String userid;
    private String vechColor;
    private String deviceTypeName;//设备类型名称
    /**
     * Its elements are rebuilt with CarDeviceListBean.CREATOR, so they must be of a type that
     * creator can read back. The list is written last.
     */
    private List<CarDeviceListBean> carDeviceList;

    // UI selection state, not written to the parcel
    private boolean isSelected;

    public String getCarAccreditID() {
        return carAccreditID;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this object. It can be null.
     */
    public List<CarDeviceListBean> getCarDeviceList() {
        return carDeviceList;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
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

    public int getIsdefault() {
        return isdefault;
    }

    public int getIsfulllock() {
        return isfulllock;
    }

    public String getOilTypeCode() {
        return oilTypeCode;
    }

    public String getOilTypeName() {
        return oilTypeName;
    }

    public int getPreAmount() {
        return preAmount;
    }

    public int getSorts() {
        return sorts;
    }

    public int getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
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

    public String getVechColor() {
        return vechColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCarAccreditID(String carAccreditID) {
        this.carAccreditID = carAccreditID;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public void setCarDeviceList(List<CarDeviceListBean> carDeviceList) {
        this.carDeviceList = carDeviceList;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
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

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setIsfulllock(int isfulllock) {
        this.isfulllock = isfulllock;
    }

    public void setOilTypeCode(String oilTypeCode) {
        this.oilTypeCode = oilTypeCode;
    }

    public void setOilTypeName(String oilTypeName) {
        this.oilTypeName = oilTypeName;
    }

    public void setPreAmount(int preAmount) {
        this.preAmount = preAmount;
    }

    /**
     * Changes only this in-memory instance. A receiver that gets the car through a parcel sees
     * false whatever was set here.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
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

    public void setVechColor(String vechColor) {
        this.vechColor = vechColor;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written, only strings, primitives and the typed list.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, because values carry no names.
        // Inserting a string after carNum on this side only would shift every later read by one
        // value.
        dest.writeString(this.carAccreditID);
        dest.writeString(this.carBrandId);
        dest.writeString(this.carBrandName);
        dest.writeString(this.carNum);
        dest.writeString(this.carTypeId);
        dest.writeString(this.carTypeName);
        dest.writeLong(this.createtime);
        dest.writeString(this.createuser);
        dest.writeString(this.deviceNo);
        dest.writeString(this.deviceType);
        dest.writeInt(this.isdefault);
        dest.writeInt(this.isfulllock);
        dest.writeString(this.oilTypeCode);
        dest.writeString(this.oilTypeName);
        dest.writeInt(this.preAmount);
        dest.writeInt(this.sorts);
        dest.writeInt(this.status);
        dest.writeString(this.unionId);
        dest.writeLong(this.updatetime);
        dest.writeString(this.updateuser);
        dest.writeString(this.userid);
        dest.writeString(this.vechColor);
        dest.writeString(this.deviceTypeName);
        // writeTypedList writes the element count and then each element. A null list is written as
        // a marker that createTypedArrayList turns back into null. An empty list comes back empty.
        dest.writeTypedList(this.carDeviceList);
    }

    public MyCarNoInfo(Parcel in) {
        // Reads in the same order as writeToParcel; isSelected is not read and keeps its default
        // false.
        this.carAccreditID = in.readString();
        this.carBrandId = in.readString();
        this.carBrandName = in.readString();
        this.carNum = in.readString();
        this.carTypeId = in.readString();
        this.carTypeName = in.readString();
        this.createtime = in.readLong();
        this.createuser = in.readString();
        this.deviceNo = in.readString();
        this.deviceType = in.readString();
        this.isdefault = in.readInt();
        this.isfulllock = in.readInt();
        this.oilTypeCode = in.readString();
        this.oilTypeName = in.readString();
        this.preAmount = in.readInt();
        this.sorts = in.readInt();
        this.status = in.readInt();
        this.unionId = in.readString();
        this.updatetime = in.readLong();
        this.updateuser = in.readString();
        this.userid = in.readString();
        this.vechColor = in.readString();
        this.deviceTypeName = in.readString();
        // Builds a new ArrayList, filling it element by element through CarDeviceListBean.CREATOR,
        // so the result never shares identity with the sender's list.
        this.carDeviceList = in.createTypedArrayList(CarDeviceListBean.CREATOR);
    }

    public static final Parcelable.Creator<MyCarNoInfo> CREATOR = new Parcelable.Creator<MyCarNoInfo>() {
        @Override
        public MyCarNoInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor.
            return new MyCarNoInfo(source);
        }

        @Override
        public MyCarNoInfo[] newArray(int size) {
            // Returns size null slots for the platform to fill.
            return new MyCarNoInfo[size];
        }
    };
}
