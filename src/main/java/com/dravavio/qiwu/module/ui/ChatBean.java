/*
 * Holds one chat line, who spoke and the text, and keeps a single-slot pool so a recycled instance
 * can be reused.
 */
package com.dravavio.qiwu.module.ui;

public class ChatBean {

    public interface ChatType {
        int MACHINE = 0;
        int USER = 1;
    }

    private int speakType;//类型 0 机器 1 用户

    private String msg;//消息体

    public int getSpeakType() {
        return speakType;
    }

    public void setSpeakType(int speakType) {
        this.speakType = speakType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ChatBean{" +
                "speakType=" + speakType +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Guards sPool; the pool holds at most one instance, so recycling a second bean replaces the
     * first.
     */
    public final static Object sPoolSync = new Object();
    private static ChatBean sPool;

    /**
     * 返回回收过的实例, 没有则新建
     */
    public static ChatBean obtain() {
        // Takes the pooled instance and empties the slot, so two callers never get the same bean;
        // a reused bean keeps the speakType and msg it had, since recycle clears nothing.
        synchronized (sPoolSync) {
            if (sPool != null) {
                ChatBean bean = sPool;
                sPool = null;
                return bean;
            } else {
                return new ChatBean();
            }
        }
    }

    /**
     * 回收当前实例
     */
    public void recycle() {
        synchronized (sPoolSync) {
            sPool = this;
        }
    }
}
