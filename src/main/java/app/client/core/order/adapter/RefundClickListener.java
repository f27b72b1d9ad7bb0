package app.client.core.order.adapter;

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
        if (this.adapter.items.get(this.position).getSourcesystem() == 2) {
            this.adapter.actionListener.onSelect(this.position, true);
            return;
        }
        this.adapter.actionListener.onSelect(this.position, false);
    }
}
