package com.dravavio.qiwu.config;

import com.dravavio.comm.util.GsonUtil;

/** An error that the engines hand their listeners as text: its code and message, as JSON. */
public class ErrorMsg {
    private final int code;
    private final String msg;

    public ErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }
}
