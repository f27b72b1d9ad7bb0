/*
 * Holds one station record (address, coordinates, contact details, opening state, audit stamps and
 * nine yes/no service flags) and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence. That sequence is neither the
 * declaration order nor alphabetical, so the two lists must always be edited together. Every field
 * is private and has a plain getter and setter, and none of the accessors validate or default
 * their values.
 */
package com.mellavan.mssclient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor in this class takes a Parcel, so instances here are created from a Parcel,
 * and the setters then change an existing instance.
 */
public class NearbyStationInfo implements Parcelable {

    private String address;
    private String contactemail;
    private String contactname;
    private String contactphone;
    /**
     * createdate and updatetime are stored and parcelled as longs through writeLong and readLong.
     * No unit or epoch is enforced here.
     */
    private long createdate;
    private String creator;
    /**
     * Distance is kept as text rather than a number, so any formatting or unit comes from whatever
     * set it. Nothing in this class parses it.
     */
    private String distance;
    private String fopentime;
    private String hours;
    /**
     * Latitude and longitude are parcelled as doubles, but logo sits between them in the parcel
     * order, so the two values are not adjacent in the flattened data.
     */
    private double latitude;
    private String logo;
    private double longitude;
    private String oiltypes;
    /**
     * openstatus, sorts and status are plain ints, and their setters do no range check. This class
     * defines no meaning for their values.
     */
    private int openstatus;
    private String phone;
    private String positions;
    private String prv;
    private String remark;
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String selfService;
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
    private boolean account;                  // 是否储值账户支付 0:否 1:是
    private boolean intelligence;             // 智能终端是否可用 0:否 1:是
    private boolean refuelingcode;            // 是否加油码支付 0:否 1:是
    private boolean quickpass;                // 是否快速支付 0:否 1:是
    private boolean ralsara;               // 是否是油站 0:否 1:是
    private boolean lngstation;               // 是否是LNG加注站	 0:否 1:是
    private boolean cngstation;               // 是否是CNG加气站    0:否 1:是
    private boolean qqstation;                // 是否是汽、气、氢综合能源站 0:否 1:是
    /**
     * Unlike the other flags, keyToCar has no code comment. It is the last byte written and read,
     * so a new flag added after it must be appended at the end of both writeToParcel and this
     * constructor.
     */
    private boolean keyToCar;

