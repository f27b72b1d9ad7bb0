/*
 * Keeps a single selection in AddressListAdapter when a row is clicked. The old and new selected
 * rows are both redrawn, then the adapter's item listener, if one is set, gets the new position.
 * The listener is passed the holder's itemView.
 */
package app.map.listener;

import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class SelectableItemClickListener implements View.OnClickListener {

    public final AddressListAdapter adapter;
    public final AddressListAdapter.AddressViewHolder holder;

    @Override
    public final void onClick(View view) {
        AddressListAdapter adapterVar = adapter;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The old row is redrawn first so it loses its selected look. Example: with selectedIndex
        // 2, a click on row 5 rebinds rows 2 and 5 and sets selectedIndex to 5, and the listener
        // receives 5.
        adapterVar.notifyItemChanged(adapterVar.selectedIndex);
        adapterVar.notifyItemChanged(adapterVar.selectedIndex = holder.getLayoutPosition());
        ItemClickListener2 listener = adapterVar.itemClickListener;
        if (listener != null) {
            View itemView = holder.itemView;
            StringDecoder.decode(new byte[]{}, "");
            listener.onItemClick(itemView, adapterVar.selectedIndex);
        }
    }

    public SelectableItemClickListener(AddressListAdapter listAdapter, AddressListAdapter.AddressViewHolder itemHolder) {
        adapter = listAdapter;
        holder = itemHolder;
    }
}
