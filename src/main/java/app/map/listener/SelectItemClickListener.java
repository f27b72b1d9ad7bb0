/*
 * Handles a tap on an AddressListAdapter row by moving the selection to the row's layout position
 * and redrawing the old and new rows. It then reports the row's actionView, not the clicked view,
 * with the new index to itemClickListener when one is set.
 */
package app.map.listener;

import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class SelectItemClickListener implements View.OnClickListener {


    public final AddressListAdapter adapter;

    public final AddressListAdapter.AddressViewHolder holder;

    public SelectItemClickListener(AddressListAdapter adapter, AddressListAdapter.AddressViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AddressListAdapter adapter = this.adapter;
        AddressListAdapter.AddressViewHolder holder = this.holder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // Refreshes the old selection first, since selectedIndex is replaced on the next line. For
        // example, moving from 0 to 3 redraws row 0, then row 3.
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.selectedIndex = holder.getLayoutPosition();
        adapter.notifyItemChanged(adapter.selectedIndex);
        ItemClickListener2 listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(holder.actionView, adapter.selectedIndex);
        }
    }
}
