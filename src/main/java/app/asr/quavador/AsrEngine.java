/*
 * Adapts the IAsr interface onto the shared AICloudASREngine held in AsrEngine2. init delegates to
 * AsrEngine2.instance, and start applies the stored engine config. stop, cancel and release post a
 * message to the engine's ContextTask core when its auth state is valid, and otherwise report an
 * auth error. The listener and the pending ask task are kept as static fields of AsrEngine2, where
 * AsrController reads them on error.
 */
package app.asr.quavador;

import app.log.AsrLog;

import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;

import java.util.List;
import java.util.Map;

import app.asr.engine.AICloudASREngine;
import app.asr.engine.AsrListenerAdapter;
import app.auth.register.ProfileState;
import app.context.ContextTask;
import app.context.MessageType2;
import app.context.ProcessorState;
import app.file.Logger2;

import selbevia.obfuscator.StringDecoder;

/** IAsr implementation that forwards calls to the shared ASR engine. */
public final class AsrEngine implements IAsr {
    @Override public void init(InitCallBack cb) { AsrEngine2.instance.init(cb); }
    @Override public void start() { AICloudASREngine e2 = AsrEngine2.engine; e2.applyIntent(AsrEngine2.engineConfig); }
    /**
     * With no core, stop and cancel do nothing. With a missing or invalid auth state,
     * notifyAuthError is called instead, so the stop or cancel message is never queued.
     */
    @Override public void stop() { AICloudASREngine e2 = AsrEngine2.engine; ContextTask t = e2.asrCore; if (t != null) { ProfileState auth = t.authState; if (auth != null && auth.valid) { t.postMessage(MessageType2.MSG_STOP, null); } else { t.notifyAuthError(auth); } } }
    @Override public void cancel() { AICloudASREngine e2 = AsrEngine2.engine; ContextTask t = e2.asrCore; if (t != null) { ProfileState auth = t.authState; if (auth != null && auth.valid) { t.postMessage(MessageType2.MSG_CANCEL, null); } else { t.notifyAuthError(auth); } } }
    /**
     * Reads the core state under the core's lock so that a concurrent update is not seen half
     * done, then logs it. Recognition is reported only when the state's ordinal is 2, the third
     * ProcessorState constant.
     */
    @Override public boolean isRecognize() {
        AICloudASREngine e2 = AsrEngine2.engine;
        ProcessorState state = null;
        ContextTask t = e2.asrCore;
        if (t != null) {
            synchronized (t.lock) {
                state = t.state;
            }
            Logger2.log(t.tag, "".concat(String.valueOf(state)));
        }
        return state.ordinal() == 2;
    }
    @Override public void setAsrListener(IAsrListener l) { AsrLog.info(StringDecoder.decode(new byte[]{}, "")); AsrEngine2.asrListener = l; }
    @Override public void setAudioSource(IAudioSource s) {}
    @Override public void updateLexicon(Map<String, List<String>> w) {}
    /**
     * Posts the release message under the same auth check as stop, then detaches the listener
     * adapter from the engine by nulling its engine field; the method always returns 0.
     */
    @Override public int  release() { AICloudASREngine e2 = AsrEngine2.engine; ContextTask t = e2.asrCore; if (t != null) { ProfileState auth = t.authState; if (auth != null && auth.valid) { t.postMessage(MessageType2.MSG_RELEASE, null); } else { t.notifyAuthError(auth); } } AsrListenerAdapter ax = e2.listener; if (ax != null) { ax.engine = null; } return 0; }
    @Override public void start(IAsr.IAskTask task) {
        AsrLog.info(StringDecoder.decode(new byte[]{}, ""));
        // The task is stored before the config is applied, so an error arriving from the engine
        // can find it in AsrEngine2.askTask.
        AsrEngine2.askTask = task;
        AICloudASREngine e2 = AsrEngine2.engine;
        e2.applyIntent(AsrEngine2.engineConfig);
    }
}
