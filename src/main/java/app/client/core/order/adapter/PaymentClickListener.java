/*
 * Handles a tap on an order's pay action using the order at the stored position in the owning
 * fragment's orders list. When the fragment's tabType is 1, it first sets the static
 * OrderListActivity.autoSelectFirst flag. Orders whose sourcesystem is not 2 open the payment
 * screen with their bill number and total. Orders with sourcesystem 2 instead ask the presenter to
 * query the balance for their station code, tenant id and bill number.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderListAdapter;
import android.view.View;

import com.mellavan.mssclient.solmeria.orderlist.OrderListActivity;

import app.order.detail.nav.OrderNavigator;
import app.aftersale.handlers.ActionBinder;
import app.aftersale.handlers.OrderListFragment;

public class PaymentClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public PaymentClickListener(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.orderList.get(this.position).isSecOrder();
        // The fragment is reached through the adapter's actionBinder. Later reads use that
        // fragment's orders list, not the adapter's orderList.
        OrderListFragment orderListFragment = ((ActionBinder) this.adapter.actionBinder).adapter;
        int sourcesystem = orderListFragment.orders.get(this.position).getSourcesystem();
        orderListFragment.orders.get(this.position).getOrderid();
        String billno = orderListFragment.orders.get(this.position).getBillno();
        int i = orderListFragment.tabType;
        if (i == 1) {
            // The flag is set before branching on sourcesystem, so it is set for both the payment
            // and the balance path. It is never reset here.
            OrderListActivity.autoSelectFirst = true;
        }
        if (sourcesystem != 2) {
            OrderNavigator.startSolriZaPay(orderListFragment.getActivity(), orderListFragment.orders.get(this.position).getBillno(), orderListFragment.orders.get(this.position).getSstotal());
            return;
        }
        // Only sourcesystem 2 reaches this path.
        orderListFragment.presenter.queryBalance(orderListFragment.orders.get(this.position).getStncode(), orderListFragment.orders.get(this.position).getTenantid(), billno);
    }
}
