/*
 * Flat holder for one record that mixes string identifiers, int status fields and two long
 * timestamps, each with one getter and one setter and no logic in between. Nothing validates or
 * links the fields, so a record may carry any combination of values the setters were given.
 */
package com.mellavan.mssclient.bean;

public class BaidouCarNoInfo {

    private String carnum;
    private String confirmId;
    /**
     * confirmStatus, sorts and status are primitive ints, so an unset value reads as 0 and cannot
     * be told apart from a real 0.
     */
    private int confirmStatus;
    /**
     * createtime and updatetime are kept as raw longs; the class does no conversion to a date.
     */
    private long createtime;
    private String deviceno;
    private String devicetype;
    private String devicetypename;
    private int sorts;
    private int status;
    /**
     * Strings stay null until set, and the getters return them as stored, with no null-to-empty
     * substitution like the one BaseResultInfo applies.
     */
    private String syssource;
    private String unionId;
    private long updatetime;

    public String getCarnum() {
        return carnum;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDeviceno() {
        return deviceno;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getDevicetypename() {
        return devicetypename;
    }

    public int getSorts() {
        return sorts;
    }

    public int getStatus() {
        return status;
    }

    public String getSyssource() {
        return syssource;
    }

    public String getUnionId() {
        return unionId;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setDevicetypename(String devicetypename) {
        this.devicetypename = devicetypename;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSyssource(String syssource) {
        this.syssource = syssource;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }
}
