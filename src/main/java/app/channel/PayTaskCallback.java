/*
 * Adapts a PayTask to PayContext.Callback: showLoading does nothing, and hideLoading calls the
 * task's dismissLoading.
 */
package app.channel;

import com.alipay.sdk.app.PayTask;

import app.pay.device.PayContext;

public class PayTaskCallback implements PayContext.Callback {
    public final PayTask payTask;

    public PayTaskCallback(PayTask payTask) {
        this.payTask = payTask;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        this.payTask.dismissLoading();
    }
}
