/*
 * Pairs a string id with an md5 value held as an int, both public and also reachable through
 * getters and setters.
 */
package com.draroren.ag35.remotekey.fota.bean;

public class Md5Info {
    public String id;
    public int md5;

    public String getId() {
        return id;
    }

    public int getMd5() {
        return md5;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(int md5) {
        this.md5 = md5;
    }

}
