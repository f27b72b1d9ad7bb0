/*
 * Singleton speech synthesizer that wraps the SDK's SpeechSynthesizer in online mode. init
 * configures and authorizes the synthesizer on a background-looper Handler and reports the outcome
 * to the init callback from that thread. play speaks text on the SdkConfig channel and keeps its
 * callback; stop halts playback and reports code 2 to that callback once for each started play.
 * pause, resume, setVolume and release act only when the synthesizer exists.
 */
package com.dravavio.voice.component.baidu;

import android.os.Handler;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.voice.component.TtsComponent;
import app.common.util.CommonUtils;


public class TtsEngine implements TtsComponent {

    private static final String TAG = "b";

    /**
     * Set by play and cleared by stop, so stop reports to the callback only if a play has begun
     * since the last stop.
     */
    private boolean started;

    private SpeechSynthesizer synthesizer;
    /**
     * The listener overrides nothing, so synthesis progress and error events are not passed to the
     * play callbacks.
     */
    private SpeechSynthesizerListener synthesizerListener = new SpeechSynthesizerListener() {
    };
    /**
     * Bound to the looper of Global's background handler, so posted init work runs off the
     * caller's thread, in queue order.
     */
    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper());
    private ITTS.ITTSCallBack callback;

    /**
     * Private, so instances come only through InstanceHolder.
     */
    private TtsEngine() {
    }

    public static TtsEngine getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public void init(final ITTS.InitCallBack initCallBack) {
        LogUtil.i(TAG, "init");
        // The work is posted, so init returns before the synthesizer exists; a play made before
        // the task runs gets -2.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (synthesizer == null) {
                    try {
                        synthesizer = SpeechSynthesizer.getInstance();
                        synthesizer.setContext(Global.getContext());
                        synthesizer.setAppId(SdkConfig.appId);
                        synthesizer.setApiKey(SdkConfig.appKey, SdkConfig.appSecret);
                        // Authorization and initTts both use online mode, and the speaker and
                        // speed params are set between them.
                        synthesizer.auth(TtsMode.ONLINE);
                        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
                        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");
                        synthesizer.initTts(TtsMode.ONLINE);
                        synthesizer.setSpeechSynthesizerListener(synthesizerListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, CommonUtils.newBuilderWith("init error :").append(e.getMessage()).toString());
                        if (initCallBack != null) {
                            initCallBack.onInitError(-3001, e.getMessage());
                        }
                        // Reset so that play reports -2 after a failed setup and the next init
                        // starts over.
                        synthesizer = null;
                        return;
                    }
                }
                LogUtil.i(TAG, "init succeed");
                if (initCallBack != null) {
                    initCallBack.onInitSucceed();
                }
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
    public void play(String text, ITTS.ITTSCallBack callBack) {
        LogUtil.i(TAG, "play :" + text);
        // -2 goes straight to the given callback when init has not finished or has failed; the
        // stored callback is left as it was.
        if (synthesizer == null) {
            if (callBack != null) {
                callBack.onResult(-2);
            }
            return;
        }
        speak(text, SdkConfig.channelLevelQ);
        // The flag and callback are set after speak, so a later stop reports 2 to this call's
        // callback.
        started = true;
        callback = callBack;
    }

    @Override
    public void play(ITTS.ITTSTask task, ITTS.ITTSCallBack callBack) {
        LogUtil.i(TAG, "play :" + task);
    }

    @Override
    public int release() {
        LogUtil.i(TAG, "release ");
        if (synthesizer != null) {
            // Returns the SDK's release code; with no synthesizer it does nothing and returns 0.
            int ret = synthesizer.release();
            synthesizer = null;
            return ret;
        }
        return 0;
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume ");
        if (synthesizer != null) {
            synthesizer.resume();
        }
    }

    @Override
    public int setVolume(float i) {
        LogUtil.i(TAG, "setVolume :" + i);
        if (synthesizer != null) {
            // The same value is applied to the left and right channels; -3004 is returned when no
            // synthesizer exists.
            return synthesizer.setStereoVolume(i, i);
        }
        return -3004;
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop ");
        // Without a started play this is a no-op, so repeated stops report 2 only once.
        if (synthesizer != null && started) {
            synthesizer.stop();
            started = false;
            if (callback != null) {
                callback.onResult(2);
            }
        }
    }

    public static class InstanceHolder {

        private static TtsEngine instance = new TtsEngine();

        public static TtsEngine get() {
            return instance;
        }

    }

    /**
     * The channel number goes to speak as a decimal string in its second argument; nothing happens
     * without a synthesizer.
     */
    private void speak(String utter, int channel) {
        if (synthesizer != null) {
            synthesizer.speak(utter, String.valueOf(channel));
        }
    }
}
