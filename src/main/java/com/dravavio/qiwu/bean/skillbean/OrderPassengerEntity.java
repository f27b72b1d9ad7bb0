/*
 * Holds one air passenger's birthday, sex, name, passenger type and ID details as a serializable
 * data holder with plain getters and setters.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 乘机人信息
 */

public class OrderPassengerEntity implements Serializable {

    /**
     * 乘客生日
     */
    private String birthday;

    /**
     * 性别 0男 1女
     */
    private int sex=-1;

    /**
     * 乘机人姓名
     */
    private String name;

    //1-成人 0-儿童
    private int ageType=-1;//乘客类型

    private String iDNumber;

    /**
     * Unlike sex and ageType, this field has no -1 default, so an unset ID type reads as 0.
     */
    private int iDType;

    public String getiDNumber() {
        return iDNumber;
    }

    public void setiDNumber(String iDNumber) {
        this.iDNumber = iDNumber;
    }

    private static final long serialVersionUID = 832289493859245394L;



    /**
     * Returns -1 until setAgeType is called, so an unset type stays distinct from 0 (child) and 1
     * (adult). getSex relies on the same -1 default, because 0 there means male.
     */
    public int getAgeType() {
        return ageType;
    }

    public void setAgeType(int ageType) {
        this.ageType = ageType;
    }


    public int getiDType() {
        return iDType;
    }

    public void setiDType(int iDType) {
        this.iDType = iDType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



}
