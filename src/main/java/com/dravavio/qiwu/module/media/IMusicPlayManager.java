package com.dravavio.qiwu.module.media;

/**
 * Adds calls that return int codes. For tone and play mode, 0 means success.
 */
public interface IMusicPlayManager extends IMediaPlayManager {
    /**
     * 改变音质
     * @param toneMode  音质修改模式
     * @return          0 成功； -1 失败
     */
    int changeTone(@ToneMode int toneMode);

    /***
     * 获取当前播放的状态
     * @return 当前播放的状态
     */
    int getCurPlayState();

    /**
     * 设置播放模式
     * @param mode  播放模式
     * @return      0 设置成功； 其他为失败。
     */
    int setPlayMode(@PlayMode int mode);
}
