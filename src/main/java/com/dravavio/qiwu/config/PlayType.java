/*
 * Int codes naming kinds of audio playback, such as default, navigation, guide line, tone, music,
 * call, coherent speech and game, plus one for nothing playing.
 */
package com.dravavio.qiwu.config;

/**
 * Values run 1 to 6, then 8, 9 and 10; no constant here has the value 7.
 */
public class PlayType {
    /**
     * 默认播报
     */
    public static final int DEFAULT = 1;
    /**
     * 媒体导航播报
     */
    public static final int NAVIGATION = 2;
    /**
     * 引导线语音
     */
    public static final int GUIDE = 3;
    /**
     * 当前无播放
     */
    public static final int NONE = 4;
    /**
     * 提示音播报
     */
    public static final int TONE = 5;
    /**
     * 音乐播放
     */
    public static final int MUSIC_PLAY = 6;
    /**
     * 通话
     */
    public static final int CALL = 8;

    /**
     * coherent tts play
     */
    public static final int COHERENT = 9;

    /**
     * game play
     */
    public static final int GAME = 10;


}
