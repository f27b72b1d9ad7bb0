/*
 * Backs a RecyclerView holding a mixed list. String entries show as plain title rows, and other
 * entries are treated as RoutePOIItem rows with a title, a distance and duration line, and a
 * selection background. getItemViewType returns 1 for strings and 0 otherwise. onCreateViewHolder
 * uses that type to inflate the matching layout and holder, and onBindViewHolder fills it.
 * selectedIndex picks the highlighted POI row, and listener is wrapped in an
 * AdapterItemClickListener for each bound row.
 */
package app.map.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.selrotro.lib.smart.assistant.R;

import java.text.DecimalFormat;
import java.util.List;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class RouteListAdapter extends RecyclerView.Adapter {

    /**
     * Each non-String element is cast to RoutePOIItem on bind, so any other type throws
     * ClassCastException.
     */
    public List<?> items;
    /**
     * The constructor sets this to -1, which matches no position, so no row is highlighted at
     * first.
     */
    public int selectedIndex;
    /**
     * This is read only while binding. Setting it later attaches no click handlers to rows that
     * are already bound until they rebind.
     */
    public ItemClickListener2 listener;


    /**
     * Holder for layout_waysearch_item rows. It looks up its four views once, so binding needs no
     * view searches.
     */
    public final class RouteViewHolder extends RecyclerView.ViewHolder {
        public TextView distanceView;
        public TextView durationView;
        public ConstraintLayout itemLayout;
        public TextView titleView;

        public RouteViewHolder(View view) {
            super(view);
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            StringDecoder.decode(new byte[]{}, "");
            this.distanceView = (TextView) view.findViewById(R.id.tv_distance);
            StringDecoder.decode(new byte[]{}, "");
            this.durationView = (TextView) view.findViewById(R.id.tv_duration);
            StringDecoder.decode(new byte[]{}, "");
            this.itemLayout = (ConstraintLayout) view.findViewById(R.id.item_layout);
            StringDecoder.decode(new byte[]{}, "");
        }
    }


    public RouteListAdapter(List<?> list) {
        StringDecoder.decode(new byte[]{}, "");
        this.items = list;
        this.selectedIndex = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The constructor stores the list as given; a null list makes this throw.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The value 1 must match the branch in onCreateViewHolder that builds an ItemHolder; any
        // other value produces a RouteViewHolder.
        return items.get(position) instanceof String ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder type follows the view type, so a String position arrives here as an
        // ItemHolder.
        if (viewHolder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            StringDecoder.decode(new byte[0], "");
            itemHolder.titleView.setText((String) items.get(i));
            if (listener != null) {
                itemHolder.itemLayout.setOnClickListener(new AdapterItemClickListener(this, itemHolder));
            }
            // Returning here keeps string rows out of the POI formatting below.
            return;
        }
        RouteViewHolder routeViewHolder = (RouteViewHolder) viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        routeViewHolder.titleView.setText(((RoutePOIItem) this.items.get(i)).getTitle());
        TextView textView = routeViewHolder.distanceView;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        float floatValue = ((RoutePOIItem) this.items.get(i)).getDistance();
        String str;
        // Distances of 1000 or more are divided by 1000 before going through the DecimalFormat, so
        // 2500 is formatted as 2.5. Smaller distances are appended as the raw float, so 850
        // appears as 850.0.
        if (floatValue >= 1000.0f) {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
            double d = floatValue;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decimalFormat.format(d / 1000.0d));
            sb2.append(StringDecoder.decode(new byte[]{}, ""));
            str = sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(((RoutePOIItem) this.items.get(i)).getDistance());
            sb3.append(StringDecoder.decode(new byte[]{}, ""));
            str = sb3.toString();
        }
        sb.append(str);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        float duration = ((RoutePOIItem) this.items.get(i)).getDuration();
        String str2;
        // Duration has three tiers. Under 60 the raw float is appended. Under 3600 the whole count
        // of 60-blocks is used, so 150 gives 2 and the remainder is dropped. Otherwise whole
        // 3600-blocks are followed by the leftover 60-blocks.
        if (duration < 60.0f) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(duration);
            sb4.append(StringDecoder.decode(new byte[]{}, ""));
            str2 = sb4.toString();
        } else if (duration < 3600.0f) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append((int) (duration / 60.0f));
            sb5.append(StringDecoder.decode(new byte[]{}, ""));
            str2 = sb5.toString();
        } else {
            int i2 = (int) (duration / 3600.0f);
            // The remainder left after whole 3600-blocks is split into 60-blocks. For example,
            // 3900 gives i2 = 1 and i3 = 5, while 7200 gives i2 = 2 and i3 = 0, which takes the
            // shorter form below.
            int i3 = (int) ((duration % 3600.0f) / 60.0f);
            if (i3 == 0) {
                StringBuilder sb6 = new StringBuilder();
                sb6.append(i2);
                sb6.append(StringDecoder.decode(new byte[]{}, ""));
                str2 = sb6.toString();
            } else {
                StringBuilder sb7 = new StringBuilder();
                sb7.append(i2);
                sb7.append(StringDecoder.decode(new byte[]{}, ""));
                sb7.append(i3);
                sb7.append(StringDecoder.decode(new byte[]{}, ""));
                str2 = sb7.toString();
            }
        }
        sb.append(str2);
        textView.setText(sb.toString());
        // Both branches set a background, so a recycled holder never keeps a previous row's
        // highlight.
        if (this.selectedIndex == i) {
            routeViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_towhere_choose);
        } else {
            routeViewHolder.itemLayout.setBackgroundResource(R.drawable.bg_towhere_unchoose);
        }
        if (this.listener != null) {
            // The duration text and the whole row each get their own handler, and new handler
            // objects are created on every bind.
            routeViewHolder.durationView.setOnClickListener(new AdapterItemClickListener(this, routeViewHolder));
            routeViewHolder.itemView.setOnClickListener(new AdapterItemClickListener(this, routeViewHolder));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This must agree with getItemViewType, where 1 means a String row.
        if (i == 1) {
            StringDecoder.decode(new byte[0], "");
            View view = CommonUtils.inflateView(viewGroup, R.layout.map_router_item, viewGroup, false);
            StringDecoder.decode(new byte[0], "");
            return new ItemHolder(view);
        }
        StringDecoder.decode(new byte[]{}, "");
        View inflate = CommonUtils.inflateView(viewGroup, R.layout.layout_waysearch_item, viewGroup, false);
        StringDecoder.decode(new byte[]{}, "");
        return new RouteViewHolder(inflate);
    }

    /**
     * Holder for map_router_item rows. Its item_layout is cast to LinearLayout, while
     * RouteViewHolder casts the same id to ConstraintLayout, so each layout must use the matching
     * view type.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout itemLayout;

        public ItemHolder(View rView) {
            super(rView);
            StringDecoder.decode(new byte[0], "");
            StringDecoder.decode(new byte[0], "");
            View titleChild = rView.findViewById(R.id.tv_title);
            StringDecoder.decode(new byte[0], "");
            this.titleView = (TextView) titleChild;
            View constraintContainer = rView.findViewById(R.id.item_layout);
            StringDecoder.decode(new byte[0], "");
            this.itemLayout = (LinearLayout) constraintContainer;
        }
    }
}
