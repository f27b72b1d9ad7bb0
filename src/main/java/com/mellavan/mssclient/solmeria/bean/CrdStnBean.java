/*
 * Holds the details of one station: identifiers and names, contact data, address and coordinates,
 * opening information, feature flags, audit fields and a message. Each member is a getter or
 * setter over a private field with no validation. The class has no equals or hashCode, so two
 * instances with equal values are still distinct in sets and as map keys.
 */
package com.mellavan.mssclient.solmeria.bean;

public class CrdStnBean {

    private int status;
    /**
     * The boolean fields use is-prefixed getters such as isKeyToCar, which keeps the JavaBeans
     * property name equal to the field name; they read false when never set.
     */
    private boolean keyToCar;
    private boolean refuelingcode;
    private String tenantid;
    private String fopentime;
    private String updateuser;
    private String stnid;
    private String shortname;
    /**
     * updatetime and createdate are plain long values with no unit or time zone attached in this
     * class, and they read 0 when unset.
     */
    private long updatetime;
    private String positions;
    private String contactphone;
    private String zipcode;
    /**
     * openstatus and status are separate ints; nothing in this class ties one to the other or
     * limits their range.
     */
    private int openstatus;
    /**
     * latitude and longitude read 0.0 when unset. That is a real point on the globe, so 0.0 cannot
     * serve as a marker for a missing location.
     */
    private double latitude;
    private String remark;
    /**
     * Only stored here; this class never compares or orders stations by it.
     */
    private int sorts;
    private boolean account;
    private String stnfax;
    private String contactemail;
    private String creator;
    private String address;
    private boolean quickpass;
    private boolean privatestn;
    private String stncode;
    private String stnname;
    private long createdate;
    private String contactname;
    private String phone;
    private double longitude;
    private boolean intelligence;
    private String message;

    /**
     * Getters hand out the stored value directly. Since String is immutable, callers cannot change
     * this object through a returned string.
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

    public String getFopentime() {
        return fopentime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMessage() {
        return message;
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

    public boolean isQuickpass() {
        return quickpass;
    }

    public boolean isRefuelingcode() {
        return refuelingcode;
    }

    /**
     * Setters accept any value, including null for the String fields, and replace the previous
     * value without notice.
     */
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

    public void setFopentime(String fopentime) {
        this.fopentime = fopentime;
    }

    public void setIntelligence(boolean intelligence) {
        this.intelligence = intelligence;
    }

    public void setKeyToCar(boolean keyToCar) {
        this.keyToCar = keyToCar;
    }

    /**
     * No range check is made, so a latitude outside -90 to 90 is stored as given.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public void setQuickpass(boolean quickpass) {
        this.quickpass = quickpass;
    }

    public void setRefuelingcode(boolean refuelingcode) {
        this.refuelingcode = refuelingcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}
