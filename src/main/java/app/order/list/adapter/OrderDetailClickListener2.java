/*
 * Opens the after-sale screen for one order: the row position indexes the order list of the
 * fragment held by the owner's refundActionHelper, and that order's details, bill number and total
 * are passed to OrderNavigator along with decoded text.
 */
package app.order.list.adapter;

import android.view.View;

import app.order.detail.nav.OrderNavigator;
import app.solriza.shop.module.callback.BindCallback;
import selbevia.obfuscator.StringDecoder;

public class OrderDetailClickListener2 implements View.OnClickListener {
    public final OrderListAdapter2 owner;
    public final int position;

    public OrderDetailClickListener2(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BindCallback callback = owner.refundActionHelper;
        // position must still be a valid index into that fragment's orderList at click time, or
        // get throws IndexOutOfBoundsException.
        OrderNavigator.startAfterSaleWithDetails(callback.fragment.getActivity(),
                callback.fragment.orderList.get(position).getOcOrderdetails(),
                callback.fragment.orderList.get(position).getBillno(),
                callback.fragment.orderList.get(position).getSstotal(), StringDecoder.decode(new byte[]{}, ""));
    }
}
