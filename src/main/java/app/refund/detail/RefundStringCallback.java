/*
 * Reports the refund submission result to the refund screen through showSubmitResult. It passes
 * true with the returned message on success and false with the error or exception message
 * otherwise, logs the message in every case and toasts it on the error paths.
 */
package app.refund.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import java.io.IOException;

import app.net.callback.ResultCallback;
import app.util.log.LogHelper;

import okhttp3.Request;

//退款
public class RefundStringCallback implements ResultCallback {
    public final RefundDetailPresenter presenter;

    public RefundStringCallback(RefundDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object data) {
        // The payload must already be a String, the type that RefundStringType wraps in
        // HttpResponse.
        String msg = (String) data;
        LogHelper.log(msg);
        ((EW_RefundDetailActivity)presenter.view).showSubmitResult(true, msg);
    }

    @Override
    public void onError(String msg) {
        ((EW_RefundDetailActivity)presenter.view).showSubmitResult(false, msg);
        LogHelper.log(msg);
        ToastUtils.showShort(msg);
    }

    /**
     * getMessage() may return null, which is then passed along unchanged.
     */
    @Override
    public void onFailure(Request call, IOException e) {
        ((EW_RefundDetailActivity)presenter.view).showSubmitResult(false, e.getMessage());
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }
}
