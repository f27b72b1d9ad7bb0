/*
 * Generic response envelope that carries a payload of type T along with code and msg strings, each
 * read and written through plain accessors. code and msg start as decoded strings, and success()
 * judges the response by both of them.
 */
package com.selrotro.lib.smart.assistant.map.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

/**
 * <pre>
 * desc 	: 地图返回基础信息
 * </pre>
 */
@Keep
public final class MapBaseResp<T> {
    private T datas;
    private String code = StringDecoder.decode(new byte[]{}, "");
    private String msg = StringDecoder.decode(new byte[]{}, "");

    public final String getCode() {
        return this.code;
    }

    public final T getDatas() {
        return this.datas;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(String str) {
        StringDecoder.decode(new byte[]{}, "");
        this.code = str;
    }

    public final void setDatas(T t) {
        this.datas = t;
    }

    public final void setMsg(String str) {
        StringDecoder.decode(new byte[]{}, "");
        this.msg = str;
    }

    /**
     * Succeeds only when code and msg both equal their expected strings, so a matching code paired
     * with any other message still counts as a failure.
     */
    public final boolean success() {
        return Intrinsics.areEqual(this.code, StringDecoder.decode(new byte[]{}, "")) && Intrinsics.areEqual(this.msg, StringDecoder.decode(new byte[]{}, ""));
    }
}
