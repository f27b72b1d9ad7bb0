/*
 * On confirmation, asks the server for order details using the order type and pay type held in the
 * activity's order state. The request goes through the shared HTTP client, together with a
 * response type and a callback that are both built from the activity's presenter.
 */
package app.order.detail.nav;

import app.popup.interfaces.OnConfirmListener;

import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.util.Objects;

import app.api.ApiUrls;
import app.net.callback2.HttpClient;

public final class OrderDetailsLoader implements OnConfirmListener {
    public final EW_OrderDetailsActivity activity;

    public OrderDetailsLoader(EW_OrderDetailsActivity eW_OrderDetailsActivity) {
        this.activity = eW_OrderDetailsActivity;
    }

    @Override
    public final void onConfirm() {
        EW_OrderDetailsActivity eW_OrderDetailsActivity = this.activity;
        OrderDetailsPresenter orderDetailsPresenter = eW_OrderDetailsActivity.presenter;
        OrderState orderState = eW_OrderDetailsActivity.orderState;
        String str = orderState.orderType;
        String str2 = orderState.payType;
        // Throws NullPointerException before any request is sent if the activity has no presenter
        // yet.
        Objects.requireNonNull(orderDetailsPresenter);
        HttpClient.getInstance().request(ApiUrls.ORDER_DETAILS, new OrderDetailsBody(str, str2), new ResponseStringType(orderDetailsPresenter).getType(), new FinishOnSuccessCallback(orderDetailsPresenter));
    }
}
