/*
 * Tracks a single selected row index for a BaseItemAdapter. When the index changes, it redraws
 * only the newly selected row and the previously selected one.
 */
package app.order.list.adapter;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

/**
 * 带选择功能的 adapter <br/>
 */
public abstract class SelectableAdapter<T, K extends ViewHolder> extends BaseItemAdapter<T, K> {

    /** 选中的位置 */
    public int    selectedPosition = -1;

    public SelectableAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    /**
     * Requires data to be non-null, and passing the current index returns early. Example: moving
     * from 1 to 6 with 4 items refreshes only row 1, because 6 fails the size check.
     */
    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;
        }
        int origPosition = selectedPosition;
        selectedPosition = position;

        if (position < data.size()) {
            notifyItemChanged(position);
        }
        if (origPosition < data.size()) {
            notifyItemChanged(origPosition);
        }
    }
}
