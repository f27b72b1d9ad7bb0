/*
 * Reacts to an order-list item check by asking the fragment's presenter to fetch the order's
 * detail, using that order's order id and user id.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public final class ItemActionListener implements OrderListAdapter.OnItemCheckListener {

    public final OrderListFragment owner;

    public ItemActionListener(OrderListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemCheck(int position, boolean checked) {
        OrderListFragment fragment = owner;
        int sourcesystem = fragment.orders.get(position).getSourcesystem();
        String orderid = fragment.orders.get(position).getOrderid();
        String userid = fragment.orders.get(position).getUserid();
        fragment.orders.get(position).getBillno();
        // Orders whose source system is 2 trigger no fetch, and the checked flag never changes the
        // outcome.
        if (sourcesystem != 2) {
            fragment.presenter.fetchDetail(orderid, userid);
        }
    }
}
