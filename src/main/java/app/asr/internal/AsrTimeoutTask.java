/*
 * Timer job that posts a timeout error to the owning AppStore when it fires, but only if the
 * store's current listener is an AsrRuntime; otherwise it only logs.
 */
package app.asr.internal;

import java.util.TimerTask;

import app.config.ApiException2;
import app.context.CarPickerListener;
import app.context.MessageType2;
import app.file.Logger2;

public final class AsrTimeoutTask extends TimerTask {
    public AppStore owner;

    @Override
    public final void run() {
        CarPickerListener l = owner.listener;
        if (l instanceof AsrRuntime) {
            // The runtime's current session id travels with the error.
            String sessionId = ((AsrRuntime) l).sessionId;
            owner.sendMessage(MessageType2.MSG_ERROR, new ApiException2(70961, "等待识别结果超时", sessionId));
            Logger2.debug(owner.tag, "AsrTimeoutTimer ERR_TIMEOUT_ASR");
            return;
        }
        Logger2.debug(owner.tag, "AsrTimeoutTimer do nothing");
    }

    public AsrTimeoutTask(AppStore asrKernel, byte b) {
        this.owner = asrKernel;
    }
}
