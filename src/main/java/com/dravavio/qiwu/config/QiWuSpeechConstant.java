package com.dravavio.qiwu.config;

/**
 * 唤醒和听写常量
 */
public interface QiWuSpeechConstant {
    /**
     * 唤醒错误
     */
    int WAKEUP_ERROR = 1001;
    /**
     * 唤醒开始
     */
    int WAKEUP_START = 1002;
    /**
     * 唤醒结束
     */
    int WAKEUP_STOP = 1003;
    /**
     * 唤醒释放
     */
    int WAKEUP_RELEASE = 1004;
    /**
     * 唤醒成功
     */
    int WAKEUP_SUCCEED = 1000;
    /**
     * 唤醒设置命令词
     */
    int WAKEUP_SET_WORD_DOWN = 1005;
}
