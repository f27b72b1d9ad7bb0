/*
 * Carries one station record as plain fields with getters and setters, and moves it between
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, which CREATOR calls, reads them back in that same sequence with matching types. The
 * two lists must stay in step, because a Parcel holds no field names and one shifted or mistyped
 * entry corrupts every value after it. Booleans travel as a byte of 1 or 0, numbers as their own
 * types, and strings, null included, through writeString.
 */
package com.mellavan.mssclient.petrolstation.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeRalsaRaInfo implements Parcelable {

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<HomeRalsaRaInfo> CREATOR = new Parcelable.Creator<HomeRalsaRaInfo>() {
        @Override
        public HomeRalsaRaInfo createFromParcel(Parcel source) {
            return new HomeRalsaRaInfo(source);
        }

        @Override
        public HomeRalsaRaInfo[] newArray(int size) {
            return new HomeRalsaRaInfo[size];
        }
    };

    /**
     * Booleans default to false and are read back from a parcel as true for any nonzero byte.
     */
    private boolean account;
    private String address;
    private String contactemail;
    private String contactname;
    private String contactphone;
    /**
     * createdate and updatetime are long values passed through unchanged; no unit or conversion is
     * applied in this class.
     */
    private long createdate;
    private String creator;
    /**
     * distance is a double and stationDistance is a separate String. They are set and parceled
     * independently, and nothing here keeps them in agreement.
     */
    private double distance;
    private String fopentime;
    private String hours;
    private boolean intelligence;
    private double latitude;
    private String logo;
    private double longitude;
    private String oiltypes;
    /**
     * openstatus, sorts and status are plain ints that default to 0; setters and parceling check
     * no range.
     */
    private int openstatus;
    private String phone;
    private String positions;
    private boolean privatestn;
    private boolean refuelingcode;
    private String remark;
    /**
     * reserve1 to reserve3 are strings parceled like the others, with no further handling in this
     * class.
     */
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String servicesItem;
    private String shortname;
    private int sorts;
    private int status;
    private String stncode;
    private String stnfax;
    private String stnid;
    private String stnname;
    private String tenantid;
    private long updatetime;
    private String updateuser;
    private String zipcode;
    // 优惠金额
    private String disAmount;

    // 是否开通钥匙入车
    private boolean keyToCar;
    //加油站距离
    private String stationDistance;

    /**
     * Only hours gets a non-null default of ""; every other String starts as null, and numbers and
     * booleans start at 0 and false. The Parcel constructor does not call this constructor, so it
     * does not inherit that default.
     */
    public HomeRalsaRaInfo() {
        this.hours = "";
    }

    public String getAddress() {
        return address;
    }

    public String getContactemail() {
        return contactemail;
    }

    public String getContactname() {
        return contactname;
    }

    public String getContactphone() {
        return contactphone;
    }

    public long getCreatedate() {
        return createdate;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Null until setDisAmount or the Parcel constructor assigns it.
     */
    public String getDisAmount() {
        return disAmount;
    }

    public double getDistance() {
        return distance;
    }

    public String getFopentime() {
        return fopentime;
    }

    /**
     * Returns "" for a freshly built instance unless setHours or the Parcel constructor has
     * replaced it.
     */
    public String getHours() {
        return hours;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOiltypes() {
        return oiltypes;
    }

    public int getOpenstatus() {
        return openstatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositions() {
        return positions;
    }

    public String getRemark() {
        return remark;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public String getServicesItem() {
        return servicesItem;
    }

    public String getShortname() {
        return shortname;
    }

    public int getSorts() {
        return sorts;
    }

    /**
     * Returns the string exactly as set or parceled; no formatting from distance is applied.
     */
    public String getStationDistance() {
        return stationDistance;
    }

    public int getStatus() {
        return status;
    }

    public String getStncode() {
        return stncode;
    }

    public String getStnfax() {
        return stnfax;
    }

    public String getStnid() {
        return stnid;
    }

    public String getStnname() {
        return stnname;
    }

    public String getTenantid() {
        return tenantid;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getUpdateuser() {
        return updateuser;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isAccount() {
        return account;
    }

    public boolean isIntelligence() {
        return intelligence;
    }

    public boolean isKeyToCar() {
        return keyToCar;
    }

    public boolean isPrivatestn() {
        return privatestn;
    }

    public boolean isRefuelingcode() {
        return refuelingcode;
    }

    public void setAccount(boolean account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactemail(String contactemail) {
        this.contactemail = contactemail;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDisAmount(String disAmount) {
        this.disAmount = disAmount;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFopentime(String fopentime) {
        this.fopentime = fopentime;
    }

    /**
     * Accepts null, which replaces the "" default and is then written and read back as null.
     */
    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setIntelligence(boolean intelligence) {
        this.intelligence = intelligence;
    }

    public void setKeyToCar(boolean keyToCar) {
        this.keyToCar = keyToCar;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOiltypes(String oiltypes) {
        this.oiltypes = oiltypes;
    }

    public void setOpenstatus(int openstatus) {
        this.openstatus = openstatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public void setPrivatestn(boolean privatestn) {
        this.privatestn = privatestn;
    }

    public void setRefuelingcode(boolean refuelingcode) {
        this.refuelingcode = refuelingcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public void setServicesItem(String servicesItem) {
        this.servicesItem = servicesItem;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setStationDistance(String stationDistance) {
        this.stationDistance = stationDistance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStncode(String stncode) {
        this.stncode = stncode;
    }

    public void setStnfax(String stnfax) {
        this.stnfax = stnfax;
    }

    public void setStnid(String stnid) {
        this.stnid = stnid;
    }

    public void setStnname(String stnname) {
        this.stnname = stnname;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Returns 0 because no field needs special parcel handling such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false, and the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.account ? (byte) 1 : (byte) 0);
        // writeString accepts null and the matching readString returns null, so an absent string
        // survives the round trip.
        dest.writeString(this.address);
        dest.writeString(this.contactemail);
        dest.writeString(this.contactname);
        dest.writeString(this.contactphone);
        // createdate goes as a long and must be read with readLong at the same position; reading
        // it as an int would shift every later field.
        dest.writeLong(this.createdate);
        dest.writeString(this.creator);
        // distance, latitude and longitude are written as doubles and must be read with readDouble
        // at the same positions.
        dest.writeDouble(this.distance);
        dest.writeString(this.fopentime);
        dest.writeString(this.hours);
        dest.writeByte(this.intelligence ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeString(this.logo);
        dest.writeDouble(this.longitude);
        dest.writeString(this.oiltypes);
        dest.writeInt(this.openstatus);
        dest.writeString(this.phone);
        dest.writeString(this.positions);
        dest.writeByte(this.privatestn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.refuelingcode ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeString(this.reserve1);
        dest.writeString(this.reserve2);
        dest.writeString(this.reserve3);
        dest.writeString(this.servicesItem);
        dest.writeString(this.shortname);
        dest.writeInt(this.sorts);
        dest.writeInt(this.status);
        dest.writeString(this.stncode);
        dest.writeString(this.stnfax);
        dest.writeString(this.stnid);
        dest.writeString(this.stnname);
        dest.writeString(this.tenantid);
        dest.writeLong(this.updatetime);
        dest.writeString(this.updateuser);
        dest.writeString(this.zipcode);
        // disAmount, keyToCar and stationDistance come last in both lists. A new field added here
        // needs its read added at the same place in the Parcel constructor.
        dest.writeString(this.disAmount);
        dest.writeByte(this.keyToCar ? (byte) 1 : (byte) 0);
        dest.writeString(this.stationDistance);
    }

    public HomeRalsaRaInfo(Parcel in) {
        // Reads must mirror writeToParcel line for line. For example, swapping the readLong for
        // createdate with the readString for creator would misread both fields and every field
        // after them.
        this.account = in.readByte() != 0;
        this.address = in.readString();
        this.contactemail = in.readString();
        this.contactname = in.readString();
        this.contactphone = in.readString();
        this.createdate = in.readLong();
        this.creator = in.readString();
        this.distance = in.readDouble();
        this.fopentime = in.readString();
        // Overwrites hours with the parceled value, so a null written by the sender stays null
        // rather than becoming "".
        this.hours = in.readString();
        this.intelligence = in.readByte() != 0;
        this.latitude = in.readDouble();
        this.logo = in.readString();
        this.longitude = in.readDouble();
        this.oiltypes = in.readString();
        this.openstatus = in.readInt();
        this.phone = in.readString();
        this.positions = in.readString();
        this.privatestn = in.readByte() != 0;
        this.refuelingcode = in.readByte() != 0;
        this.remark = in.readString();
        this.reserve1 = in.readString();
        this.reserve2 = in.readString();
        this.reserve3 = in.readString();
        this.servicesItem = in.readString();
        this.shortname = in.readString();
        this.sorts = in.readInt();
        this.status = in.readInt();
        this.stncode = in.readString();
        this.stnfax = in.readString();
        this.stnid = in.readString();
        this.stnname = in.readString();
        this.tenantid = in.readString();
        this.updatetime = in.readLong();
        this.updateuser = in.readString();
        this.zipcode = in.readString();
        // The last three reads match the last three writes in order and type: a string, a boolean
        // byte and a string.
        this.disAmount = in.readString();
        this.keyToCar = in.readByte() != 0;
        this.stationDistance = in.readString();
    }

}
