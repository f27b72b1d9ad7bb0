package app.order.list.adapter;

import android.view.View;

public class RefundClickListener implements View.OnClickListener {
    public final OrderListAdapter adapter;
    public final int position;

    public RefundClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.orderPageListener.onItemClick(position);
    }
}
