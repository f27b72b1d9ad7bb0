/*
 * Callback that ignores both its constructor argument and the received value and only logs that
 * the switch callback does nothing.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import app.file.Logger2;

public final class SwitchNoopCallback implements ValueCallback {

    public SwitchNoopCallback(TtsMessageType TtsMessageType) {
    }

    @Override
    public final void onReceiveValue(Object TaskResult) {
        int switchCheckoutCode = TtsMessageType.STATUS_OK;
        Logger2.info("ap", "switch callback do nothing.");
    }
}
