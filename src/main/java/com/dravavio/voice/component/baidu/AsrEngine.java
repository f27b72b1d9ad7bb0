/*
 * Singleton recognizer that drives the speech SDK through an event manager that init creates. Each
 * command method first checks that the manager exists; if it does not, the method reports error
 * -2001 to the registered IAsrListener and does nothing else. start builds a JSON parameter map
 * from SdkConfig and sends it as the start event, and stop, cancel and release send stop or cancel
 * events. release also drops the manager, so init must run again before further use.
 * setAsrListener should come first so that the not-initialized error can reach a listener.
 */
package com.dravavio.voice.component.baidu;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.Global;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.component.AsrComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AsrEngine implements AsrComponent {

    /**
     * Null until init succeeds and null again after release; cancel, isRecognize, release, stop
     * and both start methods treat null as uninitialized.
     */
    private EventManager eventManager;
    /**
     * init registers this one listener object on each manager it creates.
     */
    private EventListener eventListener = new SinkEventListener(new EventSink() {
    });
    private AsrTask task;
    private IAsrListener listener;
    private boolean recognizing = false;

    public static AsrEngine getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public void cancel() {
        if (rejectIfUninitialized()) {
            return;
        }
        eventManager.send("asr.cancel", null, null, 0, 0);
    }

    @Override
    public void init(InitCallBack callBack) {
        // Repeated init calls keep the existing manager and still report success.
        if (eventManager == null) {
            try {
                eventManager = EventManagerFactory.create(Global.getContext(), "asr");
                eventManager.registerListener(eventListener);
            } catch (Exception e) {
                e.printStackTrace();
                // Cleared so that a failed setup leaves the engine uninitialized and a later init
                // can try again.
                eventManager = null;
                if (callBack != null) {
                    callBack.onInitError(-2003, e.getMessage());
                }
                return;
            }
        }
        if (callBack != null) {
            callBack.onInitSucceed();
        }
    }

    @Override
    public boolean isRecognize() {
        if (rejectIfUninitialized()) {
            return false;
        }
        return recognizing;
    }

    @Override
    public int release() {
        if (rejectIfUninitialized()) {
            // Same code that the uninitialized check sends to the listener.
            return -2001;
        }
        eventManager.send("asr.stop", null, null, 0, 0);
        eventManager = null;
        return 0;
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAudioSource(IAudioSource audioSource) {
    }

    @Override
    public void start() {
        if (rejectIfUninitialized()) {
            return;
        }
        // Delegates with no task, so the stored task is reset to null.
        start(null);
    }

    @Override
    public void stop() {
        if (rejectIfUninitialized()) {
            return;
        }
        eventManager.send("asr.stop", null, null, 0, 0);
    }

    @Override
    public void start(IAsr.IAskTask askTask) {
        if (rejectIfUninitialized()) {
            return;
        }
        // A null task casts without error; a task that is not an AsrTask throws ClassCastException
        // here, before anything is sent.
        this.task = (AsrTask) askTask;
        Map<String, Object> params = new HashMap<>();
        params.put("pid", 15362);
        params.put("appid", SdkConfig.appId);
        params.put("key", SdkConfig.appKey);
        params.put("secret", SdkConfig.appSecret);
        // The SdkConfig heartbeat interval is passed as the VAD endpoint timeout.
        params.put("vad.endpoint-timeout", SdkConfig.heartbeatInterval);
        params.put("accept-audio-volume", true);
        // org.json serializes the map as one JSON object string; key order in the output is not
        // guaranteed.
        String json = new JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

    @Override
    public void updateLexicon(Map<String, List<String>> lexiconMap) {
    }

    /**
     * Returns true when no manager exists, after sending -2001 and a not-initialized message to
     * the listener if one is set; callers return at once on true.
     */
    private boolean rejectIfUninitialized() {
        if (eventManager == null) {
            if (listener != null) {
                listener.onFinishError(-2001, "识别引擎未初始化");
            }
            return true;
        }
        return false;
    }

    /**
     * The JVM initializes the holder on the first get(), which gives one shared instance without
     * explicit locking.
     */
    public static class InstanceHolder {

        private static final AsrEngine instance = new AsrEngine();

        public static AsrEngine get() {
            return instance;
        }
    }
}
