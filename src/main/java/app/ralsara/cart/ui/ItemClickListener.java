/*
 * Turns a tap on a child view of a SelectDialog list row into the adapter's selected position,
 * which CancelReasonClickListener later reads on confirm.
 */
package app.ralsara.cart.ui;

import android.view.View;

import app.base.adapter.BaseItemAdapter.OnItemChildClickListener;
import app.base.adapter.BaseItemAdapter;

public final class ItemClickListener implements OnItemChildClickListener {
    public final SelectDialog owner;

    public ItemClickListener(SelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onItemChildClick(BaseItemAdapter adapter, View view, int i) {
        this.owner.adapter.setSelectedPosition(i);
    }
}
