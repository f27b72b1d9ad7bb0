/*
 * Selects one speech-recognition engine and forwards each IAsr call to it, and lets callers switch
 * engines at runtime. The constructor takes the first engine for SdkConfig.channelLevelN through
 * getAsr and caches it by channel. changeEngine and setEngine replace mIAsr, the single current
 * engine that every delegating method uses. Those methods do nothing, or return a default, while
 * mIAsr is null.
 */
package com.dravavio.qiwu.module.asr;

import android.util.SparseArray;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.business.IVoiceExtension;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.component.baidu.AsrEngine;
import com.dravavio.voice.component.asr.IflytekAsr;
import com.dravavio.voice.component.unisound.UnisoundAsr;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QiWuAsrManager extends Module implements IVoiceExtension<IAsr, IAsr.InitCallBack>, IAsr
{
    public static String TAG = "QiWuAsrManager";

    private       IAsr                        mIAsr;
    /**
     * Engines already created, keyed by channel, so changeEngine can switch back to one without
     * building it again; setEngine stores a caller-supplied engine under key 5.
     */
    private final SparseArray<IAsr>           wakeupEngineArray = new SparseArray<>();
    /**
     * Kept so that changeEngine can hand the same source to whichever engine becomes current.
     */
    private       IAudioSource mIAudioSource;

    /**
     * Only 0, 1 and 4 map to an engine, each the getInstance() of one of the imported engine
     * classes; any other value gives null, which changeEngine reports as -51.
     */
    private IAsr getAsr(int mTag)
    {
        switch (mTag)
        {
            case 0:
                return IflytekAsr.getInstance();
            case 1:
                return AsrEngine.getInstance();
            case 4:
                return UnisoundAsr.getInstance();
        }
        return null;
    }

    public static class QiWuAsrManagerHolder
    {
        private static final QiWuAsrManager instance = new QiWuAsrManager();

        public static QiWuAsrManager getInstance()
        {
            return instance;
        }
    }

    public static QiWuAsrManager getInstance()
    {
        return QiWuAsrManagerHolder.getInstance();
    }

    @Override
    public void cancel()
    {
        if (mIAsr != null)
        {
            mIAsr.cancel();
        }
    }

    @Override
    public void init(final InitCallBack callback)
    {
        // With voice disabled the caller gets error -52 at once; with voice enabled but no current
        // engine, the callback is not invoked at all.
        if (SdkConfig.voiceEnabled)
        {
            if (mIAsr != null)
            {
                mIAsr.init(new InitCallBack()
                {
                    @Override
                    public void onInitError(int errorCode, String msg)
                    {
                        if (callback != null)
                        {
                            callback.onInitError(errorCode, msg);
                        }
                    }

                    @Override
                    public void onInitSucceed()
                    {
                        if (callback != null)
                        {
                            callback.onInitSucceed();
                        }
                    }
                });
            }
        } else
        {
            if (callback != null)
            {
                callback.onInitError(-52, "no activate");
            }
        }
    }

    @Override
    public boolean isRecognize()
    {
        if (mIAsr != null)
        {
            return mIAsr.isRecognize();
        }
        return false;
    }

    @Override
    public int release()
    {
        if (mIAsr != null)
        {
            return mIAsr.release();
        }
        return -1;
    }

    /**
     * Only the current engine receives the listener, and the manager keeps no copy of it, so an
     * engine chosen later by changeEngine is not given it here.
     */
    @Override
    public void setAsrListener(IAsrListener listener)
    {
        if (mIAsr != null)
        {
            mIAsr.setAsrListener(listener);
        }
    }

    @Override
    public void setAudioSource(IAudioSource audioSource)
    {
        this.mIAudioSource = audioSource;
        if (mIAsr != null)
        {
            mIAsr.setAudioSource(audioSource);
        }
    }

    @Override
    public void start()
    {
        LogUtil.i(TAG, "QiWuAsrManager start asr");
        if (mIAsr != null)
        {
            mIAsr.start();
        }
    }

    @Override
    public void stop()
    {
        if (mIAsr != null)
        {
            mIAsr.stop();
        }
    }

    @Override
    public void updateLexicon(Map<String, List<String>> lexicons)
    {
        if (mIAsr != null)
        {
            mIAsr.updateLexicon(lexicons);
        }
    }

    private QiWuAsrManager()
    {
        // The configured channel is cached even when getAsr returns null for it; a later
        // changeEngine with that channel then finds null and calls getAsr again.
        int channel = SdkConfig.channelLevelN;
        mIAsr = getAsr(channel);
        wakeupEngineArray.put(channel, mIAsr);
    }

    @Override
    public int changeEngine(int channel)
    {
        return changeEngine(channel, null);
    }

    @Override
    public void setEngine(final IAsr asr, final InitCallBack callback)
    {
        Objects.requireNonNull(asr, "asr == null");

        // The engine becomes current, and is cached under 5, only after its init succeeds; on
        // failure mIAsr is left unchanged and only the error is forwarded.
        asr.init(new InitCallBack()
        {
            @Override
            public void onInitSucceed()
            {
                wakeupEngineArray.put(5, asr);
                mIAsr = asr;
                if (callback != null)
                {
                    callback.onInitSucceed();
                }
            }

            @Override
            public void onInitError(int code, String msg)
            {
                if (callback != null)
                {
                    callback.onInitError(code, msg);
                }
            }
        });
    }

    @Override
    public int changeEngine(int channel, InitCallBack callback)
    {
        // There are three outcomes: 0 when a cached engine is reused, -50 when getAsr builds and
        // caches a new one, and -51 when the channel has no engine, which leaves the current
        // engine active. Either switch releases the old engine first, then initialises the new one
        // with the callback and applies the remembered audio source. Example: after construction
        // with channel 1, changeEngine(4) builds the engine for 4 and returns -50, and a later
        // changeEngine(1) reuses the cached engine and returns 0.
        IAsr asr = wakeupEngineArray.get(channel);
        if (asr != null)
        {
            mIAsr.release();
            mIAsr = asr;
            mIAsr.init(callback);
            mIAsr.setAudioSource(mIAudioSource);
            return 0;
        } else
        {
            asr = getAsr(channel);
            if (asr != null)
            {
                wakeupEngineArray.put(channel, asr);
                if (mIAsr != null)
                {
                    mIAsr.release();
                }
                mIAsr = asr;
                mIAsr.init(callback);
                mIAsr.setAudioSource(mIAudioSource);
                return -50;
            }
        }
        return -51;
    }

    @Override
    public void start(IAskTask task)
    {
        if(mIAsr != null)
        {
            mIAsr.start(task);
        }
    }
}
