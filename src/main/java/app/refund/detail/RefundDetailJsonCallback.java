/*
 * Passes the refund request response to the refund screen. Both paths hide the loading indicator
 * and call handleRefundResult: with the parsed BaseBean on success, and with null otherwise.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.bean.BaseBean;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class RefundDetailJsonCallback extends HttpClient.ResultCallback {
    public final RefundDetailPresenter presenter;

    public RefundDetailJsonCallback(RefundDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        // The presenter's release() nulls view, so a result that arrives after teardown is dropped
        // without touching the UI.
        if (presenter.view == null) {
            return;
        }
        ((EW_RefundDetailActivity)presenter.view).hideLoading();
        StringDecoder.decode(new byte[]{}, "");
        BaseBean baseBean = AppUtils.fromJson3(data, BaseBean.class);
        // If fromJson3 yields null, the view gets null, the same value that onFailure sends.
        if (baseBean != null) {
            ((EW_RefundDetailActivity)presenter.view).handleRefundResult(baseBean);
        } else {
            ((EW_RefundDetailActivity)presenter.view).handleRefundResult(null);
        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        if (presenter.view == null) {
            return;
        }
        ((EW_RefundDetailActivity)presenter.view).hideLoading();
        e.toString();
        ((EW_RefundDetailActivity)presenter.view).handleRefundResult(null);
    }
}
