package com.dravavio.qiwu.module.asr;

/**
 * Receives recognition events from an engine. It is attached through IAsr.setAsrListener.
 */
public interface IAsrListener
{
    /**
     * 识别停止
     */
    void onArsStop();

    /**
     * 错误
     *
     * @param code 错误码
     * @param msg  错误描述
     */
    void onFinishError(int code, String msg);

    /**
     * 最终识别结果
     *
     * @param text 结果
     */
    void onFinishText(String text);

    /**
     * 部分识别结果
     *
     * @param partial 结果
     */
    void onPartialText(String partial);

    /**
     * 录音开始
     */
    void onRecordStart();

    /**
     * 录音停止
     */
    void onRecordStop();

    /**
     * 语音开始
     */
    void onSpeechBegin();

    /**
     * 语音结束
     */
    void onSpeechEnd();

    /**
     * 音量大小
     *
     * @param vol 音量
     */
    void onVolume(float vol);
}
