/*
 * Opens the logistics screen for one order in the fragment's list. For a row position it reads
 * that order's bill number and translated bill number, then starts DpLogisticsActivity with both
 * values as intent extras.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

import android.content.Context;
import android.content.Intent;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.DpLogisticsActivity;

import app.solriza.shop.module.adapter.OrderCancelHandler;
import selbevia.obfuscator.StringDecoder;

//查看物流
public class ArriveRechargeListener implements OrderCancelHandler {
    public final OrderListFragment fragment;

    public ArriveRechargeListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(int position) {
        // Position must be a valid index into orderList, and both values come from the same entry.
        String logisticsNo = this.fragment.orderList.get(position).getBillno();
        String orderId = this.fragment.orderList.get(position).getTranslateBillNo();
        // getActivity supplies the context, so this must run while the fragment is attached to an
        // activity.
        Context context = fragment.getActivity();
        Intent intent = new Intent(context, DpLogisticsActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), logisticsNo);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderId);
        context.startActivity(intent);
    }
}
