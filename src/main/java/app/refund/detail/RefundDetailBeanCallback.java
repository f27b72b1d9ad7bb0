/*
 * Passes the result of the refund detail request to the refund detail screen: a RefundDetailsBean
 * on success, or null on error or failure, where the message is also logged and toasted. Every
 * method casts presenter.view to EW_RefundDetailActivity, so the view must be that activity and
 * must still be set.
 */
package app.refund.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.refund.RefundDetailsBean;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import java.io.IOException;

import app.net.callback.ResultCallback;
import app.util.log.LogHelper;

import okhttp3.Request;

//退款详情
public class RefundDetailBeanCallback implements ResultCallback {
    public final RefundDetailPresenter presenter;

    public RefundDetailBeanCallback(RefundDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object data) {
        // The payload must already be a RefundDetailsBean, the type that RefundDetailBeanType
        // wraps in HttpResponse.
        RefundDetailsBean detailBean = (RefundDetailsBean) data;
        ((EW_RefundDetailActivity)presenter.view).showRefundDetail(detailBean);
    }

    @Override
    public void onError(String msg) {
        ((EW_RefundDetailActivity)presenter.view).showRefundDetail(null);
        LogHelper.log(msg);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ((EW_RefundDetailActivity)presenter.view).showRefundDetail(null);
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }
}
