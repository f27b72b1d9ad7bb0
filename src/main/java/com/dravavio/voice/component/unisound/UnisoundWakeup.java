/*
 * Runs wake-word detection on a Unisound SpeechUnderstander held by one shared instance. init
 * posts to Global's background handler, where each run frees any existing engine and builds a new
 * one with the listener and, if set, the audio source. setAudioSource stores an adapter, releases
 * the engine right away and calls init again, so the engine is rebuilt asynchronously with the new
 * source. The other calls go through isUninitialized, which notifies the wakeup listener and skips
 * the call when no engine exists.
 */
package com.dravavio.voice.component.unisound;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.voice.component.WakeupComponent;
import com.unisound.client.IAudioSource;
import com.unisound.client.SpeechUnderstander;
import com.unisound.client.SpeechUnderstanderListener;

import java.util.List;

/**
 * Description:
 * 有云唤醒
 *
 */
public class UnisoundWakeup implements WakeupComponent {
    private static final String TAG = "c";
    private IWakeup.InitCallBack initCallBack;
    private boolean enabled = true;
    private IWakeupListener wakeupListener;
    private SpeechUnderstander speechUnderstander;
    private IAudioSource audioSource;


    public static UnisoundWakeup getInstance() {
        return WakeupHolder.getInstance();
    }

    private UnisoundWakeup() {
    }

    @Override
    public void init(IWakeup.InitCallBack initCallBack) {
        // A null argument keeps the previous callback, which lets setAudioSource re-run init with
        // the stored one.
        if (null != initCallBack) {
            this.initCallBack = initCallBack;
        }
        Global.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                // enabled only gates log output, here and in setWakeupWords.
                if (enabled)
                    LogUtil.i(TAG, "initWakeup");
                try {
                    // Every run creates a new engine and overwrites the field. An engine still
                    // held from an earlier run is released first so the old one is freed.
                    if (speechUnderstander != null) {
                        release();
                    }
                    speechUnderstander = new SpeechUnderstander(Global.getContext(), "YOUR_UNISOUND_APP_KEY", "YOUR_UNISOUND_SECRET");
                    speechUnderstander.setOption(1001, 2);
                    speechUnderstander.setListener(listener);
                    speechUnderstander.setOption(1054, false);
                    if (audioSource != null) {
                        speechUnderstander.setAudioSource(audioSource);
                    }
                    speechUnderstander.init("");
                } catch (Exception e) {
                    // Failures are only printed. The init callback is not called from this method.
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public int release() {
        if (isUninitialized()) {
            return -1004;
        }
        speechUnderstander.cancel();
        speechUnderstander.stop();
        // cancel and stop run before release(1401, ""). Returns the engine's code, or -1004 when
        // no engine exists.
        int ret = speechUnderstander.release(1401, "");
        speechUnderstander = null;
        return ret;
    }

    @Override
    public void setAudioSource(com.dravavio.qiwu.module.record.IAudioSource audioSource) {
        LogUtil.i(TAG, "setAudioSource");
        // release runs synchronously while the rebuild is only posted, so until the rebuild runs,
        // calls report uninitialized. If this comes before any init, release itself sends the
        // uninitialized notice to the listener.
        this.audioSource = new IAudioSource() {
        };
        release();
        init(initCallBack);
    }

    @Override
    public void setWakeupListener(IWakeupListener wakeupListener) {
        this.wakeupListener = wakeupListener;
    }

    @Override
    public int setWakeupWords(List<String> wakeUpList) {
        if (enabled)
            LogUtil.i(TAG, "setWakeupWord：" + wakeUpList);
        if (isUninitialized()) {
            return -1004;
        }
        // Returns the engine's result for the list, or -1004 when there is no engine.
        return speechUnderstander.setWakeupWord(wakeUpList);
    }


    @Override
    public void start() {
        if (isUninitialized()) {
            return;
        }
        speechUnderstander.start("wakeup");
    }

    @Override
    public void stop() {
        if (isUninitialized()) {
            return;
        }
        // cancel comes before stop, the same order used in release.
        speechUnderstander.cancel();
        speechUnderstander.stop();
    }

    private final float threshold = 70f;

    private SpeechUnderstanderListener listener = new SpeechUnderstanderListener() {  // 初始化空回调
    };

    //未初始化时通知监听并返回true
    private boolean isUninitialized() {
        if (speechUnderstander == null) {
            // The listener gets state 1001 with text from an ErrorMsg built on -1001. Methods that
            // return an int use -1004 instead.
            String errorMsg = new ErrorMsg(-1001, "唤醒引擎未初始化").toString();
            if (null != wakeupListener) {
                wakeupListener.onWakeupStateChange(1001, errorMsg);
            }
            return true;
        }
        return false;
    }

    public static class WakeupHolder {
        /**
         * Created when the holder class is first loaded, on the first getInstance call.
         */
        private static UnisoundWakeup instance = new UnisoundWakeup();

        public static UnisoundWakeup getInstance() {
            return instance;
        }
    }


}
