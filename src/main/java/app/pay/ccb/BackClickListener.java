package app.pay.ccb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the bank's pay page to the CCB app that startPay chose (loongPay or the mobile bank); where that app
 * cannot open it, the payment fails with code 1.
 */
public class BackClickListener implements Runnable {
    public final PayPageCallback callback;
    public final String content;

    public BackClickListener(PayPageCallback callback, String content) {
        this.callback = callback;
        this.content = content;
    }

    @Override
    public void run() {
        CcbPayment payment = callback.payment;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content))
                .setPackage(payment.loongPay ? "com.ccb.loongpay" : "com.chinamworld.main");
        try {
            payment.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            payment.notifyResult(1, e.toString());
        }
    }
}
