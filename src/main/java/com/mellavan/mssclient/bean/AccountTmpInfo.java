/*
 * Mutable holder for an id, a name and two int fields; nothing is validated, so unset values stay
 * null or zero.
 */
package com.mellavan.mssclient.bean;

public class AccountTmpInfo {

    private int accFlag;
    private String accTmpId;
    private String accTmpName;
    /**
     * Kept as an int, not a boolean; any integer passes through the setter and getter unchanged.
     */
    private int isOpen ;

    public int getAccFlag() {
        return accFlag;
    }

    public String getAccTmpId() {
        return accTmpId;
    }

    public String getAccTmpName() {
        return accTmpName;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setAccFlag(int accFlag) {
        this.accFlag = accFlag;
    }

    public void setAccTmpId(String accTmpId) {
        this.accTmpId = accTmpId;
    }

    public void setAccTmpName(String accTmpName) {
        this.accTmpName = accTmpName;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
