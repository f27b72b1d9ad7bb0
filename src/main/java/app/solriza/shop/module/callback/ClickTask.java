package app.solriza.shop.module.callback;

public class ClickTask {
    public final OrderListFragment fragment;

    public ClickTask(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
