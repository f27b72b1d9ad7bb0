/*
 * Holds msg, data and retCode, with getMsg returning "" when msg is null.
 */
package com.mellavan.mssclient.bean;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class CacheUserPayInfo {

    private String msg;
    private String data;
    private int retCode;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getData() {
        return data;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public String toString() {
        // Appends the results of StringDecoder.decode, retCode and msg wrapped in quotes, then
        // passes the builder with data, a closing quote and '}' to CommonUtils.concat; it uses the
        // field msg, not getMsg, so a null msg is appended as the text null.
        return CommonUtils.concat(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(retCode)
                .append(StringDecoder.decode(new byte[]{}, "")).append(msg).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")), data, '\'', '}');
    }
}
