/*
 * Carries the text and the new-session flag that QiWuNluImpl reads after casting the generic
 * request task.
 */
package com.dravavio.qiwu.module.nlu;

/**
 * 启雾语义的请求任务
 */
public class QiWuRequestTask implements INluManager.INluRequestTask {
    public String arsText;
    public boolean isNewSession;

    public String getArsText() {
        return arsText;
    }

    public boolean isNewSession() {
        return isNewSession;
    }

    public void setArsText(String arsText) {
        this.arsText = arsText;
    }

    public void setNewSession(boolean newSession) {
        isNewSession = newSession;
    }
}
