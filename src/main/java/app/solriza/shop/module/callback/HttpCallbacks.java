/*
 * Toggle callback for the order list. It reads the order id and user id at the toggled position
 * and asks the fragment's presenter to loadStationInfo; the status flag is ignored.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

import app.order.list.adapter.ToggleCallback;

public class HttpCallbacks implements ToggleCallback {
    public final OrderListFragment fragment;

    public HttpCallbacks(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(int position, boolean status) {
        String orderId = fragment.orderList.get(position).getOrderid();

        String userId = this.fragment.orderList.get(position).getUserid();
        this.fragment.presenter.loadStationInfo(orderId, userId);
    }
}
