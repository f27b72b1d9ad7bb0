/*
 * Holds a user's account and payment-setting record: identity strings, org and merchant codes, an
 * effect date stored as a long, and several int flags and limits. Accessors are plain get/set
 * pairs, with two exceptions: getOrgCode and getOrgName return an empty string in place of null,
 * and csrSmy has two getter/setter pairs that read and write the same field.
 */
package com.mellavan.mssclient.bean;

public class CsrInfo {

    /**
     * isVeriFace, isNfc, isFreePwd and isFreeConfirm default to 0 when unset, and this class does
     * not check what values they take.
     */
    private int isVeriFace;
    private int isNfc;
    private String orgCode;
    /**
     * A long whose unit is not fixed here; it stays 0 when never set.
     */
    private long csrEffectDate;
    private String certNo;
    private String deviceId;
    private String sysUserCode;
    private String sysSource;
    private String mchCode;
    private String certType;
    private String csrSmy;
    private String orgName;
    private String mobilePhone;
    private String name;
    /**
     * freeAmount, mchChangeTimeLimit and mchChangeCount are stored exactly as given, with no range
     * enforced.
     */
    private int freeAmount;
    private int isFreePwd;
    private int isFreeConfirm;
    private int mchChangeTimeLimit;
    private int mchChangeCount;

    public String getOrgCode() {
        // Returns an empty string instead of null so callers can use the result without a null
        // check. getOrgName below does the same, while every other string getter here can return
        // null.
        if (orgCode == null) {
            return "";
        }
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        if (orgName == null) {
            return "";
        }
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getIsFreePwd() {
        return isFreePwd;
    }

    public void setIsFreePwd(int isFreePwd) {
        this.isFreePwd = isFreePwd;
    }

    public int getIsFreeConfirm() {
        return isFreeConfirm;
    }

    public void setIsFreeConfirm(int isFreeConfirm) {
        this.isFreeConfirm = isFreeConfirm;
    }

    public int getMchChangeTimeLimit() {
        return mchChangeTimeLimit;
    }

    public void setMchChangeTimeLimit(int mchChangeTimeLimit) {
        this.mchChangeTimeLimit = mchChangeTimeLimit;
    }

    public int getMchChangeCount() {
        return mchChangeCount;
    }

    public void setMchChangeCount(int mchChangeCount) {
        this.mchChangeCount = mchChangeCount;
    }

    public int getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(int freeAmount) {
        this.freeAmount = freeAmount;
    }

    public long getCsrEffectDate() {
        return csrEffectDate;
    }

    public void setCsrEffectDate(long csrEffectDate) {
        this.csrEffectDate = csrEffectDate;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getIsVeriFace() {
        return isVeriFace;
    }

    public void setIsVeriFace(int isVeriFace) {
        this.isVeriFace = isVeriFace;
    }

    /**
     * Lower-case-c variant of getCsrSmy. Both pairs share the csrSmy field, so a value set through
     * either pair can be read through either.
     */
    public String getcsrSmy() {
        return csrSmy;
    }

    public void setcsrSmy(String csrSmy) {
        this.csrSmy = csrSmy;
    }

    public String getCsrSmy() {
        return csrSmy;
    }

    public void setCsrSmy(String csrSmy) {
        this.csrSmy = csrSmy;
    }

    public int getIsNfc() {
        return isNfc;
    }

    public void setIsNfc(int isNfc) {
        this.isNfc = isNfc;
    }
}
