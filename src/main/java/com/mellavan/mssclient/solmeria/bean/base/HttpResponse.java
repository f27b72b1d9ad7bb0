/*
 * Generic wrapper for a backend reply: a numeric code, a message and a typed data payload,
 * Serializable so it can be passed whole.
 */
package com.mellavan.mssclient.solmeria.bean.base;

import java.io.Serializable;

import selbevia.obfuscator.StringDecoder;

/**
 * 后台返回基本数据格式封装，具体项目具体使用。。。
 * */
public class HttpResponse<T> implements Serializable {
    private int code;
    private String message;
    public String errorMsg;
    /**
     * 实体数据
     */
    public T data;

    /**
     * Returns the private code field, which setErrorCode also writes, so this getter and setter
     * pair works on code and not on a field named errorCode.
     */
    public int getErrorCode() {
        return code;
    }

    /**
     * Reads message, the field that setErrorMsg writes, not the public errorMsg field.
     */
    public String getErrorMsg() {
        return message;
    }


    public T getData() {
        return data;
    }

    public void setErrorCode(int errorCode) {
        this.code = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.message = errorMsg;
    }



    public void setData(T data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, "") + code
                + StringDecoder.decode(new byte[]{}, "") + errorMsg
                + "" + StringDecoder.decode(new byte[]{}, "") + data + "";
    }
}
