/*
 * Click listener for one row of RoutePoiAdapter: it moves the adapter's selection to the row's
 * current position and forwards the click to the adapter's item listener.
 */
package app.map.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public final class RoutePoiItemClickListener implements View.OnClickListener
{
    public final RoutePoiAdapter adapter;
    public final RoutePoiAdapter.PoiViewHolder holder;

    @Override
    public final void onClick(View view) {
        RoutePoiAdapter routePoiAdapter = this.adapter;
        RecyclerView.ViewHolder poiViewHolder = this.holder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The old row is refreshed before the index changes so it redraws unselected; for example,
        // with row 1 selected, tapping row 4 refreshes rows 1 and 4.
        routePoiAdapter.notifyItemChanged(routePoiAdapter.selectedIndex);
        // The layout position is read at click time, so the row's current place is used even if
        // the list has shifted.
        routePoiAdapter.selectedIndex = poiViewHolder.getLayoutPosition();
        routePoiAdapter.notifyItemChanged(routePoiAdapter.selectedIndex);
        PoiItemClickCallback callback = routePoiAdapter.listener;
        if (callback != null) {
            View itemView = poiViewHolder.itemView;
            StringDecoder.decode(new byte[]{}, "");
            // The listener gets the row view and the new selected index, and is skipped when none
            // is set.
            callback.onItemClick(itemView, routePoiAdapter.selectedIndex);
        }
    }

    public RoutePoiItemClickListener(RoutePoiAdapter poiAdapter, RoutePoiAdapter.PoiViewHolder holder6) {
        super();
        this.adapter = poiAdapter;
        this.holder = holder6;
    }
}
