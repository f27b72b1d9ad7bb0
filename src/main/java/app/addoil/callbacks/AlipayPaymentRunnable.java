/*
 * Runs an Alipay payment for the checkout screen and sends the SDK's result map back to that
 * screen's payResultHandler as a message with code 2, which the handler must recognise.
 */
package app.addoil.callbacks;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.util.Map;

public class AlipayPaymentRunnable implements Runnable {

    public final QuickPayCheckoutActivity activity;
    public final String payParams;

    public AlipayPaymentRunnable(QuickPayCheckoutActivity activity, String payParams) {
        this.activity = activity;
        this.payParams = payParams;
    }

    @Override
    public void run() {
        // payV2 blocks until the payment flow ends, so this runnable has to run on a worker thread
        // and not the main thread.
        Map<String, String> result = new PayTask(this.activity).payV2(this.payParams, true);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        this.activity.payResultHandler.sendMessage(msg);
    }
}
