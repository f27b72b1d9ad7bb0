/*
 * Shows one page of nozzle items in a RecyclerView. The full list is split into pages of pageSize,
 * and pageIndex picks which slice this adapter shows. Each position inside the page is offset by
 * pageIndex * pageSize to reach the item in the full list, both for binding and for item ids.
 * Every bound row gets an OilGunClickListener holding that absolute index.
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
import com.mellavan.mssclient.bean.NozzleListInfo;

import java.util.List;

public class NozzlePagerAdapter extends RecyclerView.Adapter {
    public OnNozzleClickListener listener;
    public List<NozzleListInfo.DataBean> nozzles;
    public int pageSize;
    public List<NozzleListInfo.DataBean> visibleNozzles;
    public int pageIndex;

    public final LayoutInflater inflater;

    public NozzlePagerAdapter(Context context, List<NozzleListInfo.DataBean> items, int pageIndex, int pageSize) {
        nozzles = items;
        this.pageSize = pageSize;
        // visibleNozzles starts as the same list as nozzles. It sizes the page, while binding
        // reads from nozzles.
        visibleNozzles = items;
        this.pageIndex = pageIndex;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        int size = this.visibleNozzles.size();
        // Full pages report pageSize and the last page reports the remainder. Example: pageSize 8
        // with 10 items gives 8 for page 0 (since 10 > 8) and 10 - 8 = 2 for page 1 (since 10 <=
        // 16).
        return size <= (this.pageIndex + 1) * this.pageSize ? this.visibleNozzles.size() - this.pageIndex * this.pageSize : this.pageSize;
    }

    @Override
    public long getItemId(int position) {
        // Ids are absolute indexes into the full list, so they stay distinct across pages.
        return this.pageIndex * this.pageSize + position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NozzleViewHolder vh = (NozzleViewHolder) holder;
        int index = this.pageIndex * this.pageSize + position;
        NozzleListInfo.DataBean item = this.nozzles.get(index);
        vh.label.setText(item.getNozzleNoDesc());
        // Selected nozzles put the container in its selected state with white text; the others use
        // dark grey.
        if (item.getSelect()) {
            vh.container.setSelected(true);
            vh.label.setTextColor(0xffffffff);
        } else {
            vh.container.setSelected(false);
            vh.label.setTextColor(0xff333333);
        }
        // A new listener is made on each bind so that it carries the row's current absolute index.
        vh.itemView.setOnClickListener(new OilGunClickListener(this ,index));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NozzleViewHolder(this.inflater.inflate(R.layout.item_oil_gun, parent, false));
    }

    public interface OnNozzleClickListener {
    }

    public class NozzleViewHolder extends RecyclerView.ViewHolder {

        public TextView label;
        public LinearLayout container;
        public NozzleViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.llt_oil);
        }
    }

}
