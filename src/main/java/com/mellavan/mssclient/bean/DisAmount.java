/*
 * Holds three text values whose getters each turn a null field into an empty string, so callers
 * never get null from them; the setters store their argument unchanged, null included.
 */
package com.mellavan.mssclient.bean;

public class DisAmount {

    private String describe;
    private String detailpath;
    private String title;

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDetailpath() {
        return detailpath == null ? "" : detailpath;
    }

    public void setDetailpath(String detailpath) {
        this.detailpath = detailpath;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
