/*
 * Runnable that hands a message to the listener's onError; notifyMessage posts it on the
 * activity's UI thread, for error text and cancellation alike.
 */
package ccb.pay.ui;

import app.payment.bank.callback.PayResultCallback;

/**
 * 回调错误信息
 */
public class StringCallbackTask implements Runnable {
    public final PayResultCallback listener;

    public final String message;

    public StringCallbackTask(PayHelper helper, PayResultCallback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(this.message);
    }
}
