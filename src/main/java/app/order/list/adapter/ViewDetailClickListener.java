/*
 * Starts payment for one OrderListAdapter2 row. It uses the adapter's invoiceHelper to reach a
 * fragment whose activity hosts the screen and whose orderList supplies the bill number and total
 * at the stored position.
 */
package app.order.list.adapter;

import android.view.View;

import app.solriza.shop.module.callback.AppLogger;
import app.order.detail.nav.OrderNavigator;

public class ViewDetailClickListener implements View.OnClickListener {
    public final OrderListAdapter2 adapter;
    public final int position;

    public ViewDetailClickListener(OrderListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        AppLogger invoiceHelper = adapter.invoiceHelper;
        int position = this.position;

        adapter.orders.get(position).isSecOrder();
        // The position must be valid in both adapter.orders and the fragment's orderList, since
        // both lists are indexed with it.
        OrderNavigator.startSolriZaPay(invoiceHelper.fragment.getActivity(), invoiceHelper.fragment.orderList.get(position).getBillno(), invoiceHelper.fragment.orderList.get(position).getSstotal());

    }
}
