/*
 * Single no-argument callback: ProductClickListener fires it and RefundActionCallback implements
 * it.
 */
package app.client.core.order.adapter;

public interface ActionCallback {
    void onAction();
}
