/*
 * Holds the details of one version package as strings: id, version name, package type, package
 * URL, report URL, project name, size, byte count and description. There is no constructor, so
 * every field starts null and is filled only through its setter, and every field can be read
 * through its getter.
 */
package com.draroren.ag35.remotekey.fota.bean;

public class VersionInfo {
    private String id; //版本编号
    private String version; //版本名称
    private String packageType; //版本包类型
    private String packageUrl; //版本包地址
    private String reportUrl;
    private String projectName;
    /**
     * size and bytes are both strings, so a caller that needs a number must parse them and handle
     * null or non-numeric text.
     */
    private String size; //升级包大小
    /**
     * bytes is meant to hold the count in bytes, but nothing here checks that it agrees with size.
     */
    private String bytes; //升级包字节数 单位为字节
    private String resume; //升级包描述

    public String getBytes() {
        return bytes;
    }

    public String getId() {
        return id;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getResume() {
        return resume;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public void setBytes(String bytes) {
        this.bytes = bytes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
