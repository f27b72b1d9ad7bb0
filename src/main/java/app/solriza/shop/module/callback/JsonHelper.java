/*
 * Toggle callback that loads order details. It reads the order id and user id at the given
 * position and calls fetchDetail only when the order id is non-empty.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

import android.text.TextUtils;

import app.order.list.adapter.ToggleCallback;

public class JsonHelper implements ToggleCallback {
    public final OrderListFragment fragment;

    public JsonHelper(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(int position, boolean status) {
        String orderId = fragment.orderList.get(position).getOrderid();
        String userId = fragment.orderList.get(position).getUserid();
        // TextUtils.isEmpty treats null and empty strings alike, so both skip the request; the
        // user id is not checked.
        if (!TextUtils.isEmpty(orderId)) {
            fragment.presenter.fetchDetail(orderId, userId);
        }
    }
}
