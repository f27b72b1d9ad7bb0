/*
 * Opens the after-sale screen for one order row. The adapter's orderActionListener2 is cast to
 * OrderActionListener2 to reach its OrderListFragment. The order at the stored position supplies
 * its order details, bill number and total, which are passed along with a decoded text argument.
 */
package app.order.list.adapter;

import android.view.View;

import app.aftersale.handlers.OrderActionListener2;
import app.aftersale.handlers.OrderListFragment;
import app.order.detail.nav.OrderNavigator;
import selbevia.obfuscator.StringDecoder;

public class OrderDetailClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public OrderDetailClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OrderListAdapter.OrderStatusTag statusTag = adapter.orderActionListener2;
        int position = this.position;

        OrderListFragment owner = ((OrderActionListener2) statusTag).fragment;
        OrderNavigator.startAfterSaleWithDetails(owner.getActivity(), owner.orders.get(position).getOcOrderdetails(), owner.orders.get(position).getBillno(), owner.orders.get(position).getSstotal(), StringDecoder.decode(new byte[]{}, ""));
    }
}
