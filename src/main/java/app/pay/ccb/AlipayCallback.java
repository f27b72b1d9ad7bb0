/*
 * Receives the Alipay request result. Non-empty content is opened as an H5 payment URL through the
 * payment. Empty content or a request exception reports code 1 with a message.
 */
package app.pay.ccb;

import android.text.TextUtils;

import ccb.pay.ui.PayUtils;

public class AlipayCallback implements PayUtils.PayCallback {
    public final PaymentBase payment;

    public AlipayCallback(PaymentBase payment) {
        this.payment = payment;
    }

    @Override
    public void success(String content) {
        if (TextUtils.isEmpty(content)) {
            payment.notifyResult(1, "跳转支付宝支付页面失败\n参考码:SDK4AL.请求结果为空");
        } else {
            payment.payH5Url(content);
        }
    }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
        payment.notifyResult(1, "跳转支付宝支付页面失败\n参考码:SDK4AL");
    }
}
