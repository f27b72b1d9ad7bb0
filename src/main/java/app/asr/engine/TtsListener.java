/*
 * Receives echo-callback events for an ASR request and turns error reports into a failed result on
 * the shared TTS callback. Error handling runs only after a wakeup action is placed in the public
 * action field, which the constructor leaves null. The other hooks do nothing.
 */
package app.asr.engine;

import com.dravavio.qiwu.module.tts.ITTS;

import app.config.ApiException2;
import app.asr.contract.EchoCallback;
import app.voice.sdk.core.impl.module.action.ActionRegistry;
import app.voice.sdk.core.impl.module.action.WakeupAction;
import app.log.AsrLog;

public final class TtsListener implements EchoCallback {
    public AsrRequest owner;
    public WakeupAction action;
    public TtsListener(AsrRequest request) {
        this.owner = request;
        this.action = null;
    }

    // Logs the error and reports a failed result to the TTS callback
    @Override
    public final void reportError(ApiException2 apiException2) {
        WakeupAction wakeupAction = this.action;
        // While action is still null, errors are neither logged nor reported.
        if (wakeupAction != null) {
            String text2 = owner.text;
            AsrLog.error(apiException2 != null ? apiException2.toString() : null);
            ITTS.ITTSCallBack callback = ActionRegistry.callback;
            // The callback is a static slot in ActionRegistry, so -1 goes to whichever callback is
            // registered at that moment.
            if (callback != null) {
                callback.onResult(-1);
            }
        }
    }

    @Override
    public final void configure(int i, int i2, boolean z) {
    }

    @Override
    public final void seek(long j) {
    }

    public final void reset() {
        WakeupAction wakeupAction = this.action;
        if (wakeupAction != null) {
            String text2 = owner.text;
        }
    }
    @Override
    public final void stop() {

    }
}
