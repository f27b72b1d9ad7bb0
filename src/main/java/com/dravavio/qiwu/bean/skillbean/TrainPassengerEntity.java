/*
 * Holds one passenger's ticket record: identity fields, seat and price text, and several int and
 * boolean status fields. Each accessor reads or writes one field directly, with no validation and
 * no link between fields, so values that should agree, such as a type code and its display name,
 * stay consistent only if callers set both.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 乘车人信息实体类
 */
public class TrainPassengerEntity implements Serializable {

    private static final long serialVersionUID = -3179592910676868032L;
    private String birthday;
    private boolean disabled;
    /**
     * Primitive long, so a passenger whose id was never set has id 0.
     */
    private long id;
    private String id_no;
    private int id_type;
    private String id_type_name;
    private String insure_id;
    /**
     * The field is named isOpen but its accessors are isOpen() and setOpen(), so bean
     * introspection reports a property called open.
     */
    private boolean isOpen ;
    private String name;
    /**
     * disabled, isOpen and refunding are primitive booleans that start false, and nothing here
     * makes any of them exclude the others.
     */
    private boolean refunding;
    private String seat_class;
    private String seat_no;
    private String sex;
    /**
     * state and type are plain ints with no range check and default to 0, so a missing value reads
     * the same as a code of 0.
     */
    private int state;
    /**
     * Kept as text, so any arithmetic on fares needs parsing first.
     */
    private String ticket_price;
    private int type;

    public String getBirthday() {
        return birthday;
    }

    public long getId() {
        return id;
    }

    public String getId_no() {
        return id_no;
    }

    public int getId_type() {
        return id_type;
    }

    public String getId_type_name() {
        return id_type_name;
    }

    public String getInsure_id() {
        return insure_id;
    }

    public String getName() {
        return name;
    }

    public String getSeat_class() {
        return seat_class;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public int getType() {
        return type;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isRefunding() {
        return refunding;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }

    public void setId_type_name(String id_type_name) {
        this.id_type_name = id_type_name;
    }

    public void setInsure_id(String insure_id) {
        this.insure_id = insure_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRefunding(boolean refunding) {
        this.refunding = refunding;
    }

    public void setSeat_class(String seat_class) {
        this.seat_class = seat_class;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
