/*
 * RecyclerView adapter that shows place items, one per row. Each row has an icon chosen from the
 * search category, plus the item's title, full address and distance from a fixed center point.
 * onCreateViewHolder inflates a row layout and caches its four child views in PoiViewHolder.
 * onBindViewHolder then fills those views from items by position. A row gets a click handler only
 * if listener is already set when that row is bound.
 */
package app.map.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class PoiListAdapter extends RecyclerView.Adapter {
    public List<? extends PoiItem2> items;
    /**
     * Reference point passed to each item's getDistanceText. PoiSearchFragment supplies the
     * searched place's coordinates here.
     */
    public LatLng center;
    public ItemClickListener2 listener;
    /**
     * Read in onBindViewHolder to choose the row icon. It must be non-null, because its hashCode
     * is taken there.
     */
    public String category;
    public int selectedIndex;

    public PoiListAdapter(List<? extends PoiItem2> items, LatLng center, String category) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.items = items;
        this.center = center;
        this.category = category;
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoiViewHolder holder2 = (PoiViewHolder) holder;
        String str = StringDecoder.decode(new byte[]{}, "");
        String str2 = category;
        // Pick the list icon that matches the searched category.
        switch (str2.hashCode()) {
            case 699208:
                if (!str2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    holder2.icon.setBackgroundResource(2131231444);
                    break;
                }
                holder2.icon.setBackgroundResource(2131231449);
                break;

            case 1051409:
                if (!str2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    holder2.icon.setBackgroundResource(2131231444);
                    break;
                }
                holder2.icon.setBackgroundResource(2131231444);
                break;

            case 1177477:
                if (!str2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    holder2.icon.setBackgroundResource(2131231444);
                    break;
                }
                holder2.icon.setBackgroundResource(2131231446);
                break;

            case 20930032:
                if (!str2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    holder2.icon.setBackgroundResource(2131231444);
                    break;
                }
                holder2.icon.setBackgroundResource(2131231447);
                break;

            case 31898271:
                if (!str2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    holder2.icon.setBackgroundResource(2131231444);
                    break;
                }
                holder2.icon.setBackgroundResource(2131231445);
                break;

            case 640624384:
                if (!str2.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    holder2.icon.setBackgroundResource(2131231444);
                    break;
                }
                holder2.icon.setBackgroundResource(2131231448);
                break;

            default:
                holder2.icon.setBackgroundResource(2131231444);
                break;
        }

        // Each of the three text fields re-reads the item at position from items, so position must
        // be below getItemCount.
        List<? extends PoiItem2> poiItems = items;
        PoiItem2 info = poiItems.get(position);
        String title = info.title;
        holder2.titleView.setText(title);

        poiItems = items;
        info = poiItems.get(position);
        String addressText = info.getFullAddress();
        holder2.subtitleView.setText(addressText);

        poiItems = items;
        info = poiItems.get(position);
        LatLng centerX = center;
        // The distance text is computed against center at bind time. Changing center affects only
        // rows bound afterwards.
        String distanceText = info.getDistanceText(centerX);
        holder2.distanceView.setText(distanceText);

        ItemClickListener2 clickListener = listener;
        // With no listener, no handler is set, so a recycled row keeps any click handler it
        // received in an earlier bind.
        if (clickListener != null) {
            holder2.itemView.setOnClickListener(new RouteItemClickListener(this, holder2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String str = StringDecoder.decode(new byte[]{}, "");
        View v = CommonUtils.inflate(parent, 2131493345, parent, false);
        str = StringDecoder.decode(new byte[]{}, "");
        PoiViewHolder holder = new PoiViewHolder(v);
        return holder;
    }

    /**
     * Looks up the icon, title, subtitle and distance views once per inflated row, so binding does
     * not search the view tree again. Each cast throws ClassCastException if the layout's view
     * under that id has another type.
     */
    public final class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView distanceView;
        public ImageView icon;
        public TextView titleView;
        public TextView subtitleView;

        public PoiViewHolder(View view) {
            super(view);
            String str = StringDecoder.decode(new byte[]{}, "");
            str = StringDecoder.decode(new byte[]{}, "");
            View findViewById1 = view.findViewById(2131297563);
            str = StringDecoder.decode(new byte[]{}, "");
            icon = (ImageView) findViewById1;
            View findViewById2 = view.findViewById(2131297571);
            str = StringDecoder.decode(new byte[]{}, "");
            titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(2131297561);
            str = StringDecoder.decode(new byte[]{}, "");
            subtitleView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(2131297564);
            str = StringDecoder.decode(new byte[]{}, "");
            distanceView = (TextView) findViewById4;
        }
    }
}
