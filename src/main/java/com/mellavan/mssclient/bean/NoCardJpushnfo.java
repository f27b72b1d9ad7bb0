/*
 * Holds three text values (a pay account, a notice number and a notice code), each with a plain
 * getter and setter and no checks.
 */
package com.mellavan.mssclient.bean;

public class NoCardJpushnfo {

    private String PayAccount;
    private String NoticeNo;
    private String NoticeCode;

    public String getNoticeCode() {
        return NoticeCode;
    }

    public void setNoticeCode(String noticeCode) {
        NoticeCode = noticeCode;
    }

    public String getNoticeNo() {
        return NoticeNo;
    }

    public void setNoticeNo(String noticeNo) {
        NoticeNo = noticeNo;
    }

    public String getPayAccount() {
        return PayAccount;
    }

    public void setPayAccount(String payAccount) {
        PayAccount = payAccount;
    }
}
