/*
 * Handles a row tap in a DropdownSelector list. It closes the popup and stores the raw position as
 * the selection when the position maps into items. It then reports the header-adjusted index to
 * the owner's callback.
 */
package app.pay.nocard.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownSelector owner;

    public ItemClickListener(final DropdownSelector task) {
        this.owner = task;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int columnCount, final long n) {
        // This assumes the popup exists, as it does once ShowPopupClickListener has shown the
        // list.
        this.owner.popupWindow.dismiss();
        // the list position is shifted by the model's leading rows
        if (this.owner.items != null && columnCount - this.owner.model.getHeaderCount() < this.owner.items.size()) {
            this.owner.columnCount = columnCount;
            this.owner.model.selectedIndex = columnCount;
        }
        final DropdownSelector owner = this.owner;
        final ProgressCallback callback = owner.callback;
        if (callback != null) {
            callback.onProgress(columnCount - owner.model.getHeaderCount());
        }
    }
}
