/*
 * Adapts an AuthTask to PayContext.Callback: showLoading does nothing, and hideLoading calls the
 * task's OooO0Oo.
 */
package app.channel;

import com.alipay.sdk.app.AuthTask;

import app.pay.device.PayContext;

public class AuthTaskCallback implements PayContext.Callback {
    public final AuthTask authTask;

    public AuthTaskCallback(AuthTask authTask) {
        this.authTask = authTask;
    }

    @Override
    public void hideLoading() {
        this.authTask.OooO0Oo();
    }

    @Override
    public void showLoading() {
    }
}
