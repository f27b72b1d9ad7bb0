/*
 * Wraps a Unisound SpeechUnderstander as the speech-recognition component, exposed as one shared
 * instance. init creates and configures the engine once. Every other operation first goes through
 * isUninitialized, which reports error -2001 to the listener and skips the call when no engine
 * exists. release cancels and frees the engine and clears the field, so the next init builds a
 * fresh one, while start, stop and cancel pass straight to the engine.
 */
package com.dravavio.voice.component.unisound;

import com.dravavio.comm.Global;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.component.AsrComponent;
import com.unisound.client.SpeechUnderstander;
import com.unisound.client.SpeechUnderstanderListener;

import java.util.List;
import java.util.Map;

/**
 * Description:
 * 有云识别
 *
 */
public class UnisoundAsr implements AsrComponent {

    private static final String TAG = "a";
    private IAsrListener asrListener;
    private SpeechUnderstander speechUnderstander;
    private boolean recognizing;
    private IAsr.InitCallBack initCallBack;
    private IAudioSource audioSource;
    private AsrTask asrTask;
    private SpeechUnderstanderListener recognizerListener = new SpeechUnderstanderListener() {

        public StringBuffer sb = new StringBuffer();
    };

    /**
     * The holder class is loaded on the first call, and that load creates the single instance.
     */
    public static UnisoundAsr getInstance() {
        return AsrHolder.getInstance();
    }

    //未初始化时通知监听并返回true
    private boolean isUninitialized() {
        // Even a query such as isRecognize fires this -2001 notice, so calling it before init
        // reaches the listener as an error.
        if (speechUnderstander == null) {
            if (null != asrListener) {
                asrListener.onFinishError(
                        -2001,
                        "识别引擎未初始化");
            }
            return true;
        }
        return false;
    }

    @Override
    public void cancel() {
        if (isUninitialized()) {
            return;
        }
        speechUnderstander.cancel();
    }

    @Override
    public void init(IAsr.InitCallBack initCallBack) {
        // The callback is stored on both paths. Success is reported right here only when the
        // engine already exists; on first creation this method reports nothing itself.
        this.initCallBack = initCallBack;
        if (speechUnderstander == null) {
            speechUnderstander = new SpeechUnderstander(Global.getContext(),
                    "YOUR_UNISOUND_APP_KEY", "YOUR_UNISOUND_SECRET");
            // The options are set before setListener and init so the engine starts with them. The
            // three timing values come from SdkConfig.
            speechUnderstander.setOption(1001, 1);
            speechUnderstander.setOption(1093, false);
            speechUnderstander.setOption(1020, true);
            speechUnderstander.setOption(1076, true);
            speechUnderstander.setOption(4009, true);
            speechUnderstander.setOption(1010, SdkConfig.readTimeout);
            speechUnderstander.setOption(1011, SdkConfig.heartbeatInterval);
            speechUnderstander.setOption(1014, SdkConfig.pollInterval);
            speechUnderstander.setOption(10034, false);
            speechUnderstander.setListener(recognizerListener);
            speechUnderstander.init("");
        } else {
            if (null != initCallBack) {
                initCallBack.onInitSucceed();
            }
        }
    }

    @Override
    public boolean isRecognize() {
        if (isUninitialized()) {
            return false;
        }
        return recognizing;
    }


    @Override
    public int release() {
        if (isUninitialized()) {
            return -2001;
        }
        speechUnderstander.cancel();
        // Returns the engine's own release code, or -2001 when there was no engine. After this,
        // init creates a new engine.
        int ret = speechUnderstander.release(1401, "");
        speechUnderstander = null;
        return ret;
    }

    @Override
    public void setAsrListener(IAsrListener asrListener) {
        this.asrListener = asrListener;
    }

    @Override
    public void setAudioSource(IAudioSource audioSource) {
        // The call is ignored before init, so the source must be set after the engine exists. It
        // is stored, and the engine gets an adapter of Unisound's own IAudioSource type.
        if (speechUnderstander == null) {
            return;
        }
        this.audioSource = audioSource;
        //建立连接
        speechUnderstander.setAudioSource(new com.unisound.client.IAudioSource() {
        });

    }

    @Override
    public void start(IAsr.IAskTask task) {
        // Any task that is not an AsrTask throws ClassCastException here, before start runs.
        this.asrTask = (AsrTask) task;
        start();
    }

    @Override
    public void updateLexicon(Map<String, List<String>> lexiconMap) {
        //TODO 有云识别的词典更新

    }

    @Override
    public void start() {
        if (isUninitialized()) {
            return;
        }
        speechUnderstander.start();
    }

    @Override
    public void stop() {
        // Ends speech input through stop(), so the pending result is still delivered.
        if (isUninitialized()) {
            return;
        }
        speechUnderstander.stop();
    }

    /**
     * The constructor is private, so only the holder creates the instance.
     */
    private UnisoundAsr() {
    }

    public static class AsrHolder {
        private static UnisoundAsr instance = new UnisoundAsr();

        public static UnisoundAsr getInstance() {
            return instance;
        }
    }
}
