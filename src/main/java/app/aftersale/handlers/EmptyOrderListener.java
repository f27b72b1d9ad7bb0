/*
 * Fills the adapter's OrderDetailTag slot; its constructor keeps no fragment reference.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public class EmptyOrderListener implements OrderListAdapter.OrderDetailTag {
    public EmptyOrderListener(OrderListFragment fragment) {
    }

}
