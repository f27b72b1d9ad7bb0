/*
 * Forwards a click on an OrderListAdapter row to the adapter's orderTabListener as onItemClick,
 * passing the position captured when this listener was made.
 */
package app.order.list.adapter;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public ConfirmClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.orderTabListener.onItemClick(position);
    }
}
