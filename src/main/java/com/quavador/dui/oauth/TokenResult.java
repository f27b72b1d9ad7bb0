/*
 * Carries one token response: access token, refresh token and expire, which storeToken reads as
 * seconds and multiplies by 1000; toString prints both tokens in full.
 */
package com.quavador.dui.oauth;

/**
 * token结果封装
 */

public class TokenResult {

    private String accessToken;
    /**
     * Lifetime in seconds from expires_in; 0 when that field was missing.
     */
    private long expire;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpire() {
        return expire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }


    @Override
    public String toString() {
        return "TokenResult{" +
                "accessToken='" + accessToken + '\'' +
                ", expire=" + expire +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
