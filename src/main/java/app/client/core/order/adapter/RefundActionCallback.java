/*
 * Implements ActionCallback by casting the adapter's refundActionListener to RefundActionListener
 * and calling onRefundClick with the position stored at construction. The cast throws
 * ClassCastException if the adapter holds another listener type.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderListAdapter;
import app.aftersale.handlers.RefundActionListener;

public class RefundActionCallback implements ActionCallback {
    public final OrderListAdapter adapter;
    public final int position;

    public RefundActionCallback(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onAction() {
        ((RefundActionListener) this.adapter.refundActionListener).onRefundClick(this.position);
    }
}
