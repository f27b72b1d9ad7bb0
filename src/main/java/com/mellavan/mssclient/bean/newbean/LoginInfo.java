/*
 * Holds login values as Strings; two getters substitute an empty string for null while the rest
 * return stored values unchanged.
 */
package com.mellavan.mssclient.bean.newbean;

public class LoginInfo {
    private String csrsmy;

    private String mobilephone;

    private String name;

    private String unionid;

    private String userid;

    /**
     * The accessor pair is spelled CsrSmy while the field is csrsmy, so bean conventions see the
     * property csrSmy; null reads back as an empty string.
     */
    public String getCsrSmy() {
        return csrsmy == null ? "" : csrsmy;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getName() {
        return name;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public String getUserid() {
        return userid;
    }

    public void setCsrSmy(String csrsmy) {
        this.csrsmy = csrsmy;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
