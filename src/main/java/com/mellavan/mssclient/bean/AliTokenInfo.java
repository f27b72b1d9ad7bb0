/*
 * Holds four Strings, mchCode, userName, token and sysUserCode, behind plain accessors with no
 * validation. Each stays null until its setter runs and is returned exactly as stored.
 */
package com.mellavan.mssclient.bean;

public class AliTokenInfo {

    private String mchCode;
    private String userName;
    private String token;
    private String sysUserCode;

    public String getMchCode() {
        return mchCode;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSysUserCode() {
        return sysUserCode;
    }

    public void setSysUserCode(String sysUserCode) {
        this.sysUserCode = sysUserCode;
    }
}
