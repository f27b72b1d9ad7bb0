/*
 * Handles a tap on one row of the POI list: the adapter's single selected row moves to the tapped
 * row, both the old and the new row are redrawn, and the adapter's listener, if set, is told the
 * new position.
 */
package app.map.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

/**
 * 列表项点击监听器
 */
public final class RouteItemClickListener implements View.OnClickListener {
    public final PoiListAdapter adapter;
    public final PoiListAdapter.PoiViewHolder viewHolder;

    public RouteItemClickListener(PoiListAdapter adapter, PoiListAdapter.PoiViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        PoiListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Redraw the old row before selectedIndex is overwritten; e.g. moving from row 2 to row 5
        // rebinds row 2 here and row 5 below.
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.selectedIndex = holder.getLayoutPosition();
        adapter.notifyItemChanged(adapter.selectedIndex);
        ItemClickListener2 callBack = adapter.listener;
        if (callBack != null) {
            View itemView = holder.itemView;
            StringDecoder.decode(new byte[]{}, "");
            callBack.onItemClick(itemView, adapter.selectedIndex);
        }
    }
}
