/*
 * Declares the contract a speech-synthesis engine offers: a one-time asynchronous init reported
 * through InitCallBack, playback of plain text or of a task object, stop, pause, resume, volume
 * and release, with each playback's outcome passed to ITTSCallBack as one of the state codes
 * below.
 */
package com.dravavio.qiwu.module.tts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * TTS 接口
 * 播报方式 : 文本, URL
 */
public interface ITTS {

    int TTS_STATE_SUCCEED = 0;//播报成功
    int TTS_STATE_START = 1;//播报开始
    int TTS_STATE_CANCEL = 2;//播报取消
    int TTS_STATE_ERROR = -1;//接口错误
    int TTS_STATE_ERROR_NO_INIT = -2;//未初始化

    /**
     * Source-retention IntDef: lint checks that onResult receives one of these five codes, and
     * nothing of it remains at runtime.
     */
    @IntDef(value = {TTS_STATE_SUCCEED,
            TTS_STATE_START,
            TTS_STATE_CANCEL,
            TTS_STATE_ERROR,
            TTS_STATE_ERROR_NO_INIT,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface TTS_CALLBACK_CODE {
    }

    void init(InitCallBack callBack);

    //停止播放 tts
    void stop();

    //暂停播放 tts
    void pause();

    //恢复播放  tts
    void resume();

    //释放 tts
    int release();

    interface InitCallBack {
        void onInitSucceed();

        void onInitError(int code, String msg);
    }

    int setVolume(float vol);

    void play(String msg, ITTSCallBack ttsCallBack);

    void play(ITTSTask task, ITTSCallBack ttsCallBack);

    interface ITTSCallBack {
        void onResult(@TTS_CALLBACK_CODE int stateCode);
    }

    interface ITTSTask {
    }
}
