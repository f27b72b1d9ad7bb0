package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

public class OrderFragmentRef {
    public final OrderListFragment fragment;

    public OrderFragmentRef(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
