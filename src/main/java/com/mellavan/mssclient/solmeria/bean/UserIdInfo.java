package com.mellavan.mssclient.solmeria.bean;

/** The answer of the user id request. */
public class UserIdInfo {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
