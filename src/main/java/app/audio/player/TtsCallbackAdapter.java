/*
 * Adapts EchoCallback calls onto TtsProcessor messages. Errors and the completed length go through
 * postMessage; progress and speech start go through the static sendMessage.
 */
package app.audio.player;

import app.asr.contract.EchoCallback;
import app.config.ApiException2;

public final class TtsCallbackAdapter implements EchoCallback {
    public TtsProcessor kernel;

    public TtsCallbackAdapter(TtsProcessor kernel) {
        this.kernel = kernel;
    }

    @Override
    public final void reportError(ApiException2 error) {
        this.kernel.postMessage(ScrollLayoutListener.MSG_ERROR, error);
    }

    @Override
    public final void configure(int type, int progress, boolean isEnd) {
        // The receiver unpacks this array by position, so the order Integer type, Integer
        // progress, Boolean isEnd must be kept.
        TtsProcessor.sendMessage(this.kernel, TtsMessageType.MSG_SPEECH_PROGRESS, new Object[]{Integer.valueOf(type), Integer.valueOf(progress), Boolean.valueOf(isEnd)});
    }

    @Override
    public final void seek(long length) {
        this.kernel.postMessage(ScrollLayoutListener.MSG_COMPLETED, Long.valueOf(length));
    }

    @Override
    public final void stop() {
        TtsProcessor.sendMessage(this.kernel, TtsMessageType.MSG_SPEECH_START, null);
    }
}
