/*
 * Opens the invoice detail screen for the order at the stored position, looked up in the order
 * list of the fragment held by the owner's cancelActionHelper; only the order id is passed on.
 */
package app.order.list.adapter;

import android.view.View;

import app.order.detail.nav.OrderNavigator;
import app.solriza.shop.module.callback.ClickTask;

public class ViewDetailClickListener2 implements View.OnClickListener {
    public final OrderListAdapter2 owner;
    public final int position;

    public ViewDetailClickListener2(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTask task = owner.cancelActionHelper;
        // position is read at click time, so it must still index that fragment's list.
        String orderid = task.fragment.orderList.get(position).getOrderid();
        OrderNavigator.startApplyInvoiceDetail(task.fragment.getActivity(), orderid);
    }
}
