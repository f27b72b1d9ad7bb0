package com.dravavio.qiwu.module.asr;

import com.dravavio.qiwu.module.record.IAudioSource;

import java.util.List;
import java.util.Map;

/**
 * Common contract for the speech engines. QiWuAsrManager implements it as well and forwards each
 * call to whichever engine is current.
 */
public interface IAsr
{
    /**
     * 内部录音机
     */
    int AUDIO_PROVIDER_INNER = 0;
    /**
     * 外部录音机
     */
    int AUDIO_PROVIDER_OUT   = 1;

    /**
     * 取消
     */
    void cancel();

    /**
     * 初始化
     *
     * @param initCallBack 初始化回调
     */
    void init(InitCallBack initCallBack);

    /**
     * 是否正在语音识别
     *
     * @return 正在语音识别
     */
    boolean isRecognize();

    /**
     * 释放资源
     *
     * @return 资源状态
     */
    int release();

    /**
     * 添加监听
     *
     * @param listener 监听
     */
    void setAsrListener(IAsrListener listener);

    /**
     * 设置音频流
     *
     * @param audioSource 音频流
     */
    void setAudioSource(IAudioSource audioSource);

    /**
     * qiwu 主动请求识别
     *
     * @param task 语音识别任务
     */
    void start(IAskTask task);

    /**
     * 启动识别
     */
    void start();

    /**
     * 停止
     */
    void stop();

    /**
     * 更新词库
     *
     * @param lexicons 词库
     */
    void updateLexicon(Map<String, List<String>> lexicons);

    /**
     * Result of init. QiWuAsrManager also reports -52 through onInitError when voice is disabled
     * in SdkConfig.
     */
    interface InitCallBack
    {
        /**
         * 错误
         *
         * @param code 错误码
         * @param msg  错误描述
         */
        void onInitError(int code, String msg);

        /**
         * 初始化成功
         */
        void onInitSucceed();
    }

    /**
     * Marker type with no methods. AsrTask is the abstract implementation that callers pass to
     * start(IAskTask).
     */
    interface IAskTask
    {

    }
}
