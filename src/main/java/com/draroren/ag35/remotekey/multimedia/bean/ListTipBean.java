package com.draroren.ag35.remotekey.multimedia.bean;

/** The one row a list shows in place of its items: loading (1), nothing found (3) or failed (4, with the message). */
public class ListTipBean {
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_EMPTY = 3;
    public static final int TYPE_FAILED = 4;

    public int type;
    public String msg;

    public ListTipBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
