/*
 * Listener for the select dialog that carries one order's id and user id. When an option is
 * chosen, it passes those ids and the entered remark to the fragment presenter's submitBind. The
 * status argument is ignored.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

import app.ralsara.cart.ui.SelectDialog;

public class AppConfig implements SelectDialog.OnSelectListener {
    public final OrderListFragment fragment;
    public final String orderId;
    public final String userId;

    public AppConfig(OrderListFragment fragment, String orderId, String userId) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.userId = userId;
    }

    @Override
    public void onSelected(String status, String remark) {
        this.fragment.presenter.submitBind(orderId, userId, remark);
    }
}
