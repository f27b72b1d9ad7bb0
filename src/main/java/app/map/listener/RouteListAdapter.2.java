package app.map.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.util.CommonUtils;
import com.selrotro.lib.smart.assistant.R;
import selbevia.obfuscator.StringDecoder;

public final class RouteListAdapter extends RecyclerView.Adapter {

    public int selectedIndex;
    public List<String> items;
    public ItemClickListener2 listener;

    public RouteListAdapter(List<String> items) {
        StringDecoder.decode(new byte[0], "");
        this.items = items;
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        StringDecoder.decode(new byte[0], "");
        itemHolder.titleView.setText(items.get(position));
        if (listener != null) {
            itemHolder.itemLayout.setOnClickListener(new AdapterItemClickListener(this, itemHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StringDecoder.decode(new byte[0], "");
        View view = CommonUtils.inflateView(viewGroup, R.layout.map_router_item, viewGroup, false);
        StringDecoder.decode(new byte[0], "");
        return new ItemHolder(view);
    }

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
