/*
 * Holds a province's mchCode, orgCode and orgName. The getters turn null into an empty string,
 * while toString returns orgName as stored.
 */
package com.mellavan.mssclient.bean;

/**
 * 省份信息
 */

public class ProvinceInfo {

    private String mchCode;
    private String orgCode;
    private String orgName;

    public String getMchCode() {
        // Null becomes an empty string so callers can skip a null check. The setters still store
        // null as given.
        return mchCode==null?"":mchCode;
    }

    public String getOrgCode() {
        return orgCode==null?"":orgCode;
    }

    public String getOrgName() {
        return orgName==null?"":orgName;
    }



    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String toString() {
        // Returns the raw field, so this gives null when orgName is unset, unlike getOrgName,
        // which gives an empty string.
        return  orgName;
    }
}
