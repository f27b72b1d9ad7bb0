/*
 * Fills an adapter click slot; onItemClick has an empty body, and the constructor keeps no
 * fragment reference.
 */
package app.aftersale.handlers;

import app.order.list.adapter.OrderListAdapter;

public class OrderTabListener implements OrderListAdapter.OnItemClickListener {
    public OrderTabListener(OrderListFragment fragment) {
    }

    @Override
    public void onItemClick(int index) {

    }
}
