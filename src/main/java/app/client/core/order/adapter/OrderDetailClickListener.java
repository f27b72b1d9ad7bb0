/*
 * Handles a tap on an order's detail or after-sale action. If the order type matches a
 * StringDecoder constant, it posts to ORDER_DETAIL_URL through HttpClient. That request parses the
 * response with the type from RefundReasonListType and hands it to a ToastCallback that knows the
 * clicked position. Any other order type opens the after-sale screen with the order's detail list,
 * bill number and total.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderListAdapter;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;

import java.util.Objects;

import app.config.values.StringConstants;
import app.order.detail.nav.OrderNavigator;
import app.net.callback2.HttpClient;
import app.ralsara.callback.RefundReasonListType;
import app.ralsara.callback.StationPresenter;
import app.ralsara.callback.ToastCallback;
import app.aftersale.handlers.ItemActionBinder;
import app.aftersale.handlers.OrderListFragment;
import selbevia.obfuscator.StringDecoder;

public class OrderDetailClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public OrderDetailClickListener(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ItemActionBinder itemActionBinder = (ItemActionBinder) this.adapter.itemActionBinder;
        int i = this.position;
        // The position indexes the owner fragment's orders list, reached through the adapter's
        // itemActionBinder.
        OrderListFragment orderListFragment = itemActionBinder.owner;
        if (orderListFragment.orders.get(i).getOrdertype().equals(StringDecoder.decode(new byte[]{}, ""))) {
            StationPresenter stationPresenter = orderListFragment.presenter;
            // Fails with NullPointerException before the request if the fragment has no presenter.
            Objects.requireNonNull(stationPresenter);
            // The request body is built from the constant 0, not from the clicked order. The order
            // is identified to the callback only by position i.
            HttpClient.getInstance().post(StringConstants.ORDER_DETAIL_URL, new OrderDetailsBody(0), new RefundReasonListType(stationPresenter).getType(), new ToastCallback(stationPresenter, i), stationPresenter.view);
            // Returning here keeps the matching order type from also opening the after-sale
            // screen.
            return;
        }
        OrderNavigator.startAfterSaleWithDetails(orderListFragment.getActivity(), orderListFragment.orders.get(i).getOcOrderdetails(), orderListFragment.orders.get(i).getBillno(), orderListFragment.orders.get(i).getSstotal(), StringDecoder.decode(new byte[]{}, ""));
    }
}
