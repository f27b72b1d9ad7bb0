/*
 * Holds the owning OrderListFragment so the adapter's OrderActionHandler slot can reach its state.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public class OrderItemListener implements OrderListAdapter.OrderActionHandler {
    public final OrderListFragment fragment;

    public OrderItemListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