    /**
     * Reads the fields in the exact order writeToParcel writes them: strings and numbers first,
     * then nine flag bytes. Reading one field out of turn shifts every later read. For example,
     * swapping the createdate and creator reads would read a string slot as a long and corrupt
     * everything after it.
     */
    public NearbyStationInfo(Parcel in) {
        address = in.readString();
        createdate = in.readLong();
        creator = in.readString();
        distance = in.readString();
        fopentime = in.readString();
        hours = in.readString();
        latitude = in.readDouble();
        logo = in.readString();
        longitude = in.readDouble();
        oiltypes = in.readString();
        openstatus = in.readInt();
        phone = in.readString();
        selfService = in.readString();
        servicesItem = in.readString();
        shortname = in.readString();
        sorts = in.readInt();
        status = in.readInt();
        stncode = in.readString();
        stnid = in.readString();
        stnname = in.readString();
        tenantid = in.readString();
        updatetime = in.readLong();
        updateuser = in.readString();
        // The contact, position, remark, reserve, fax, zip and prv strings are read after
        // updateuser rather than in declaration order, matching the write side.
        contactemail = in.readString();
        contactname = in.readString();
        contactphone = in.readString();
        positions = in.readString();
        remark = in.readString();
        reserve1 = in.readString();
        reserve2 = in.readString();
        reserve3 = in.readString();
        stnfax = in.readString();
        zipcode = in.readString();
        prv = in.readString();
        // Each flag byte becomes false when it is 0 and true for any other value. The order
        // (account, intelligence, refuelingcode, quickpass, ralsara, lngstation, cngstation,
        // qqstation, keyToCar) must match the byte order in writeToParcel.
        account = in.readByte() != 0;
        intelligence = in.readByte() != 0;
        refuelingcode = in.readByte() != 0;
        quickpass = in.readByte() != 0;
        ralsara = in.readByte() != 0;
        lngstation = in.readByte() != 0;
        cngstation = in.readByte() != 0;
        qqstation = in.readByte() != 0;
        keyToCar = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static field. The framework looks it up to rebuild
     * instances, calling createFromParcel for a single object and newArray to allocate a typed
     * array.
     */
    public static final Creator<NearbyStationInfo> CREATOR = new Creator<NearbyStationInfo>() {
        @Override
        public NearbyStationInfo createFromParcel(Parcel in) {
            return new NearbyStationInfo(in);
        }

        @Override
        public NearbyStationInfo[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the caller then fills.
            return new NearbyStationInfo[size];
        }
    };

    /**
     * Returns 0 because the flattened form holds only strings, numbers and bytes, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Getters return the stored value as is. A String that was never set, or that was parcelled as
     * null, comes back null, and an unset primitive comes back as 0 or false.
     */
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
     * The value is text, so callers that need to compare or sort by distance must parse it
     * themselves.
     */
    public String getDistance() {
        return distance;
    }

    public String getFopentime() {
        return fopentime;
    }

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

    /**
     * Returns the raw int. No mapping from this number to an open or closed state exists in this
     * class.
     */
    public int getOpenstatus() {
        return openstatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositions() {
        return positions;
    }

    public String getPrv() {
        return prv;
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

    public String getSelfService() {
        return selfService;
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

    public String getZipcode()  {
        return zipcode;
    }

    /**
     * The boolean flags use the is- prefix. Each one reports the field exactly as last set or as
     * decoded from its parcel byte.
     */
    public boolean isAccount() {
        return account;
    }

    public boolean isCngstation() {
        return cngstation;
    }

    public boolean isIntelligence() {
        return intelligence;
    }

    public boolean isKeyToCar() {
        return keyToCar;
    }

    public boolean isLngstation() {
        return lngstation;
    }

    public boolean isRalsara() {
        return ralsara;
    }

    public boolean isQqstation() {
        return qqstation;
    }

    public boolean isQuickpass() {
        return quickpass;
    }

    public boolean isRefuelingcode() {
        return refuelingcode;
    }

    /**
     * Setters store the argument without checks, so null strings and any int or double value are
     * accepted. A null string set here is written to the parcel and read back as null.
     */
    public void setAccount(boolean account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCngstation(boolean cngstation) {
        this.cngstation = cngstation;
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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFopentime(String fopentime) {
        this.fopentime = fopentime;
    }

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

    public void setLngstation(boolean lngstation) {
        this.lngstation = lngstation;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRalsara(boolean ralsara) {
        this.ralsara = ralsara;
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

    public void setPrv(String prv) {
        this.prv = prv;
    }

    public void setQqstation(boolean qqstation) {
        this.qqstation = qqstation;
    }

    public void setQuickpass(boolean quickpass) {
        this.quickpass = quickpass;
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

    public void setSelfService(String selfService) {
        this.selfService = selfService;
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
     * Writes every field in the same fixed order the Parcel constructor reads them, and ignores
     * the flags parameter i. Adding a field means adding a write here and a read at the matching
     * position in the constructor; otherwise every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        // String fields may be null: writeString records the null, and readString returns null for
        // it on the reading side.
        dest.writeString(address);
        dest.writeLong(createdate);
        dest.writeString(creator);
        dest.writeString(distance);
        dest.writeString(fopentime);
        dest.writeString(hours);
        dest.writeDouble(latitude);
        dest.writeString(logo);
        dest.writeDouble(longitude);
        dest.writeString(oiltypes);
        dest.writeInt(openstatus);
        dest.writeString(phone);
        dest.writeString(selfService);
        dest.writeString(servicesItem);
        dest.writeString(shortname);
        dest.writeInt(sorts);
        dest.writeInt(status);
        dest.writeString(stncode);
        dest.writeString(stnid);
        dest.writeString(stnname);
        dest.writeString(tenantid);
        dest.writeLong(updatetime);
        dest.writeString(updateuser);
        dest.writeString(contactemail);
        dest.writeString(contactname);
        dest.writeString(contactphone);
        dest.writeString(positions);
        dest.writeString(remark);
        dest.writeString(reserve1);
        dest.writeString(reserve2);
        dest.writeString(reserve3);
        dest.writeString(stnfax);
        dest.writeString(zipcode);
        dest.writeString(prv);
        // Each flag is written as one byte. For example, with account true and intelligence false,
        // the bytes 1 then 0 are written, and the constructor turns them back into true then
        // false.
        dest.writeByte((byte) (account ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (intelligence ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (refuelingcode ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (quickpass ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (ralsara ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (lngstation ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (cngstation ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (qqstation ? 1 : 0));     //if myBoolean == true, byte == 1
        dest.writeByte((byte) (keyToCar ? 1 : 0));     //if myBoolean == true, byte == 1

    }
}
