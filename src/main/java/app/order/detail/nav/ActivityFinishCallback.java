/*
 * Handles the reply to a request made from the order details screen. Errors and network failures
 * are logged and shown as short toasts. A successful string response is logged, shown as a toast
 * and then closes the details activity held by the presenter's view, so the callback depends on
 * that view still being set.
 */
package app.order.detail.nav;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.util.log.LogHelper;
import app.net.callback.ResultCallback;
import http.HttpCall;

public class ActivityFinishCallback implements ResultCallback {

    public final OrderDetailsPresenter presenter;

    public ActivityFinishCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        LogHelper.log(message);
        ToastUtils.showShort(message);
        Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
        ToastUtils.showShort(message);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object response) {
        String data = (String) response;
        LogHelper.log(data.toString());
        Activity activity = (EW_OrderDetailsActivity) presenter.view;
        Objects.requireNonNull(activity);
        ToastUtils.showShort(data);
        activity.finish();// 关闭当前订单详情页
    }
}
