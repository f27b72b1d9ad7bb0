/*
 * Runs the blocking Alipay SDK payment off the main thread using the order string stored in
 * currentAmountText, then hands the result map to the activity's paymentHandler as message 1.
 */
package app.ewallet.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayRunnable implements Runnable {
    public final AliPayInfoCallback callback;

    public AliPayRunnable(AliPayInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(callback.activity);
        Map<String, String> result = alipay.payV2(callback.activity.currentAmountText, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        callback.activity.paymentHandler.sendMessage(msg);
    }
}
