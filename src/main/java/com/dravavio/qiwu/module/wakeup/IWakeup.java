/*
 * Contract for a wake-word engine: asynchronous init, start and stop of listening, release, and
 * setting of the audio source, the listener and the wake words.
 */
package com.dravavio.qiwu.module.wakeup;

import com.dravavio.qiwu.module.record.IAudioSource;

import java.util.List;

public interface IWakeup {
    int AUDIO_PROVIDER_INNER = 0;
    int AUDIO_PROVIDER_OUT = 1;

    void init(InitCallBack callBack);

    void start();

    void stop();

    int release();

    //开放接口
    void setAudioSource(IAudioSource audioSource);

    void setWakeupListener(IWakeupListener iWakeupListener);

    int setWakeupWords(List<String> words);


    interface InitCallBack {
        void onInitSucceed();

        void onInitError(int code, String msg);
    }
}
