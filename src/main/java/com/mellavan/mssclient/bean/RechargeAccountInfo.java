/*
 * Holds a recharge account entry with its description and a selected flag, and builds a text form
 * of the account and description in toString.
 */
package com.mellavan.mssclient.bean;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class RechargeAccountInfo {

    private String account ;
    private String des ;
    private boolean select ; //是否选中，默认为false;

    public String getAccount() {
        return account;
    }

    public String getDes() {
        return des;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        // Appends text from StringDecoder.decode around account. It then passes the builder, des,
        // '\'' and '}' to CommonUtils.buildWithSuffix and returns the result.
        return CommonUtils.buildWithSuffix(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(account)
                .append(StringDecoder.decode(new byte[]{}, "")), des, '\'', '}');
    }
}
