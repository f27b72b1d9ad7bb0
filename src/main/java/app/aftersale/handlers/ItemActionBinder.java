/*
 * Implements OrderListAdapter.OrderPresenterHolder and only keeps the OrderListFragment given at
 * construction in owner.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public final class ItemActionBinder implements OrderListAdapter.OrderPresenterHolder {

    public final OrderListFragment owner;

    public ItemActionBinder(OrderListFragment owner) {
        this.owner = owner;
    }
}
