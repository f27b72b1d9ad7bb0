/*
 * Serializable data holder for a ticket result, with identifiers, passwords and four lists of
 * CodeBean entries that each pair an int state with text and value Strings. Fields are set and
 * read through plain accessors with no checks, and lists are stored and returned by reference
 * without copying.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class MovieTicketEntity implements Serializable {
    private static final long serialVersionUID = 7606743538613583269L;

    /**
     * common : []
     * confirmationId : ps58692666be64d162d20581e9342dd6b2
     * front : [{"state":4,"text":"false","value":"false"}]
     * frontPwd :
     * frontTicketId :
     * machine : false
     * nuoMi : []
     * partnerPrintId : ps58692666be64d162d20581e9342dd6b2
     * third : [{"state":3,"text":"Failed Message","value":"false"}]
     * ticketId : ps58692666be64d162d20581e9342dd6b2
     */

    private String confirmationId;
    private String frontPwd;
    private String frontTicketId;
    /**
     * machine holds text such as "false", not a boolean. Boolean.parseBoolean or equals("false")
     * is needed, and a null value parses as false.
     */
    private String machine;
    private String partnerPrintId;
    /**
     * pwd and twoDimenCode have no entry in the sample note above, so they may stay null.
     */
    private String pwd;
    private String ticketId;
    private String twoDimenCode;
    /**
     * The four CodeBean lists are independent. In the sample, common and nuoMi are empty while
     * front and third each hold one entry, so callers should handle empty lists as well as null.
     */
    private List<CodeBean> common;
    private List<CodeBean> front;
    private List<CodeBean> nuoMi;
    private List<CodeBean> third;

    /**
     * Returns the live list, so changes made through it alter this entity.
     */
    public List<CodeBean> getCommon() {
        return common;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public List<CodeBean> getFront() {
        return front;
    }

    public String getFrontPwd() {
        return frontPwd;
    }

    public String getFrontTicketId() {
        return frontTicketId;
    }

    public String getMachine() {
        return machine;
    }

    public List<CodeBean> getNuoMi() {
        return nuoMi;
    }

    public String getPartnerPrintId() {
        return partnerPrintId;
    }

    public String getPwd() {
        return pwd;
    }

    public List<CodeBean> getThird() {
        return third;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTwoDimenCode() {
        return twoDimenCode;
    }

    public void setCommon(List<CodeBean> common) {
        this.common = common;
    }

    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    public void setFront(List<CodeBean> front) {
        this.front = front;
    }

    public void setFrontPwd(String frontPwd) {
        this.frontPwd = frontPwd;
    }

    public void setFrontTicketId(String frontTicketId) {
        this.frontTicketId = frontTicketId;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setNuoMi(List<CodeBean> nuoMi) {
        this.nuoMi = nuoMi;
    }

    public void setPartnerPrintId(String partnerPrintId) {
        this.partnerPrintId = partnerPrintId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setThird(List<CodeBean> third) {
        this.third = third;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTwoDimenCode(String twoDimenCode) {
        this.twoDimenCode = twoDimenCode;
    }

    /**
     * One status entry. state is numeric (3 and 4 in the sample), while text and value are free
     * Strings; the sample puts "false" and "Failed Message" in text.
     */
    public static class CodeBean implements Serializable{
        private static final long serialVersionUID = 7468873550482052691L;
        /**
         * state : 4
         * text : false
         * value : false
         */

        private int state;
        private String text;
        private String value;

        public int getState() {
            return state;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
