/*
 * Central access point for analysis components: it lazily creates and caches the wakeup,
 * pre-wakeup and local-ASR audio recorders, the monitor and the config provider, and falls back to
 * empty no-op implementations when a class cannot be loaded. Each getter uses double-checked
 * locking over volatile static fields. A NoClassDefFoundError sets a sticky flag, so creation is
 * not tried again. updateConfig schedules a ConfigUpdateTask, which fetches configuration and
 * pushes it into the recorders through these getters.
 */
package analysis.upload;

import com.quavador.common.AITimer;
import com.quavador.kernel.Opus;

import app.auth.register.AppSettings;
import app.file.Logger2;
import app.context.AppGlobals;
import app.context.WakeupGlobals;

import org.json.JSONObject;

public class AnalysisProxy {
    /**
     * These failure flags are only ever set to true here; once a class is found missing, the
     * matching getter keeps returning the empty fallback.
     */
    public static boolean configFailed;
    public static volatile AnalysisAudio localAsrAudio;
    public static volatile boolean localAsrEnabled;
    public static volatile AnalysisAudio preWakeupAudio;
    public static volatile AnalysisAudio wakeupAudio;

    public static volatile AnalysisConfigProvider configProvider;
    public static boolean analysisConfigFailed;
    public static volatile AnalysisMonitor analysisMonitor;
    public static boolean localAsrFailed;

    public static volatile AnalysisProxy instance;
    public static boolean wakeupFailed;

    public ConfigUpdateTask updateTask;
    /**
     * Set by updateConfig and cleared when the scheduled task runs, so no second refresh is queued
     * while one is pending.
     */
    public volatile boolean updating;
    /**
     * Time of the last refresh that produced a usable result; it starts at 0, so the first
     * updateConfig call is never throttled.
     */
    public long lastUpdateTime;

    public AnalysisProxy() {
        this.updateTask = null;
        this.updating = false;
        this.lastUpdateTime = 0;
    }
    public static AnalysisProxy getInstance() {
        if (instance == null) {
            synchronized (AnalysisProxy.class) {
                if (instance == null) {
                    instance = new AnalysisProxy();
                }
            }
        }

        return instance;
    }
    public static AnalysisConfigProvider getConfigProvider() {
        // The outer check avoids locking on the fast path; the inner re-check stops two threads
        // from both creating a ConfigFetcher.
        if(configProvider == null && !analysisConfigFailed) {
            synchronized (AnalysisProxy.class) {
                if (configProvider == null) {
                    try {
                        configProvider = new ConfigFetcher();
                    } catch (NoClassDefFoundError ex2) {
                        analysisConfigFailed = true;
                    }
                }
            }
        }

        if (configProvider != null) {
            return configProvider;
        }
        // The empty provider is created at most once and then shared.
        if (AnalysisConfigEmpty.instance == null) {
            synchronized (AnalysisConfigEmpty.class) {
                if (AnalysisConfigEmpty.instance == null) {
                    AnalysisConfigEmpty.instance = new AnalysisConfigEmpty();
                }
            }
        }
        return AnalysisConfigEmpty.instance;
    }
    /**
     * wakeupType 2 selects the wakeup recorder and 1 selects the pre-wakeup recorder; any other
     * value is logged and gets the empty fallback, as does every call after a
     * NoClassDefFoundError.
     */
    public final AnalysisAudio getAudio(int wakeupType) {
        if (!wakeupFailed) {
            try {
                if (wakeupType == 2) {
                    if (wakeupAudio == null) {
                        synchronized (this) {
                            if (wakeupAudio == null) {
                                wakeupAudio = new AnalysisAudioImpl();
                            }
                        }
                    }

                    return wakeupAudio;
                }

                if (wakeupType == 1) {
                    if (preWakeupAudio == null) {
                        synchronized (this) {
                            if (preWakeupAudio == null) {
                                preWakeupAudio = new AnalysisAudioImpl();
                            }
                        }
                    }

                    return preWakeupAudio;
                }

                Logger2.debug("AnalysisProxy", "wkType invalid");
            } catch (NoClassDefFoundError ex1) {
                wakeupFailed = true;
            }
        }

        return AnalysisAudioEmpty.getInstance();
    }

