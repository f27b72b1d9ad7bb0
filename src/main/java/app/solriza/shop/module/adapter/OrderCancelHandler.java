package app.solriza.shop.module.adapter;

/** Told which row of the order list was acted on. */
public interface OrderCancelHandler {
    void handle(int position);
}
