/*
 * Handles the result of an order cancellation request. Errors and network failures are logged and
 * shown as short toasts. A successful response shows the server's message and closes the details
 * screen.
 */
package app.order.detail.nav;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.order.CancleOrderBean;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;

import app.util.log.LogHelper;
import app.net.callback.ResultCallback;

import okhttp3.Request;

public class CancelOrderCallback implements ResultCallback {

    public final OrderDetailsPresenter presenter;

    public CancelOrderCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String msg) {
        LogHelper.log(msg);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object bean) {
        // The bean is cast directly, so this callback must be paired with a request that parses
        // into CancleOrderBean.
        CancleOrderBean cancleRsp = (CancleOrderBean) bean;
        LogHelper.log(cancleRsp.toString());
        OrderDetailsView view = presenter.view;
        // When the presenter holds no view, the result is only logged.
        if (view != null) {
            String msg = cancleRsp.getMsg();
            // The view is treated as the details activity so that it can be finished after the
            // toast.
            Activity activity = (EW_OrderDetailsActivity) view;
            ToastUtils.showShort(msg);
            activity.finish();
        }
    }
}
