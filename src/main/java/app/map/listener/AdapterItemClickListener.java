/*
 * Handles a tap on a RouteListAdapter row. It moves the adapter's selection to the tapped row and
 * redraws the old and new rows. It then passes the clicked view and the new index to the adapter's
 * listener, if one is set.
 */
package app.map.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

//设置点击事件
public final class AdapterItemClickListener implements View.OnClickListener {

    public final RouteListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdapterItemClickListener(RouteListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        RouteListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // Redraws the previously selected row before selectedIndex is overwritten, so its
        // highlight can be cleared, and the later call redraws the new row. For example, moving
        // from row 2 to row 5 refreshes 2, then 5.
        adapter.notifyItemChanged(adapter.selectedIndex);
        // getLayoutPosition gives the row's position as currently laid out, so the index matches
        // what the user tapped.
        adapter.selectedIndex = holder.getLayoutPosition();
        adapter.notifyItemChanged(adapter.selectedIndex);
        ItemClickListener2 listener = adapter.listener;
        if (listener != null) {
            // the clicked view: a route row's text adds the place as a waypoint, the row itself picks it
            View itemView = view;
            StringDecoder.decode(new byte[]{}, "");
            listener.onItemClick(itemView, adapter.selectedIndex);
        }
    }
}
