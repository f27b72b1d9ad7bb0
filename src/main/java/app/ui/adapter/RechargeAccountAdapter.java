/*
 * A RecyclerView adapter that lists recharge account entries, with each row a description inside a
 * container. The container's selected state and the text color follow the entry's isSelect flag.
 * Every bind attaches a RechargeAccountClickListener that carries the row position, and that
 * listener reads the callback field to apply a new selection. accounts and itemList start as the
 * same list. Binding reads accounts while getItemCount reads itemList, so both must stay the same
 * length.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.RechargeAccountInfo;

import java.util.List;

public class RechargeAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RechargeAccountInfo> accounts;
    public final LayoutInflater inflater;

    public List<RechargeAccountInfo> itemList;

    /**
     * Both fields keep the passed list by reference, so changes to it show up after
     * notifyDataSetChanged.
     */
    public RechargeAccountAdapter(Context context, List<RechargeAccountInfo> itemInfos) {
        this.accounts = itemInfos;
        this.itemList = itemInfos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountViewHolder(inflater.inflate(R.layout.item_recharge_account, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        RechargeAccountInfo item = accounts.get(position);
        viewHolder.descText.setText(item.getDes());
        // Both branches set the selected state and the text color, which keeps recycled rows
        // consistent.
        if(item.isSelect()){
            viewHolder.container.setSelected(true);
            viewHolder.descText.setTextColor(0xffe60012);
        }else {
            viewHolder.container.setSelected(false);
            viewHolder.descText.setTextColor(0xff333333);
        }
        // A new listener is made on each bind and captures this position. The index stays right
        // only while the list is rebound after any insert or removal.
        holder.itemView.setOnClickListener(new RechargeAccountClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list order does not change.
        return position;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public TextView descText;
        public LinearLayout container;
        public AccountViewHolder(View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.desc);
            container = itemView.findViewById(R.id.container);
        }
    }

    /**
     * RechargeAccountClickListener reads this on each click. While it is null, clicks do nothing.
     */
    public ItemSelectCallback callback;

    /**
     * The interface declares no methods, so click handlers cast it to a concrete type to reach its
     * state.
     */
    public interface ItemSelectCallback {
    }

}
