/*
 * Carries a QR code string with its timecode and validtime values as three independent String
 * fields; nothing links or checks them, so each stays null until its setter runs.
 */
package com.mellavan.mssclient.bean;

public class EwalletQrCode {
    private String qrCode;
    private String timecode;
    private String validtime;

    public String getQrCode() {
        return qrCode;
    }

    public String getTimecode() {
        return timecode;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTimecode(String timecode) {
        this.timecode = timecode;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

}
