/*
 * Receives the wechat request result. Non-empty content is opened as an H5 URL through the
 * payment. Empty content or an exception reports code 1 with a payment-failed message.
 */
package app.pay.ccb;

import android.text.TextUtils;

import ccb.pay.ui.PayUtils;

public class WechatPayCallback implements PayUtils.PayCallback {
    public final PaymentBase payment;

    public WechatPayCallback(PaymentBase payment) {
        this.payment = payment;
    }

    @Override
    public void success(String content) {
        if (TextUtils.isEmpty(content)) {
            payment.notifyResult(1, "支付失败\n参考码:SDKWX1.请求结果为空");
        } else {
            payment.payH5Url(content);
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
        payment.notifyResult(1, "支付失败\n参考码:SDKWX1");
    }
}
