/*
 * Holds the owning OrderListFragment so the adapter's OrderStatusTag handler can reach its state.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public final class OrderActionListener2 implements OrderListAdapter.OrderStatusTag {
    public final OrderListFragment fragment;

    public OrderActionListener2(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
