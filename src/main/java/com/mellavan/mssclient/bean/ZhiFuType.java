/*
 * Describes one selectable option as a mutable bean: values arrive through setters, and the
 * isSelected flag can be toggled independently of the rest.
 */
package com.mellavan.mssclient.bean;

public class ZhiFuType {
    private String detail;

    private String mchCode;

    private String paytype;

    private int pid;

    private String pimage;

    private String pname;

    /**
     * Named isSelected but accessed through isSelected() and setSelected(), so bean conventions
     * name the property selected; it starts false.
     */
    private boolean isSelected;

    private int status;

    public String getDetail() {
        return detail;
    }

    public String getMchCode() {
        return mchCode;
    }

    public String getPaytype() {
        return paytype;
    }

    public int getPid() {
        return pid;
    }

    public String getPimage() {
        // Returns an empty string for an unset or null value, so callers can use it without a null
        // check; the other String getters here return null as is.
        return (pimage == null ? "" : pimage);
    }

    public String getPname() {
        return pname;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPimage(String pimage) {
        this.pimage = pimage;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
