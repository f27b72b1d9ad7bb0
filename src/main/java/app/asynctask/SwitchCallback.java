/*
 * Callback for the switch step. It logs that it fired and passes the received BaseTask2 to the
 * owner's "switch" callback when the owner created one.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import app.file.Logger2;

/**
 * 回调
 */
public final class SwitchCallback implements ValueCallback {

    public final ValueCallback delegate;
    public final CheckoutActionListener owner;

    public SwitchCallback(CheckoutActionListener owner) {
        this.owner = owner;
        this.delegate = owner.createCallback("switch");
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value must be a BaseTask2, or the cast throws before the log line.
        BaseTask2 task = (BaseTask2) value;
        int switchCheckoutCode = CheckoutActionListener.switchCode;
        Logger2.info("bw", "switch callback.");
        if (this.delegate != null) {
            this.delegate.onReceiveValue(task);
        }
    }
}
