/*
 * Holds a build version string, a numeric build version and a download URL, all stored as given
 * with no parsing or comparison.
 */
package com.mellavan.mssclient.bean;

public class LocationDownLoadInfo {

    private String buildVersion;
    /**
     * The numeric form sits beside buildVersion; nothing here keeps the two consistent.
     */
    private int buildVersionNo;
    private String downloadURL;

    public String getBuildVersion() {
        return buildVersion;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public int getBuildVersionNo() {
        return buildVersionNo;
    }

    public void setBuildVersionNo(int buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
