/*
 * Holds one order as plain mutable state: customer and venue contact fields, coordinates, a
 * numeric state with its message, and a list of state records, each with a state, a message and a
 * timestamp. Accessors only read or write fields; nothing keeps state and stateMessage in step
 * with the records, and nothing sorts the records.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class OrderFoodEntity implements Serializable {

    private static final long serialVersionUID = 5814568575633831655L;

    private String orderId;
    private String address;
    /**
     * bookingTime is a long while createTime is a String; the two are set independently and
     * neither is converted into the other here.
     */
    private long bookingTime;
    private int countdown;
    private String createTime;
    private String customerPhoneNum;
    private int gender;

    /**
     * lat and lng are primitive doubles that read 0.0 when unset, which looks the same as a
     * genuine zero coordinate.
     */
    private double lat;
    private double lng;
    private String name;
    private int number;
    private String poiName;
    private String poiPhoneNum;
    private String position;
    /**
     * Setting state neither appends a record to stateRecords nor changes stateMessage; all three
     * must be updated by the caller.
     */
    private int state;

    private String stateMessage;
    /**
     * Stored and returned by reference; serializing the order also needs the list implementation
     * to be Serializable.
     */
    private List<StateRecordsBean> stateRecords;
    private int supplyType;
    private String city;
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
    public String getAddress() {
        return address;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerPhoneNum() {
        return customerPhoneNum;
    }

    public int getGender() {
        return gender;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiPhoneNum() {
        return poiPhoneNum;
    }

    public String getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public List<StateRecordsBean> getStateRecords() {
        return stateRecords;
    }

    public int getSupplyType() {
        return supplyType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerPhoneNum(String customerPhoneNum) {
        this.customerPhoneNum = customerPhoneNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiPhoneNum(String poiPhoneNum) {
        this.poiPhoneNum = poiPhoneNum;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStateRecords(List<StateRecordsBean> stateRecords) {
        this.stateRecords = stateRecords;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class's shape; adding, removing
     * or retyping a field changes that id, and records serialized earlier then fail to read back.
     */
    public static class StateRecordsBean implements Serializable {
        /**
         * state : 0
         * stateMessage : 等待接单
         * stateTimestamp : 1519689291359
         */

        private int state;
        private String stateMessage;
        /**
         * A long, so a 13-digit value like the sample's fits, while an int tops out at 2147483647
         * and would overflow.
         */
        private long stateTimestamp;

        public int getState() {
            return state;
        }

        public String getStateMessage() {
            return stateMessage;
        }

        public long getStateTimestamp() {
            return stateTimestamp;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStateMessage(String stateMessage) {
            this.stateMessage = stateMessage;
        }

        public void setStateTimestamp(long stateTimestamp) {
            this.stateTimestamp = stateTimestamp;
        }
    }
}
