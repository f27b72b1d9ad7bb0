/*
 * Holds ten string fields, each reached through a plain getter and setter. Every value, including
 * isdisplay, isforce and androidVersionCode, is kept as a string with no parsing. Callers that
 * compare versions or read flags must convert the text and handle null themselves.
 */
package com.mellavan.mssclient.bean;

public class UpdateDialogInfo {

    private String isdisplay;
    private String title;
    private String message;
    private String contentName;
    private String cancelName;
    /**
     * Stored as given with no boolean conversion, so callers decide which text counts as true.
     */
    private String isforce;
    /**
     * Held as a string, so comparing two codes as text puts "10" before "9". Parse with
     * Integer.parseInt before comparing, and expect NumberFormatException on null or non-numeric
     * text.
     */
    private String androidVersionCode;
    private String androidVersionName;
    private String androidDownloadUrl;
    private String iosDownloadUrl;

    public String getIsdisplay() {
        return isdisplay;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getContentName() {
        return contentName;
    }

    public String getCancelName() {
        return cancelName;
    }

    public String getIsforce() {
        return isforce;
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAndroidVersionName() {
        return androidVersionName;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public String getIosDownloadUrl() {
        return iosDownloadUrl;
    }

    public void setIsdisplay(String isdisplay) {
        this.isdisplay = isdisplay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public void setIsforce(String isforce) {
        this.isforce = isforce;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAndroidVersionName(String androidVersionName) {
        this.androidVersionName = androidVersionName;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public void setIosDownloadUrl(String iosDownloadUrl) {
        this.iosDownloadUrl = iosDownloadUrl;
    }
}
