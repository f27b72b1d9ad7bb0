/*
 * Reports a row's check action to the adapter's orderActionListener as onItemCheck with the stored
 * position. The flag is true only when that order's sourcesystem is 2, and false for every other
 * value.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderListAdapter;
import android.view.View;

public class RefundClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public RefundClickListener(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Reads the adapter's own orderList, not a fragment's orders list, so the position must
        // index this list.
        if (this.adapter.orderList.get(this.position).getSourcesystem() == 2) {
            this.adapter.orderActionListener.onItemCheck(this.position, true);
            return;
        }
        this.adapter.orderActionListener.onItemCheck(this.position, false);
    }
}
