/*
 * Result callback for a refund-reason list. Success passes the list to showRefundReasons together
 * with the request type chosen at construction. Errors and failures are only logged and shown as
 * short toasts.
 */
package app.ralsara.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;

import java.io.IOException;
import java.util.List;

import app.net.callback.ResultCallback;
import app.util.log.LogHelper;

import http.HttpCall;

public class ToastCallback implements ResultCallback {
    public final StationPresenter view;
    /**
     * Passed back unchanged with each result so the view can tell which request the reasons
     * answer.
     */
    public final int requestType;

    public ToastCallback(StationPresenter view, int type) {
        this.view = view;
        requestType = type;
    }

    @Override
    public void onError(String s) {
        LogHelper.log(s);
        ToastUtils.showShort(s);
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object o) {
        List<RefundReasonBean> reasonsBean = (List<RefundReasonBean>) o;
        view.view.showRefundReasons(reasonsBean,requestType);
    }
}
