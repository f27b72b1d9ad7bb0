/*
 * Carries one result as four independent values, the int retCode and locking and the String msg
 * and verify, each set and read through plain accessors with no checks; unlike UserInfo this class
 * is not Serializable.
 */
package com.mellavan.mssclient.bean;

public class VerifyCertnumBySysuidReuslt {
    private int locking;

    private String msg;

    private int retCode;

    private String verify;

    public int getLocking() {
        return locking;
    }

    public String getMsg() {
        return msg;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getVerify() {
        return verify;
    }

    public void setLocking(int locking) {
        this.locking = locking;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
