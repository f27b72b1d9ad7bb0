/*
 * Implements OrderListAdapter.PickupTypeTag and only holds the OrderListFragment passed in as
 * owner.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public final class ItemBinder implements OrderListAdapter.PickupTypeTag {

    public final OrderListFragment owner;

    public ItemBinder(OrderListFragment owner) {
        this.owner = owner;
    }
}
