package app.solriza.shop.module.callback;

public class OrderFragmentRef {
    public final OrderListFragment fragment;

    public OrderFragmentRef(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
