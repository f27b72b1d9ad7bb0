/*
 * Forwards a row click to the adapter's orderDetailListener as onItemClick with the position fixed
 * at construction.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderListAdapter;
import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public PositionClickListener(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.orderDetailListener.onItemClick(this.position);
    }
}
