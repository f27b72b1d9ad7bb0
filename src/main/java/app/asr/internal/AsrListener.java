/*
 * Relays kernel callbacks to the owning AppStore: the init status is logged and then passed to
 * handleInit, and each error is posted as an MSG_ERROR message.
 */
package app.asr.internal;

import app.config.ApiException2;
import app.context.ErrorListener;
import app.context.MessageType2;
import app.file.Logger2;

public final class AsrListener implements ErrorListener {
    /**
     * Must be set before any callback fires, since every handler dereferences it.
     */
    public AppStore owner;

    public final void onInit(int status) {
        Logger2.logInfo(owner.tag, "MyAsrKernelListener onInit : " + status);
        owner.handleInit(status);
    }

    @Override
    public final void onError(ApiException2 e) {
        owner.sendMessage(MessageType2.MSG_ERROR, e);
    }

    public AsrListener(AppStore asrKernel, byte b) {
        this.owner = asrKernel;
    }
}
