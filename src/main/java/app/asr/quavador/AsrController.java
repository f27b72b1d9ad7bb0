/*
 * Turns an engine init result code into calls on the supplied init callback, logging each outcome.
 * It also turns an API error into a finish-error report on the shared listener and a failure on
 * the pending ask task, both held as static state in AsrEngine2, then clears that task.
 */
package app.asr.quavador;

import app.log.AsrLog;

import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;

import kotlin.jvm.internal.Intrinsics;

import app.config.ApiException2;

import selbevia.obfuscator.StringDecoder;

/** Forwards engine init results and errors to the ASR callbacks. */
public final class AsrController {
    public final IAsr.InitCallBack initCallBack;
    public AsrController(IAsr.InitCallBack initCallBack) {
        this.initCallBack = initCallBack;
    }
    /**
     * Code 0 counts as success; any other code is logged and passed on to onInitError unchanged.
     */
    public void onInitResult(int code) {
        if (code == 0) {
            AsrLog.info(StringDecoder.decode(new byte[]{}, ""));
            initCallBack.onInitSucceed();
        } else {
            AsrLog.error(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), code));
            initCallBack.onInitError(code, StringDecoder.decode(new byte[]{}, ""));
        }
    }
    public void handleError(ApiException2 err) {
        AsrLog.error(err == null ? null : err.toString());
        if (AsrEngine2.asrListener != null) AsrEngine2.asrListener.onFinishError(0, "");
        // Only a task that is an AsrTask is told of the failure; any other IAskTask is dropped
        // without notice.
        if (AsrEngine2.askTask instanceof AsrTask) ((AsrTask) AsrEngine2.askTask).onArsFail();
        // Clearing the task means a later error does not fail the same task a second time.
        AsrEngine2.askTask = null;
    }
}
