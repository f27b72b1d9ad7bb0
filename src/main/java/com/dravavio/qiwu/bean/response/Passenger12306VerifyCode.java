/*
 * Mutable holder for one passenger's certificate details, mobile number, verification status and
 * code. Every field is filled and read only through the paired getters and setters, and the class
 * is Serializable so instances can be written into Java serialization streams.
 */
package com.dravavio.qiwu.bean.response;

import java.io.Serializable;

public class Passenger12306VerifyCode implements Serializable {


    private String certificateName;

    private String certificateNo;

    private String certificateType;

    /**
     * Primitive int, so it reads 0 until set, unlike certificateType, which holds the same kind of
     * information as text.
     */
    private int certificateTypeCode;

    private String expireTime;

    private String mobileNo;

    /**
     * Primitive int as well, so a status that was never set cannot be told apart from an explicit
     * 0.
     */
    private int mobileVerifyStatus;

    /**
     * Boxed Integer, unlike the other numbers, so it can be null when no code has been supplied;
     * unboxing it without a null check throws.
     */
    private Integer verifyCode;

    public String getCertificateName() {
        return certificateName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public int getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getMobileVerifyStatus() {
        return mobileVerifyStatus;
    }

    public Integer getVerifyCode() {
        return verifyCode;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateTypeCode(int certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileVerifyStatus(int mobileVerifyStatus) {
        this.mobileVerifyStatus = mobileVerifyStatus;
    }

    public void setVerifyCode(Integer verifyCode) {
        this.verifyCode = verifyCode;
    }
}
