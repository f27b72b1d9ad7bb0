/*
 * Starts the after-sale flow for one order in the fragment's list. For a row position it passes
 * the order's detail lines, bill number and total, plus a fixed string, to
 * OrderNavigator.startAfterSaleWithDetails.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

import app.order.detail.nav.OrderNavigator;
import selbevia.obfuscator.StringDecoder;

public class OrderDetailAction {
    public final OrderListFragment fragment;

    public OrderDetailAction(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    public void onAfterSaleClick(int position) {

        // All three values come from the same orderList entry, so position must be valid.
        OrderNavigator.startAfterSaleWithDetails(this.fragment.getActivity(), this.fragment.orderList.get(position).getOcOrderdetails(),
                this.fragment.orderList.get(position).getBillno(), this.fragment.orderList.get(position).getSstotal(),
                StringDecoder.decode(new byte[]{}, ""));
    }
}
