/*
 * Plain holder for one server response: status and retcode, message, payload, timestamp, service
 * name, access and refresh tokens, token type and an encrypt value, each set and read through its
 * own accessor. toString renders every field into one string.
 */
package com.dravavio.qiwu.bean;

import app.common.util.CommonUtils;


public class ResponseBean {


    private int status;
    private int retcode;
    private String message;
    /**
     * Kept as a raw string; nothing here parses or decrypts it.
     */
    private String payload;
    private long timestamp;
    private String service;
    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private int encrypt;

    public String getAccessToken() {
        return accessToken;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public String getMessage() {
        return message;
    }

    public String getPayload() {
        return payload;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getRetcode() {
        return retcode;
    }

    public String getService() {
        return service;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }



    @Override
    public String toString() {

        // The string is built in field order. Each CommonUtils call gets one field, the quote that
        // closes it and the label of the next field, so reordering fields means moving labels and
        // arguments together.
        StringBuilder s = CommonUtils.newBuilderWith("ResponseBean{status=").append(status).append(", retcode=").append(retcode).append(", message='");
        CommonUtils.appendStringCharString(s, message, '\'', ", payload='");
        CommonUtils.appendStringCharString(s, payload, '\'', ", timestamp=");
        s.append(timestamp).append(", service='");
        CommonUtils.appendStringCharString(s, service,'\'',", accessToken='");
        CommonUtils.appendStringCharString(s, accessToken,'\'', ", refreshToken='");
        CommonUtils.appendStringCharString(s, refreshToken, '\'', ", tokenType='");
        CommonUtils.appendStringCharString(s, tokenType, '\'', ", encrypt=");
        // encrypt is the last field, so its helper gets the closing brace instead of a label.
        return CommonUtils.appendIntChar(s, encrypt, '}');
    }
}
