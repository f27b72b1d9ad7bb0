/*
 * Holds the fields of one food booking as a serializable bean, with a plain getter and setter for
 * each field and no validation or logic between them. Values are stored and returned as given. The
 * four strings that start as empty text read back as empty, not null, until a setter replaces
 * them.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class FoodBookingEntity implements Serializable {
    /**
     * A fixed stream identifier keeps serialized instances readable across builds while it stays
     * the same; changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -6103590454320139333L;
    private String address;
    /**
     * bookingTime and dates are primitive longs, so an unset value reads back as 0 rather than
     * null; this class fixes no unit for either.
     */
    private long bookingTime;
    private long dates;
    private String gender;
    private String name;
    private String phone;
    private String sid;
    private String skuId;
    private String skuVersion;
    private String supplyType;
    /**
     * Unlike name, phone and the other strings above, this field and the three below start as
     * empty text, so a fresh instance returns "" from their getters instead of null; passing null
     * to their setters still stores null.
     */
    private String peopleName = "";
    private String tableId = "";

    private String number = "";
    private String tableName = "";


    public String getAddress() {
        return address;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public long getDates() {
        return dates;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSid() {
        return sid;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuVersion() {
        return skuVersion;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setDates(long dates) {
        this.dates = dates;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuVersion(String skuVersion) {
        this.skuVersion = skuVersion;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
