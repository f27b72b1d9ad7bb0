/*
 * Handles the reply to the app-pay page request by passing the content, with this callback, to
 * BackClickListener on the payment activity's UI thread. An exception reports code 1.
 */
package app.pay.ccb;

import ccb.pay.ui.PayUtils;

public class PayPageCallback implements PayUtils.PayCallback {
    public final CcbPayment payment;

    public PayPageCallback(CcbPayment payment) {
        this.payment = payment;
    }

    @Override
    public void success(String content) {
        payment.activity.runOnUiThread(new BackClickListener(this, content));
    }

    @Override
    public void onFailure(Exception e) {
        e.getLocalizedMessage();
        payment.notifyResult(1, "建行支付页面加载失败\n参考码:SDK001");
    }
}
