/*
 * Opens invoice application for one order, reading its order id, bill number and total from the
 * order list of the fragment held by the owner's orderActionHelper.
 */
package app.order.list.adapter;

import android.view.View;

import java.math.BigDecimal;

import app.order.detail.nav.OrderNavigator;
import app.solriza.shop.module.callback.OrderFragmentRef;

public class SettlementClickListener implements View.OnClickListener {
    public final OrderListAdapter2 owner;
    public final int position;

    public SettlementClickListener(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OrderFragmentRef ref = owner.orderActionHelper;
        String orderid = ref.fragment.orderList.get(position).getOrderid();
        String billno = ref.fragment.orderList.get(position).getBillno();
        BigDecimal sstotal = ref.fragment.orderList.get(position).getSstotal();
        // sstotal must be non-null, since doubleValue is called on it to pass a double to the
        // navigator.
        OrderNavigator.startApplyInvoice(ref.fragment.getActivity(), 0, orderid, sstotal.doubleValue(), billno, "");
    }
}
