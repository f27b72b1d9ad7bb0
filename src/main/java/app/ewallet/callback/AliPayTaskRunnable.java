/*
 * Runs the Alipay payment for the order string held on the activity and posts the result map to
 * its paymentHandler as message 1, so the result is dealt with by the handler and not on this
 * worker thread.
 */
package app.ewallet.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayTaskRunnable implements Runnable {

    public final AliPayCallback2 payCallback;

    public AliPayTaskRunnable(AliPayCallback2 cb) {
        payCallback = cb;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(payCallback.activity);
        String orderInfo = payCallback.activity.currentAmountText;
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payCallback.activity.paymentHandler.sendMessage(msg);
    }
}
