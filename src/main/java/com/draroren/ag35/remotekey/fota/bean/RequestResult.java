/*
 * Wraps a code string, a message string and one VersionInfo under datas, with the same shape as
 * Md5Result. Unlike the other result wrappers here, it implements Serializable.
 */
package com.draroren.ag35.remotekey.fota.bean;

import java.io.Serializable;

public class RequestResult implements Serializable {
    private String code;
    private VersionInfo datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public VersionInfo getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(VersionInfo datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
