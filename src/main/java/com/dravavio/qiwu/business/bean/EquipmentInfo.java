/*
 * Mutable holder for one device's activation data (package name, activation token, app key and
 * secret), its login tokens and the related user records. Every member is a plain getter or setter
 * with no checks or defaults beyond Java's own, so unset object fields read back as null and unset
 * ints as 0.
 */
package com.dravavio.qiwu.business.bean;

import java.util.List;

public class EquipmentInfo {

    /**
     * Activation-side fields; nothing here ties them to the token fields below, so callers must
     * set each pair themselves.
     */
    private String activatePackageName;
    private String activateToken;
    private String appKey;
    private String appSecret;
    /**
     * Defaults to 0 until setId is called, so 0 cannot be told apart from an unset id.
     */
    private int id;
    private String uid;


    /**
     * Returns null until setAccessToken has been called, like every object getter here.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getActivatePackageName() {
        return activatePackageName;
    }

    public String getActivateToken() {
        return activateToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public int getId() {
        return id;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUid() {
        return uid;
    }


    public int getUserState() {
        return userState;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivatePackageName(String activatePackageName) {
        this.activatePackageName = activatePackageName;
    }

    public void setActivateToken(String activateToken) {
        this.activateToken = activateToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setCurrentUserInfo(UserInfo currentUserInfo) {
        this.currentUserInfo = currentUserInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getUserInfoS.
     */
    public void setUserInfoS(List<UserInfo> userInfoS) {
        this.userInfoS = userInfoS;
    }

    public List<UserInfo> getUserInfoS() {
        return userInfoS;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    /**
     * Declared after the methods, which Java allows; they are ordinary instance fields like those
     * at the top.
     */
    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private UserInfo currentUserInfo;
    private List<UserInfo> userInfoS;
    /**
     * Int state that starts at 0 when never set; no other value is enforced.
     */
    private int userState;


}
