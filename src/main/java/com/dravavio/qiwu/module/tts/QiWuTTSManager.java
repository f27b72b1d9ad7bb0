/*
 * Routes speech-synthesis calls to one active ITTS engine chosen by number and lets callers switch
 * engines at runtime. A single instance, built on the first getInstance, picks its starting engine
 * from SdkConfig.ttsEngineLevel and caches each engine it has used in a SparseArray keyed by that
 * number. Every ITTS method forwards to the active engine, doing nothing or returning -1 when
 * there is none. changeEngine and setEngine replace the active engine, so every later call reaches
 * the new one.
 */
package com.dravavio.qiwu.module.tts;

import android.util.SparseArray;

import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.business.IVoiceExtension;
import com.dravavio.voice.component.tts.CloudTts;
import com.dravavio.voice.component.baidu.TtsEngine;
import com.dravavio.voice.component.unisound.UnisoundTts;

import java.util.Objects;

public class QiWuTTSManager extends Module implements IVoiceExtension<ITTS, ITTS.InitCallBack>,
        ITTS {

    /**
     * Active engine, null when the configured level maps to no engine.
     */
    private ITTS mITts;
    private final SparseArray<ITTS> ttsEngineArray = new SparseArray<>();

    /**
     * The level is read only here, so SdkConfig must be set before the first getInstance; an
     * unknown level stores a null entry, which changeEngine treats as a cache miss.
     */
    private QiWuTTSManager() {
        // 读取配置的默认 TTS 引擎
        int defaultTtsLevel = SdkConfig.ttsEngineLevel;

        mITts = getTts(defaultTtsLevel);
        ttsEngineArray.put(defaultTtsLevel, mITts);

    }

    public static QiWuTTSManager getInstance() {
        return QiWuTTSManager.InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialized, which
     * happens once and under the class-init lock.
     */
    public static class InstanceHolder {
        private static QiWuTTSManager instance = new QiWuTTSManager();

        public static QiWuTTSManager getInstance() {
            return QiWuTTSManager.InstanceHolder.instance;
        }
    }

    /**
     * Maps 1, 2 and 4 to engine singletons; any other number, including 5 used by setEngine,
     * yields null.
     */
    private ITTS getTts(int engineLevel) {
        switch (engineLevel) {
            case 1:
                return TtsEngine.getInstance();
            case 2:
                return CloudTts.getInstance();
            case 4:
                return UnisoundTts.getInstance();
        }
        return null;
    }

    @Override
    public void init(ITTS.InitCallBack callBack) {
        // With voice disabled the callback gets -52 at once; with no engine nothing is called, the
        // callback included.
        if (SdkConfig.voiceEnabled) {
            if (null != this.mITts) {
                this.mITts.init(callBack);
            }
        } else {
            if (callBack != null) {
                callBack.onInitError(-52, "no activate");
            }
        }
    }

    @Override
    public void pause() {
        if (null != this.mITts) {
            this.mITts.pause();
        }
    }

    @Override
    public void play(String msg, ITTS.ITTSCallBack ttsCallBack) {
        if (null != this.mITts) {
            this.mITts.play(msg, ttsCallBack);
        }
    }

    @Override
    public int release() {
        if (null != this.mITts) {
            return this.mITts.release();
        }
        return -1;
    }

    @Override
    public void resume() {
        if (null != this.mITts) {
            this.mITts.resume();
        }
    }

    @Override
    public int setVolume(float vol) {
        if (null != this.mITts) {
            return this.mITts.setVolume(vol);
        }
        return -1;
    }

    @Override
    public void stop() {
        if (null != this.mITts) {
            this.mITts.stop();
        }
    }

    @Override
    public int changeEngine(int engineLevel) {
        return changeEngine(engineLevel, null);
    }

    @Override
    public void setEngine(ITTS tts, InitCallBack callback) {
        Objects.requireNonNull(tts, "tts == null");
        // The new engine becomes active only after its own init succeeds; on failure the current
        // engine stays in use.
        tts.init(new InitCallBack() {
            @Override
            public void onInitSucceed() {
                // 自定义引擎固定放在 5 号位
                ttsEngineArray.put(5, tts);
                mITts = tts;
                if (null != callback) callback.onInitSucceed();
            }

            @Override
            public void onInitError(int code, String msg) {
                if (null != callback) callback.onInitError(code, msg);
            }
        });
    }

    @Override
    public int changeEngine(int engineLevel, InitCallBack callBack) {
        // Codes are 0 for a cached engine, -50 for one created now and -51 for an unknown level.
        // With default level 1, changeEngine(2) first returns -50 and caches it, a later
        // changeEngine(2) returns 0, and changeEngine(3) returns -51 with nothing changed.
        ITTS targetTts = ttsEngineArray.get(engineLevel);
        if (targetTts != null) {
            this.mITts.release();
            this.mITts = targetTts;
            this.mITts.init(callBack);
            return 0;
        } else {
            targetTts = getTts(engineLevel);
            if (targetTts != null) {
                ttsEngineArray.put(engineLevel, targetTts);
                if (null != this.mITts) {
                    this.mITts.release();
                }
                this.mITts = targetTts;
                this.mITts.init(callBack);
                return -50;
            }
        }
        return -51;
    }

    @Override
    public void play(ITTSTask task, ITTSCallBack callBack) {
        if (null != this.mITts) {
            this.mITts.play(task, callBack);
        }
    }
}
