/*
 * Handles a row click by opening the lube result screen for that order, with the bill number
 * before the user id.
 */
package app.aftersale.handlers;

import app.order.detail.nav.OrderNavigator;
import app.order.list.adapter.OrderListAdapter;

public class OrderDetailListener implements OrderListAdapter.OnItemClickListener {
    public final OrderListFragment fragment;

    public OrderDetailListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(int position) {
        final String userid = fragment.orders.get(position).getUserid();
        final String billno = fragment.orders.get(position).getBillno();

        // The argument order here differs from OrderContactListener, where mobile comes before
        // billno.
        OrderNavigator.startLubeResult(fragment.activity2, billno, userid);
    }
}
