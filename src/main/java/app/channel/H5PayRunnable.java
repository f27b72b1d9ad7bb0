/*
 * Packages a PayTask H5 payment as a Runnable that passes the returned ResultData to an
 * H5PayCallback.
 */
package app.channel;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

import app.pay.device.ResultData;

public class H5PayRunnable implements Runnable {
    public final PayTask payTask;
    public final boolean showLoading;
    public final String payData;
    public final H5PayCallback callback;

    public H5PayRunnable(PayTask payTask, String payData, boolean showLoading, H5PayCallback callback) {
        this.payTask = payTask;
        this.payData = payData;
        this.showLoading = showLoading;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultData resultData = this.payTask.h5Pay(this.payData, this.showLoading);
        // The callback runs on whichever thread executes this runnable, right after h5Pay returns.
        this.callback.onPayResult(resultData);
    }
}
