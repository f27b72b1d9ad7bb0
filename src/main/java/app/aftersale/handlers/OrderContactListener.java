/*
 * Handles a row click by opening the lube web view for the order at that position, passing its
 * mobile and bill number.
 */
package app.aftersale.handlers;

import app.order.detail.nav.OrderNavigator;
import app.order.list.adapter.OrderListAdapter;

public class OrderContactListener implements OrderListAdapter.OnItemClickListener {
    public final OrderListFragment fragment;

    public OrderContactListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // List.get throws if position is outside the fragment's current orders list.
        String mobile = fragment.orders.get(position).getMobile();
        String billno = fragment.orders.get(position).getBillno();

        // activity2 is set in onAttach only when the host is an OrderListActivity.
        OrderNavigator.startLubeWebView(fragment.activity2, mobile, billno);
    }
}
