/*
 * Holds parameters for three payment channels side by side: two as Strings and the wallet one as a
 * WalletPrepayEntity, in a subclass of APIEntity.
 */
package com.dravavio.qiwu.bean.skillbean;

/**
 * The three fields are public as well as having getters and setters, so code can read or assign
 * them directly and bypass the accessors. Nothing here requires exactly one of them to be set.
 */
public class RequestPayEntity extends APIEntity {

    private static final long serialVersionUID = 906360764055782269L;
    /**
     * ailPayParam：支付宝支付对象
     * walletPayParam：余额支付对象
     * wechatPayParam：微信支付对象
     */
    public String ailPayParam;
    public WalletPrepayEntity walletPayParam;
    public String wechatPayParam;

    public String getAilPayParam() {
        return ailPayParam;
    }

    public WalletPrepayEntity getWalletPayParam() {
        return walletPayParam;
    }

    public String getWechatPayParam() {
        return wechatPayParam;
    }

    public void setAilPayParam(String ailPayParam) {
        this.ailPayParam = ailPayParam;
    }

    public void setWalletPayParam(WalletPrepayEntity walletPayParam) {
        this.walletPayParam = walletPayParam;
    }

    public void setWechatPayParam(String wechatPayParam) {
        this.wechatPayParam = wechatPayParam;
    }

}
