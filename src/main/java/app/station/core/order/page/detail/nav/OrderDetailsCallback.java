package app.station.core.order.page.detail.nav;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;

import app.net.callback2.HttpClient;
import app.order.detail.nav.OrderDetailsPresenter;
import app.order.detail.nav.OrderListType;
import okhttp3.Call;

/** The order page's signed detail request: its answer (an order list domain) is shown on the page. */
public final class OrderDetailsCallback extends HttpClient.ResultCallback {
    public final OrderDetailsPresenter presenter;

    public OrderDetailsCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSuccess(String json) {
        HttpResponse<OrderListDomain> response = new Gson().fromJson(json, new OrderListType(presenter).getType());
        if (response != null && response.getData() != null && presenter.view != null) {
            ((EW_OrderDetailsActivity) presenter.view).showOrderDetails(response.getData());
        }
    }
}
