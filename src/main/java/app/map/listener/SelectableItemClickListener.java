package app.map.listener;

import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class SelectableItemClickListener implements View.OnClickListener {

    public final AddressListAdapter adapter;
    public final AddressListAdapter.ItemHolder holder;

    @Override
    public final void onClick(View view) {
        AddressListAdapter adapterVar = adapter;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        adapterVar.notifyItemChanged(adapterVar.selectedPosition);
        adapterVar.notifyItemChanged(adapterVar.selectedPosition = holder.getLayoutPosition());
        OnItemViewClickListener listener = adapterVar.onItemViewClickListener;
        if (listener != null) {
            View itemView = holder.itemView;
            StringDecoder.decode(new byte[]{}, "");
            listener.onItemViewClick(itemView, adapterVar.selectedPosition);
        }
    }

    public SelectableItemClickListener(AddressListAdapter listAdapter, AddressListAdapter.ItemHolder itemHolder) {
        adapter = listAdapter;
        holder = itemHolder;
    }
}