    public final synchronized void updateConfig(boolean forceUpdate) {
        // Allows at most one refresh per 86400000 ms (24 hours) unless forced; for example, a call
        // made 3600000 ms after the last successful refresh returns at once.
        if ((System.currentTimeMillis() - lastUpdateTime) < 86400000 && !forceUpdate) {
            return;
        }

        // A pending refresh is not duplicated; the task clears this flag when it runs.
        if (updating) {
            return;
        }
        updating = true;

        Logger2.debug("AnalysisProxy", "start updateConfig");

        // Cancels an earlier task that may still be queued, then schedules the new one with no
        // delay on the shared timer.
        if (updateTask != null) {
            updateTask.cancel();
            updateTask = null;
        }

        updateTask = new ConfigUpdateTask(this);
        AITimer.getInstance().schedule(updateTask, 0);
    }

    public final AnalysisAudio getLocalAsrAudio() {
        if (!localAsrFailed) {
            try {
                if (localAsrAudio == null) {
                    synchronized (this) {
                        if (localAsrAudio == null) {
                            JSONObject encoderConfig = null;
                            byte[] encoderByte = null;
                            Opus opus = null;
                            // Only when the native Opus library is loaded does this build an
                            // encoder config (1 channel, 16000 Hz sample rate, 32000 bit rate,
                            // complexity 8, frame size 20) and a 3200-byte output buffer;
                            // otherwise opus and encoderByte stay null and reach OpusEncoder as
                            // null.
                            if (Opus.loaded) {
                                encoderConfig = new JSONObject();
                                byte channels = (byte) 1;
                                try {
                                    encoderConfig.put("channels", channels);
                                    encoderConfig.put("samplerate", 16000);
                                    encoderConfig.put("bitrate", 32000);
                                    encoderConfig.put("complexity", (byte) 8);
                                    encoderConfig.put("framesize", 20);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                String encodeConfigStr = encoderConfig.toString();

                                encoderByte = new byte[3200];
                                opus = new Opus();

                                if (Opus.loaded) {
                                    opus.channels = channels;
                                    // The native call returns the encoder handle, which is stored
                                    // on the Opus object.
                                    opus.handle  = Opus.opus_encode_new2(channels, encodeConfigStr);
                                    new StringBuilder("ddsInit result = ").append(opus.handle);
                                }

                            }

                            // Audio upload parameters mirror the monitor's but use log id 280, the
                            // audio project name, and queued rather than immediate upload.
                            AnalysisParamsBuilder ap = new AnalysisParamsBuilder();

                            ap.context = AppGlobals.context;
                            ap.uploadUrl = AppGlobals.logUrl;
                            ap.logId = 280;
                            ap.project = "duilite_master_audio";
                            ap.callerType = "duilite";
                            ap.productId = AppSettings.getInstance().getAccount().deviceInfo.id;
                            ap.deviceId = AppSettings.getInstance().getAccount().getDeviceId();
                            ap.sdkVersion = "2.18.1";
                            ap.logcatDebuggable = WakeupGlobals.enabled;
                            ap.logfilePath = WakeupGlobals.logPrefix;
                            ap.uploadImmediately = false;
                            ap.maxCacheNum = 100;
                            AnalysisParam param = new AnalysisParam(ap);

                            OpusEncoder encoder = new OpusEncoder(this, opus, encoderByte);

                            localAsrAudio = new AnalysisAudioImpl(param, encoder);
                        }
                    }
                }

                return localAsrAudio;
            } catch (NoClassDefFoundError ex1) {
                localAsrFailed = true;
            }
        }

        return AnalysisAudioEmpty.getInstance();
    }

    public final AnalysisMonitor getMonitor() {
        // A failed monitor creation sets configFailed, and from then on the shared empty monitor
        // is returned.
        if((analysisMonitor == null) && !configFailed) {
            synchronized (this) {
                if(analysisMonitor == null) {
                    try {
                        analysisMonitor = new AnalysisMonitorImpl();
                    } catch (NoClassDefFoundError ex1) {
                        configFailed = true;
                    }
                }
            }
        }

        if (analysisMonitor != null) {
            return analysisMonitor;
        }
        if (EmptyAnalysisMonitor.instance == null) {
            synchronized (EmptyAnalysisMonitor.class) {
                if (EmptyAnalysisMonitor.instance == null) {
                    EmptyAnalysisMonitor.instance = new EmptyAnalysisMonitor();
                }
            }
        }
        return EmptyAnalysisMonitor.instance;
    }

}
