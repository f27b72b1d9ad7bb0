/*
 * Holds three strings, cid, cip and cname, each set and read as given and null until set.
 */
package com.mellavan.mssclient.bean;

public class IpInfo {

    private String cid;
    private String cip;
    private String cname;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCip() {
        return cip;
    }

    public void setCip(String cip) {
        this.cip = cip;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
