package com.selrotro.lib.smart.assistant.music.manager.ximalaya.Router;

import androidx.annotation.Keep;

@Keep
public interface RouterMusic {

    public static final int MUSIC_PLAY_MODE_RANDOM = 2001;//随机
    public static final int MUSIC_PLAY_MODE_REPEAT = 2002;//重复
    public static final int MUSIC_PLAY_MODE_SINGLE = 2003;//单曲

    /**
     * 设置播放结果回调通知
     * @param callback
     */
    void setCallback(Callback callback);

    /**
     * 音乐播放结果回调通知
     */
    interface Callback{

        void onPlayStart(int currentPosition, String Msg);

        void onPlayProgress(int progress, String Msg);

        void onPlayPause(int progress, String Msg);

        void onPlayComplete(int duration, String Msg);

        void onPlayResume(int progress, String Msg);

        void onError(int errorCode, String subType);

        void onMediaInfo(int mediaID, String mediaData, String mediaTitle, String image);

        void onAlbumInfo(String assistId, String albumId);


    };

    /**
     * 设置播放模式【随机（2001）、重复（2002）、单曲（2003）】
     * @param mode
     */
    void setPlayMode(int mode);

    /**
     * 更新当前播放内容
     */
    void getCurrentMediaInfo();

    /**
     * 播放 上一曲
     */
    void playPre();

    /**
     * 播放 下一曲
     */
    void playNext();

    /**
     * 停止播放
     */
    void stopPlay();

    /**
     * 暂停播放
     */
    void pausePlay();

    /**
     *  继续播放
     */
    void continuePlay();

    /**
     *  收藏当前内容
     */
    void collectCurrentTrack(int type);

    /**
     *  收藏当前内容专辑
     */
    void collectCurrentAlbum(int type);

    /**
     * 播放收藏电台
     */
    void playCollectedRadio(boolean isPlayNow);

    /**
     * 播放收藏的音乐
     */
    void playCollectedMusic(boolean isPlayNow);

    /**
     * 播放历史记录
     * @param isPlayNow
     */
    void playhistoryMuisc(boolean isPlayNow);

    /**
     * 下一首，系统推荐
     */
    void giveMeASong();
    /**
     * 搜索内容并播放
     * @param key 搜索关键词
     * @param categoryId 类型搜索使用
     * @param assistId 当前模块id
     */
    void searchMedia(String key, String categoryId, String assistId, boolean isPlayNow);

    /**
     * 指定列表播放播放
     * @param index 列表里的第几行
     * @param isUserParam 是否使用ID播放
     */
    void playByindex(int index, boolean isUserParam);

}
