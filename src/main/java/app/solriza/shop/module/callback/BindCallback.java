package app.solriza.shop.module.callback;

public class BindCallback {
    public final OrderListFragment fragment;

    public BindCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
