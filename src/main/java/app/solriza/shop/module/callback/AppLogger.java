package app.solriza.shop.module.callback;

public class AppLogger {
    public final OrderListFragment fragment;

    public AppLogger(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
