/*
 * Speaks text through a Unisound SpeechSynthesizer held by one shared instance. init queues engine
 * creation on a background looper and reports success, or -3001 on failure, through the init
 * callback; until that task has run, play answers -2. play hands the text to the engine and keeps
 * the callback. pause, resume and stop forward to the engine when one exists, and release frees it
 * and clears the field so init can build it again.
 */
package com.dravavio.voice.component.unisound;

import android.os.Handler;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.voice.component.TtsComponent;
import com.unisound.client.SpeechSynthesizer;
import com.unisound.client.SpeechSynthesizerListener;
import app.common.util.CommonUtils;


/**
 * Description:
 * 有云合成
 *
 */
public class UnisoundTts implements TtsComponent {
    private static final String TAG = "b";
    private SpeechSynthesizer synthesizer;
    private ITTS.ITTSCallBack ttsCallBack;
    private ITTS.InitCallBack initCallBack;
    private boolean paused;
    private SpeechSynthesizerListener synthesizerListener = new SpeechSynthesizerListener() {
    };
    /**
     * Bound to the looper of Global's background handler, so init work runs on that thread in post
     * order rather than on the caller's thread.
     */
    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper());

    public static UnisoundTts getInstance() {
        return TtsHolder.getInstance();
    }

    private UnisoundTts() {
    }

    @Override
    public void init(ITTS.InitCallBack initCallBack) {
        this.initCallBack = initCallBack;
        LogUtil.i(TAG, "usc tts init");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An existing engine is kept and success is reported again. If any exception
                // occurs while building it, the message goes to onInitError with -3001 and the
                // field is reset to null, so a later init retries.
                if (synthesizer == null) {
                    try {
                        synthesizer = new SpeechSynthesizer(Global.getContext(), "YOUR_UNISOUND_APP_KEY", "YOUR_UNISOUND_SECRET");
                        synthesizer.setOption(2020, 2);
                        synthesizer.setOption(2004, 16000);
                        synthesizer.setTTSListener(synthesizerListener);
                        synthesizer.init("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, CommonUtils.newBuilderWith("usc tts init error :").append(e.getMessage()).toString());
                        if (initCallBack != null) {
                            initCallBack.onInitError(-3001, e.getMessage());
                        }
                        synthesizer = null;
                        return;
                    }
                }
                if (initCallBack != null) {
                    initCallBack.onInitSucceed();
                }
                LogUtil.i(TAG, "tts init succeed");
            }
        });
    }

    @Override
    public void pause() {
        LogUtil.i(TAG, "pause ");
        if (synthesizer != null) {
            synthesizer.pause();
        }
    }

    @Override
    public void play(String ttsTask, ITTS.ITTSCallBack ttsCallBack) {
        LogUtil.i(TAG, "play :" + ttsTask);
        // Covers calls made before init's posted task has finished or after release: the callback
        // gets -2 and nothing is spoken.
        if (synthesizer == null) {
            if (ttsCallBack != null) {
                ttsCallBack.onResult(-2);
            }
            return;
        }
        speakText(ttsTask, SdkConfig.channelLevelQ);
        // Only the latest callback is kept, so a second play replaces the first one's callback.
        this.ttsCallBack = ttsCallBack;
    }

    @Override
    public void play(ITTS.ITTSTask ttsTask, ITTS.ITTSCallBack ttsCallBack) {
        LogUtil.i(TAG, "play :" + ttsTask);
    }

    @Override
    public int release() {
        LogUtil.i(TAG, "release ");
        if (synthesizer != null) {
            // Returns the engine's release code, or 0 when there was nothing to release.
            int ret = synthesizer.release(2401, "");
            synthesizer = null;
            return ret;
        }
        return 0;
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume ");
        paused = false;
        if (synthesizer != null) {
            synthesizer.resume();
        }
    }

    @Override
    public int setVolume(float volumeValue) {
        LogUtil.i(TAG, "setVolume :" + volumeValue);
        // Volume is not applied, and every value returns -3003.
        return -3003;
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop ");
        // paused is set even without an engine. The engine is told to stop only while isPlaying
        // reports true.
        paused = true;
        if (synthesizer != null && synthesizer.isPlaying()) {
            synthesizer.stop();
        }
    }


    /**
     * Does nothing when no engine exists.
     */
    private void speakText(String text, int level) {
        if (synthesizer != null) {
            synthesizer.playText(text);
        }
    }

    public static class TtsHolder {
        private static UnisoundTts instance = new UnisoundTts();

        public static UnisoundTts getInstance() {
            return instance;
        }
    }
}
