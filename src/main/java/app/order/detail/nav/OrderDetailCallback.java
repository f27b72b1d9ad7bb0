/*
 * Receives the parsed order detail response. When the order and its line items are present, it
 * hands the whole OrderListDomain to the details activity's showOrderDetails. Errors and failures
 * are logged and toasted, while incomplete data only produces a toast.
 */
package app.order.detail.nav;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;

import app.util.log.LogHelper;
import app.net.callback.ResultCallback;
import app.ewallet.ui.AppUtils;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/**
 * 订单详情
 */
public class OrderDetailCallback implements ResultCallback {

    public final OrderDetailsPresenter presenter;

    public OrderDetailCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        LogHelper.log(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object response) {
        OrderListDomain orderListDomain = (OrderListDomain) response;
        StringDecoder.decode(new byte[]{}, "");
        new Gson().toJson(orderListDomain);
        // A null response, or a presenter that no longer has a view, is dropped silently, so a
        // late reply after the screen is gone does nothing.
        if (orderListDomain != null) {
            if (presenter.view != null) {
                try {
                    // Rendering needs a non-empty domain, a non-empty OcOrder and at least one
                    // detail line; if any of these is missing, a toast is shown instead.
                    if (AppUtils.isEmpty2(orderListDomain) || AppUtils.isEmpty2(orderListDomain.getOcOrder())) {
                        ToastUtils.showShort("");
                    } else {
                        if (orderListDomain.getOcOrderdetails() != null && orderListDomain.getOcOrderdetails().size() >= 1) {
                            ((EW_OrderDetailsActivity) presenter.view).showOrderDetails(orderListDomain);
                        } else {
                            ToastUtils.showShort("");
                        }
                    }
                } catch (Exception e) {
                    // Any exception while checking or rendering, including a failed cast of the
                    // view, is printed and swallowed.
                    e.printStackTrace();
                }
            }
        }
    }
}
