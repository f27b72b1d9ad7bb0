/*
 * Click listener that passes its stored row position to the owning adapter's
 * itemHelper.onAfterSaleClick.
 */
package app.order.list.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final OrderListAdapter2 owner;
    public final int position;

    public ItemClickListener(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.itemHelper.onAfterSaleClick(position);
    }
}
