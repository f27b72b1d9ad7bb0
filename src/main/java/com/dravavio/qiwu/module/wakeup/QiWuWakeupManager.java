/*
 * Routes wake-word calls to one active IWakeup engine picked by number and lets callers switch
 * engines at runtime. A single instance, built on the first getInstance, starts with the engine
 * for SdkConfig.wakeupEngineLevel and caches every engine it has used in a SparseArray keyed by
 * that number. Each IWakeup method forwards to the active engine, doing nothing or returning -1
 * when there is none. The listener is also kept here, so engines created later by changeEngine
 * receive it.
 */
package com.dravavio.qiwu.module.wakeup;

import android.util.SparseArray;

import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.business.IVoiceExtension;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.component.baidu.WakeupEngine;
import com.dravavio.voice.component.unisound.UnisoundWakeup;

import java.util.List;
import java.util.Objects;

public class QiWuWakeupManager extends Module implements IVoiceExtension<IWakeup, IWakeup.InitCallBack>,
        IWakeup {
    public static String TAG = "QiWuWakeupManager";
    /**
     * Active engine, null when the configured level maps to no engine.
     */
    private IWakeup mIWakeup;
    private IWakeupListener mIWakeupListener;
    private final SparseArray<IWakeup> wakeupEngineArray = new SparseArray<>();

    public static class InstanceHolder {
        private static QiWuWakeupManager instance = new QiWuWakeupManager();

        public static QiWuWakeupManager getInstance() {
            return InstanceHolder.instance;
        }

    }

    /**
     * The level is read only here, so SdkConfig must be set before the first getInstance; an
     * unknown level stores a null entry that changeEngine treats as absent.
     */
    private QiWuWakeupManager() {
        // 读取配置的默认唤醒引擎
        int defaultWakeupLevel = SdkConfig.wakeupEngineLevel;

        mIWakeup = getWakeup(defaultWakeupLevel);

        wakeupEngineArray.put(defaultWakeupLevel, mIWakeup);
    }

    /**
     * Maps 1 and 4 to engine singletons; other numbers, 5 included, yield null, so level 5 is
     * reachable through changeEngine only after setEngine succeeds.
     */
    private IWakeup getWakeup(int engineLevel) {
        switch (engineLevel) {
            case 1:
                return WakeupEngine.getInstance();
            case 4:
                return UnisoundWakeup.getInstance();
        }
        return null;
    }

    public static QiWuWakeupManager getInstance() {
        return QiWuWakeupManager.InstanceHolder.getInstance();
    }

    @Override
    public void init(final InitCallBack callBack) {
        if (SdkConfig.voiceEnabled) {
            if (null != mIWakeup) {
                // Wraps the caller's callback so the engine always gets a non-null one, and a null
                // caller callback is simply skipped.
                mIWakeup.init(new InitCallBack() {
                    @Override
                    public void onInitError(int code, String msg) {
                        if (null != callBack)
                            callBack.onInitError(code, msg);
                    }

                    @Override
                    public void onInitSucceed() {
                        if (null != callBack)
                            callBack.onInitSucceed();
                    }
                });
            }
        } else {
            // -52 reports voice disabled without touching the engine.
            if (callBack != null)
                callBack.onInitError(-52, "no activate");
        }
    }

    @Override
    public void start() {
        if (null != mIWakeup) {
            mIWakeup.start();
        }
    }

    @Override
    public void stop() {
        if (null != mIWakeup) {
            mIWakeup.stop();
        }
    }

    @Override
    public int release() {
        if (null != mIWakeup) {
            return mIWakeup.release();
        }
        return -1;
    }

    @Override
    public void setAudioSource(IAudioSource audioSource) {
        if (null != mIWakeup) {
            mIWakeup.setAudioSource(audioSource);
        }
    }

    @Override
    public void setWakeupListener(IWakeupListener iWakeupListener) {
        // The listener is stored even when there is no engine. It is forwarded to the engine
        // current at this moment and to engines newly created by changeEngine.
        this.mIWakeupListener = iWakeupListener;

        if (null != mIWakeup) {
            mIWakeup.setWakeupListener(iWakeupListener);
        }
    }

    @Override
    public int setWakeupWords(List<String> words) {
        if (null != mIWakeup) {
            return mIWakeup.setWakeupWords(words);
        }
        return -1;
    }

    @Override
    public int changeEngine(int engineLevel) {
        return changeEngine(engineLevel, null);
    }

    @Override
    public void setEngine(IWakeup wakeup, InitCallBack callback) {
        Objects.requireNonNull(wakeup, "wakeup == null");
        // Switches only once init of the new engine succeeds; the stored listener is not passed to
        // it here.
        wakeup.init(new InitCallBack() {
            @Override
            public void onInitSucceed() {
                // 自定义引擎固定放在 5 号位
                wakeupEngineArray.put(5, wakeup);
                mIWakeup = wakeup;
                if (null != callback) callback.onInitSucceed();
            }

            @Override
            public void onInitError(int code, String msg) {
                //如果初始化失败 应该取消当前切换操作
                if (null != callback) callback.onInitError(code, msg);
            }
        });
    }

    @Override
    public int changeEngine(int engineLevel, InitCallBack callBack) {
        // Codes are 0 when the level is cached, -50 when an engine is created and -51 for an
        // unknown level. With default level 1, changeEngine(4) creates the engine, caches it and
        // returns -50; changeEngine(1) then returns 0; changeEngine(2) returns -51.
        IWakeup targetIwakeup = wakeupEngineArray.get(engineLevel);
        if (targetIwakeup != null) {
            //当引擎切换时 应该把之前的引擎数据都释放掉
            this.mIWakeup.release();
            this.mIWakeup = targetIwakeup;
            this.mIWakeup.init(callBack);
            return 0;
        } else {
            targetIwakeup = getWakeup(engineLevel);
            if (targetIwakeup != null) {
                //当引擎切换时 应该把之前的引擎数据都释放掉
                if (null != mIWakeup) {
                    mIWakeup.release();
                }
                wakeupEngineArray.put(engineLevel, targetIwakeup);
                // Only new engines get the stored listener; a cached one keeps whatever listener
                // it was given earlier.
                if (null != mIWakeupListener) {
                    targetIwakeup.setWakeupListener(mIWakeupListener);
                }
                targetIwakeup.init(callBack);
                this.mIWakeup = targetIwakeup;
                return -50;
            }
        }
        return -51;
    }
}
