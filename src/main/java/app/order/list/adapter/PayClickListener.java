/*
 * Opens the invoice application screen for one order row. The adapter's itemBinder, cast to
 * ItemBinder, leads to the owning OrderListFragment, whose order at the stored position gives the
 * order id, bill number and total.
 */
package app.order.list.adapter;

import android.view.View;

import java.math.BigDecimal;

import app.aftersale.handlers.ItemBinder;
import app.aftersale.handlers.OrderListFragment;
import app.order.detail.nav.OrderNavigator;

public class PayClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public PayClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 开票
        OrderListAdapter.PickupTypeTag pickupTypeTag = adapter.itemBinder;
        int position = this.position;

        OrderListFragment owner = ((ItemBinder) pickupTypeTag).owner;
        String orderid = owner.orders.get(position).getOrderid();
        String billNO = owner.orders.get(position).getBillno();
        BigDecimal sale = owner.orders.get(position).getSstotal();
        owner.orders.get(position).getSourcesystem();

        // The total is passed as a double, so a null total throws NullPointerException; the 0 and
        // the final argument are the same for every row.
        OrderNavigator.startApplyInvoice(owner.getActivity(), 0, orderid, sale.doubleValue(), billNO, "");
    }
}
