/*
 * Holds the owning OrderListFragment so the adapter's OrderItemTag handler can reach its state.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public class OrderCancelListener implements OrderListAdapter.OrderItemTag {
    public final OrderListFragment fragment;

    public OrderCancelListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
