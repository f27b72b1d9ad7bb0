package com.dravavio.qiwu.module.ui;

import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 总述 UI部分
 * 音量 变化
 * 聊天窗口
 * Loading相关显示
 */
public interface IUIManger {

    /**
     * Consecutive values 0 to 3, checked only by lint through VoiceState.
     */
    int DEFAULT_STATE = 0x00;//默认状态
    int SPEAK_STATE = 0X01;//说话状态
    int LISTEN_STATE = 0X02;//聆听状态
    int SEARCH_STATE = 0X03;//搜索状态

    @IntDef(value = {DEFAULT_STATE,
            SPEAK_STATE,
            LISTEN_STATE,
            SEARCH_STATE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface VoiceState {
    }


    /**
     * These share the values 0 to 2 with the voice states but are a separate set, not part of
     * VoiceState.
     */
    int HOME_BACK = 0X00;//回归
    int HOME_BACK_SKILL = 0X01;//回归技能状态
    int HOME_SKILL = 0X02;

    //页面根布局
    View getRootView();

    //初始化界面
    void init();

    //按层级添加内容 <T>
    <T> void addContentView(int level, T data);

    //按层级添加内容 <T>, 带进入动画
    <T> void addContentView(int level, T data, int enterAnim);

    //显示这一层级的内容 <T>
    <T> void showContent(int level, T data);

    //显示语音状态
    void showVoiceState(@VoiceState int state);

    //显示说话音量
    void showVoiceSpeakVolume(int vol);

    //显示聊天消息
    void showChat(ChatBean msg);

    //显示加载 UI
    void showLoading();

    //移除加载 UI
    void hideLoading();

    //打开界面
    void open();

    //关闭界面
    void close();

    //回到主页
    void home();

    //是否清理底层的布局
    void home(boolean isRemove);

    void home(int targetLevel);

    void back();

    interface AppUIOnClickListener<T> {
        void onClick(int state, T data);
    }

    /**
     * Registers a listener for the given level. It is declared with a raw type, so data arrives
     * unchecked.
     */
    void addAppUIOnClickListener(final int level, final AppUIOnClickListener uiOnClickListener);
}
