/*
 * Holds four String fields with plain getters and setters and nothing that validates them, so each
 * is null until set and is returned exactly as stored.
 */
package com.mellavan.mssclient.bean;

/**
 * Description:客户端查询电子钱包开通信息（跳转）
 */

public class AlreadyOpenEwalletInfo {

    private String csrId;
    private String csrSmy;
    private String orgCode;
    /**
     * A free-text message kept beside the ids. This class has no result-code field of its own.
     */
    private String msg;

    public String getCsrId() {
        return csrId;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    public String getCsrSmy() {
        return csrSmy;
    }

    public void setCsrSmy(String csrSmy) {
        this.csrSmy = csrSmy;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
