package com.mellavan.mssclient.bean;

/**
 * A fuel card's province, by its short name.
 */
public class ShortNamePro {
    private String shortname;

    public String getShortname() {
        return shortname;
    }
}
