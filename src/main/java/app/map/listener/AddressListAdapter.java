/*
 * Binds a list of point-of-interest items into rows that show a title, a full address and a
 * distance measured from one center point. onCreateViewHolder inflates the row layout and wraps it
 * in an AddressViewHolder, which looks up its four text views once. onBindViewHolder then fills
 * those views for a position and attaches click listeners to the action view and the whole row,
 * but only when itemClickListener is set. The fields are public, so callers and listeners can read
 * or replace items, center, selectedIndex and the click listener directly.
 */
package app.map.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * Reference point passed to every item's getDistanceText, so all rows measure from the same
     * place.
     */
    public LatLng center;
    /**
     * The constructor starts this at -1, meaning no row is selected yet.
     */
    public int selectedIndex;
    public List<? extends PoiItem2> items;
    public ItemClickListener2 itemClickListener;

    @Override
    public int getItemCount() {
        // items is read with no null check, so it must be non-null before the RecyclerView asks
        // for a count.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns AddressViewHolder.
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        StringDecoder.decode(new byte[]{}, "");

        holder.nameView.setText(this.items.get(position).title);
        holder.addressView.setText(this.items.get(position).getFullAddress());
        holder.distanceView.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), this.items.get(position).getDistanceText(this.center)));

        // Listeners are attached only while itemClickListener is non-null. A recycled holder keeps
        // any listeners set by an earlier bind.
        if (this.itemClickListener != null) {
            // Both listeners receive the adapter and the holder rather than the position of this
            // bind.
            holder.actionView.setOnClickListener(new SelectItemClickListener(this, holder));
            holder.itemView.setOnClickListener(new SelectableItemClickListener(this, holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode(new byte[]{}, "");
        View view = CommonUtils.inflateView(parent, 2131493346, parent, false);
        StringDecoder.decode(new byte[]{}, "");
        return new AddressViewHolder(view);
    }

    public AddressListAdapter(List<? extends PoiItem2> items, LatLng center) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.items = items;
        this.center = center;
        // -1 leaves every row unselected until a listener or a caller sets an index.
        this.selectedIndex = -1;
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView addressView;
        public TextView distanceView;
        public TextView actionView;
        public TextView nameView;

        /**
         * Each found view is cast straight to TextView, so the inflated layout must hold these IDs
         * as TextViews or construction throws ClassCastException. An ID that is absent gives null,
         * and the field stays null.
         */
        public AddressViewHolder(View view) {
            super(view);
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");

            View nameItem = view.findViewById(2131297571);
            StringDecoder.decode(new byte[]{}, "");
            this.nameView = (TextView) nameItem;

            View addressItem = view.findViewById(2131297561);
            StringDecoder.decode(new byte[]{}, "");
            this.addressView = (TextView) addressItem;

            View distanceItem = view.findViewById(2131297564);
            StringDecoder.decode(new byte[]{}, "");
            this.distanceView = (TextView) distanceItem;

            View actionItem = view.findViewById(2131297568);
            StringDecoder.decode(new byte[]{}, "");
            this.actionView = (TextView) actionItem;
        }
    }
}
