/*
 * Click listener for OrderListAdapter rows that passes the position fixed at creation to the
 * owner's orderContactListener.onItemClick.
 */
package app.order.list.adapter;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final OrderListAdapter owner;
    public final int position;

    public PositionClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.orderContactListener.onItemClick(position);
    }
}
