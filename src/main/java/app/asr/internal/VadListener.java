/*
 * Turns VAD kernel callbacks into messages on the owning AppStore. Speech start and end, volume
 * changes, errors and audio buffers each become a typed message. The init status goes straight to
 * handleInit, and text results are dropped.
 */
package app.asr.internal;

import com.quavador.lite.vad.VadKernelListener;

import app.config.ApiException2;
import app.context.MessageType2;
import app.file.Logger2;

public final class VadListener implements VadKernelListener {
    public AppStore owner;

    @Override
    public final void onResults(String result) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
        // The posted message gets its own copy of the bytes, so later writes to the caller's array
        // cannot change it.
        byte[] buff = new byte[buffer.length];
        System.arraycopy(buffer, 0, buff, 0, buffer.length);
        owner.sendMessage(MessageType2.MSG_VAD_RECEIVE_DATA, buff);
    }

    @Override
    public final void onError(ApiException2 e) {
        owner.sendMessage(MessageType2.MSG_ERROR, e);
    }

    @Override
    public final void onInit(int status) {
        Logger2.logInfo(owner.tag, "MyVadKernelListener onInit : " + status);
        owner.handleInit(status);
    }

    @Override
    public final void onVadStart() {
        owner.sendMessage(MessageType2.MSG_VAD_START, null);
    }

    @Override
    public final void onVadEnd() {
        owner.sendMessage(MessageType2.MSG_VAD_END, null);
    }

    @Override
    public final void onRmsChanged(float v) {
        owner.sendMessage(MessageType2.MSG_VOLUME_CHANGED, v);
    }

    public VadListener(AppStore asrKernel, byte b) {
        this.owner = asrKernel;
    }
}
