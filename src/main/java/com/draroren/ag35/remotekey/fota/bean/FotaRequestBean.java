/*
 * Carries a vehicle VIN, a version name and a project name, all set together by the constructor
 * and each with a getter and setter. No null or empty checks are made on any of them.
 */
package com.draroren.ag35.remotekey.fota.bean;

public class FotaRequestBean {
    private String vin; //车辆vin
    private String version; //版本名称
    private String project;

    public FotaRequestBean(String vin, String version, String project) {
        this.vin = vin;
        this.version = version;
        this.project = project;
    }

    public String getProject() {
        return project;
    }

    public String getVersion() {
        return version;
    }

    public String getVin() {
        return vin;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
