/*
 * Mutable model of one account: a display name, a checked flag set by the constructor, and an
 * opened flag that starts false.
 */
package com.mellavan.mssclient.bean;

public class AccountInfo {
    private String accountName;
    private boolean isChecked;
    private boolean isOpend;

    public AccountInfo(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getAccountName() {
        // Null is mapped to an empty string, so callers never receive null from here.
        if (accountName == null) {
            return "";
        } else {
            return accountName;
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isOpend() {
        return isOpend;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setOpend(boolean opend) {
        isOpend = opend;
    }
}
