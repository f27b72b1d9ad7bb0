/*
 * Receives each wake-word hit as a result string and each state change as a code with a message.
 */
package com.dravavio.qiwu.module.wakeup;

/**
 * 唤醒回调监听
 */
public interface IWakeupListener {

    void onWakeUp(String result);

    void onWakeupStateChange(int state, String msg);
}
