/*
 * Plain mutable holder for a response made of a code, an expiry, an expiry duration and a token,
 * all kept as raw strings; each field has a getter and a setter, and nothing is parsed or
 * validated.
 */
package com.dravavio.voice.bean;

public class HResponse {

    private String code;
    private String expire;
    private String expire_duration;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getExpire_duration() {
        return expire_duration;
    }

    public void setExpire_duration(String expire_duration) {
        this.expire_duration = expire_duration;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
