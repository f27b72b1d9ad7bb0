/*
 * Shows a read-only list of invoiceable fuel records passed in through the intent, with a count
 * header and a summary string. initData validates the list, fills the header views and attaches
 * PartOrderAdapter. The adapter binds one DataBean to each row, and PartOrderViewHolder looks up a
 * row's views once when the row is created.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;

import java.util.List;

import app.common.util.CommonUtils;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class MergeInvoicePartOrderActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_invoice_part_order;
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The records arrive as a parcelable list; the second extra is display text shown as-is in
        // tv_counts.
        List<InvoiceableAddOilRecord.DataBean> list = getIntent().getParcelableArrayListExtra(StringDecoder.decode(new byte[]{}, ""));
        String records = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // A null or empty list shows a toast and finishes. The return keeps the rest of setup from
        // running, so no adapter is created.
        if (list == null || list.size() == 0) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        TextView tv_goods_count = findViewById(R.id.tv_goods_count);
        TextView tv_counts = findViewById(R.id.tv_counts);
        // The header wraps list.size() between two fixed fragments and parses the result as HTML,
        // so markup in those fragments renders; three records put "3" in the middle.
        tv_goods_count.setText(Html.fromHtml(StringDecoder.decode(new byte[]{}, "") + list.size() + StringDecoder.decode(new byte[]{}, "")));
        tv_counts.setText(records);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps the same list reference, not a copy.
        recyclerView.setAdapter(new PartOrderAdapter(this, list));
    }


    public class PartOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context context;
        public List<InvoiceableAddOilRecord.DataBean> records;

        public PartOrderAdapter(Context context, List<InvoiceableAddOilRecord.DataBean> records) {
            this.context = context;
            this.records = records;
        }

        @Override
        public int getItemCount() {
            // Reports the list size, or 1 when the list is null or empty. initData finishes before
            // creating an adapter for an empty list, so on that path records always has at least
            // one element.
            if (records != null && records.size() != 0) {
                return records.size();
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always returns a PartOrderViewHolder.
            PartOrderViewHolder holder1 = (PartOrderViewHolder) holder;
            InvoiceableAddOilRecord.DataBean dataBean = records.get(position);
            // The goods name is set only when non-empty; otherwise the view keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
                holder1.tv_goods.setText(dataBean.getGoodsName());
            }
            // The invoiced amount is passed to CommonUtils.appendToView together with the price
            // view.
            StringBuilder priceBuilder = new StringBuilder().append(dataBean.getInvoicedAmt());
            CommonUtils.appendToView(new byte[]{}, "", priceBuilder, holder1.tv_price);
            // Builds the unit-price text from a fixed fragment, the actual price, another fixed
            // fragment and the unit.
            StringBuilder unitPriceBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""))
                    .append(dataBean.getActualPrice()).append(StringDecoder.decode(new byte[]{}, ""))
                    .append(dataBean.getUnit());
            CommonUtils.appendToView(new byte[]{}, "", unitPriceBuilder, holder1.tv_unit_price);
            // Plain concatenation: a sale count of 30 and unit u give "30u".
            holder1.tv_count.setText(dataBean.getSaleCount() + dataBean.getUnit());
            // The row layout includes a checkbox, but this screen only displays records, so it is
            // hidden.
            holder1.checkbox.setVisibility(View.GONE);
            holder1.tv_date.setText(dataBean.getTranTime());
            // Rows without a station name show a fixed fallback text.
            if (TextUtils.isEmpty(dataBean.getStationName())) {
                holder1.tv_ralsaRa.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                holder1.tv_ralsaRa.setText(dataBean.getStationName());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params, but not attached, because
            // RecyclerView attaches rows itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_merge_invoice_part_order, parent, false);
            return new PartOrderViewHolder(view);
        }

    }

    /**
     * Keeps the views that onBindViewHolder fills, so each bind avoids repeated findViewById
     * calls.
     */
    public class PartOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_price;
        public TextView tv_unit_price;
        public TextView tv_ralsaRa;
        public TextView tv_date;
        public TextView tv_count;
        public TextView tv_goods;
        public CheckBox checkbox;
        public PartOrderViewHolder(View itemView) {
            super(itemView);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
            tv_ralsaRa = itemView.findViewById(R.id.tv_ralsaRa);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_count = itemView.findViewById(R.id.tv_count);
            TextView tv_unit = itemView.findViewById(R.id.tv_unit);
            TextView tv_number = itemView.findViewById(R.id.tv_number);
            tv_goods = itemView.findViewById(R.id.tv_goods);
            TextView tv_gun_no = itemView.findViewById(R.id.tv_gun_no);
            TextView tv_gun_no_stationName = itemView.findViewById(R.id.tv_gun_no_stationName);
            checkbox = itemView.findViewById(R.id.checkbox);
            LinearLayout ll_content = itemView.findViewById(R.id.ll_content);
        }
    }
}
