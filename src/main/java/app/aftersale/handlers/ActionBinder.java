/*
 * Implements OrderListAdapter.InvoiceTag and only stores the OrderListFragment passed to its
 * constructor.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public final class ActionBinder implements OrderListAdapter.InvoiceTag {

    public final OrderListFragment adapter;

    public ActionBinder(OrderListFragment adapter) {
        this.adapter = adapter;
    }
}
