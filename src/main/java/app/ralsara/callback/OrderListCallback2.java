/*
 * Parses an order-list response into NewOrderListBean and drives the presenter's view: it hides
 * loading if it is showing, then shows the orders with a paging state, an empty list or an error
 * message. Unlike the other callbacks in this package, it reads presenter.view without a null
 * check, so the view must still be attached when the response or failure arrives. It also requires
 * ConfigHolder.instance to be set, since requireNonNull throws before any view call.
 */
package app.ralsara.callback;

import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class OrderListCallback2 extends HttpClient.ResultCallback {
    public final StationPresenter presenter;

    public OrderListCallback2(StationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String responseBody) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        if (presenter.view.isLoading()) {
            presenter.view.hideLoading2();
        }
        Objects.requireNonNull(ConfigHolder.instance);

        NewOrderListBean orderListBean =
                AppUtils.fromJson3(
                        responseBody,
                        NewOrderListBean.class);

        // When fromJson3 yields null, a fixed message is shown and no order handling runs.
        if (orderListBean == null) {
            presenter.view.showMessage(StringDecoder.decode(new byte[]{},""));
            return;
        }

        Integer code = orderListBean.getCode();
        String message = orderListBean.getMessage();
        NewOrderListBean.OrderDataBean data = orderListBean.getData();

        if (code == 200) {
            // A successful code with no data or no list still refreshes the view by showing an
            // empty list.
            if (data == null || data.getList() == null) {
                presenter.view.showOrders(new ArrayList<>()); // empty list
                return;
            }

            // A page of 20 or more items calls showLoadMoreEnd and a shorter page calls showEmpty;
            // either way the list is then shown, e.g. 25 items gives showLoadMoreEnd followed by
            // showOrders with 25 entries.
            if (data.getList().size() >= 20) {
                presenter.view.showLoadMoreEnd();
            } else {
                presenter.view.showEmpty();
            }

            presenter.view.showOrders(data.getList());
        } else {
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        if (presenter.view.isLoading()) {
            presenter.view.hideLoading2();
        }
        presenter.view.showMessage(e.toString());
    }


}
