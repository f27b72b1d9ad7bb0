/*
 * Sends the order-list result to the presenter's view. Any empty layer of the result is shown as
 * an error with empty text. Transport failures and server errors only log and show a short toast;
 * neither touches the view.
 */
package app.order.detail;

import com.blankj.utilcode.util.ObjectUtils;
import app.net.callback.ResultCallback;
import app.common.base.log.LogPrinter;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;

import java.io.IOException;

import okhttp3.Request;

/**
 * 订单列表请求回调
 */
public class OrderListCallback implements ResultCallback<OrderListDomain> {

    public final OrderPresenter presenter;

    public OrderListCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LogPrinter.print(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(OrderListDomain o) {
        // The checks run left to right, so a null domain stops the check before its getters are
        // called. An empty order or empty details list is treated like a missing result.
        if (ObjectUtils.isEmpty(o) || ObjectUtils.isEmpty(o.getOcOrder()) || ObjectUtils.isEmpty(o.getOcOrderdetails())) {
            OrderPresenter.getView(presenter).showError("");
        } else {
            OrderPresenter.getView(presenter).showOrder(o);
        }

    }

    @Override
    public void error(String message) {
        // Server errors get the same log-and-toast handling as network failures.
        LogPrinter.print(message);
        ToastUtils.showShort(message);
    }
}
