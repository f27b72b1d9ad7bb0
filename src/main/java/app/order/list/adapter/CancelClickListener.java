/*
 * Opens the invoice-detail screen for one order row: the adapter's orderCancelListener is cast to
 * OrderCancelListener to reach its OrderListFragment, whose orders list gives the order id at the
 * stored position.
 */
package app.order.list.adapter;

import android.view.View;

import app.aftersale.handlers.OrderCancelListener;
import app.aftersale.handlers.OrderListFragment;
import app.order.detail.nav.OrderNavigator;

public class CancelClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public CancelClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // detail
        OrderListAdapter.OrderItemTag orderItemTag = adapter.orderCancelListener;
        int position = this.position;

        OrderCancelListener orderCancelListener = (OrderCancelListener) orderItemTag;
        OrderListFragment owner = orderCancelListener.fragment;
        // The position was fixed when this listener was built, so it must still be a valid index
        // into owner.orders at click time.
        String orderid = owner.orders.get(position).getOrderid();
        OrderNavigator.startApplyInvoiceDetail(owner.getActivity(), orderid);
    }
}
