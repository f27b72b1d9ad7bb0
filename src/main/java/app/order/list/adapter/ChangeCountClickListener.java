/*
 * Forwards a click on an OrderListAdapter row to onRefundClick for its position. The adapter's
 * refundActionListener is cast to RefundActionListener first, so any other kind of listener throws
 * ClassCastException.
 */
package app.order.list.adapter;

import android.view.View;

import app.aftersale.handlers.RefundActionListener;

public class ChangeCountClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public ChangeCountClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((RefundActionListener) adapter.refundActionListener).onRefundClick(position);
    }
}
