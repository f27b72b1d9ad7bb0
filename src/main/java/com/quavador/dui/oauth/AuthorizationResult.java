/*
 * Holds the outcome of an authorization: the code to exchange through requestToken, the state to
 * compare with the request's, and the open id; toString prints all three.
 */
package com.quavador.dui.oauth;

/**
 * 授权结果封装
 */

public class AuthorizationResult {

    private String authCode;
    private String openId;
    private String state;

    public String getAuthCode() {
        return authCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getState() {
        return state;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "AuthorizationResult{" +
                "authCode='" + authCode + '\'' +
                ", state='" + state + '\'' +
                ", openId='" + openId + '\'' +
                '}';
    }
}
