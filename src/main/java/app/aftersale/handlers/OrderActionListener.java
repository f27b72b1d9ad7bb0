/*
 * On an order-list item check, loads station information for the order at that position through
 * the fragment's presenter, using its order id and user id.
 */
package app.aftersale.handlers;

import android.text.TextUtils;

import app.order.list.adapter.OrderListAdapter;

public final class OrderActionListener implements OrderListAdapter.OnItemCheckListener {

    public final OrderListFragment owner;

    public OrderActionListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemCheck(int position, boolean checked) {
        OrderListFragment fragment = owner;
        String orderid = fragment.orders.get(position).getOrderid();
        String userid = fragment.orders.get(position).getUserid();
        fragment.orders.get(position).getBillno();
        // A null or empty order id skips the request, and the checked flag is never consulted.
        if (!TextUtils.isEmpty(orderid)) {
            fragment.presenter.loadStationInfo(orderid, userid);
        }
    }
}
