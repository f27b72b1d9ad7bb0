/*
 * Handles a tap on a row of a RoutePoiAdapter list. It moves the adapter's single selected
 * position to the tapped holder and redraws both the old and new rows. It then passes the holder's
 * item and new position to the adapter's item listener, if one is set.
 */
package app.map.listener;

import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class ItemClickListener implements View.OnClickListener {
    public final RoutePoiAdapter adapter;
    public final RoutePoiAdapter.PoiViewHolder holder;

    public ItemClickListener(RoutePoiAdapter adapter, RoutePoiAdapter.PoiViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RoutePoiAdapter adapter = this.adapter;
        RoutePoiAdapter.PoiViewHolder holder = this.holder;
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        // Refresh the previously selected row, then the newly selected one
        adapter.notifyItemChanged(adapter.selectedPosition);
        // The assignment sits inside the argument, so the line above must read the old position
        // first; swapping the two lines would redraw only the new row.
        adapter.notifyItemChanged(adapter.selectedPosition = holder.getLayoutPosition());
        ItemClickListener2 listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(holder.item, adapter.selectedPosition);
        }
    }
}
