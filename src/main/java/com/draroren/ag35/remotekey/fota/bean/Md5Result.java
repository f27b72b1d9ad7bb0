/*
 * Wraps a response made of a code string, a message string and one Md5Info under datas. With no
 * constructor, every field stays null until its setter is called.
 */
package com.draroren.ag35.remotekey.fota.bean;

public class Md5Result {
    private String code;
    private Md5Info datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public Md5Info getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(Md5Info datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
