/*
 * Common base for API responses, holding the return code, message, timestamp and latest notice.
 * Subclasses add the payload.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接口基类
 */

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 6174001313274251754L;
    /**
     * Gson fills this field from either a "msg" or a "message" key in the JSON.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;
    private int retcode;
    /**
     * Defaults to the construction time, and is replaced only if setTimestamp is called or the
     * parsed data includes a timestamp.
     */
    private long timestamp = System.currentTimeMillis();

    // 最近一次发布的公告
    private String latestNoticePublishing;

    public BaseEntity() {

    }

    public String getLatestNoticePublishing() {
        return latestNoticePublishing;
    }

    public String getMsg() {
        // Never returns null; a null or empty message comes back as "".
        return !TextUtils.isEmpty(this.msg) ? this.msg : "";
    }

    public int getRetcode() {
        return this.retcode;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Success means retcode is exactly 0, and because an unset int is 0, a response with no
     * retcode also counts as success.
     */
    public boolean isSuccess() {
        return this.retcode == 0;
    }

    public void setLatestNoticePublishing(String latestNoticePublishing) {
        this.latestNoticePublishing = latestNoticePublishing;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
