/*
 * Binds one order card: station name, an order-type label chosen by comparing the order type with
 * a fixed value, a remark block hidden when the remark is empty, and a nested vertical list of
 * order details. Each bind creates a fresh OrderDetailAdapter and fills it from OrderState's
 * shared orderDetails rather than from the bound order, so a card shows whatever detail list is
 * current at bind time. View references are stored in fields, so they point to the most recently
 * bound row.
 */
package app.order.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderBean;

import java.util.Objects;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.ewallet.ui.AppUtils;
import app.order.detail.nav.OrderState;

import selbevia.obfuscator.StringDecoder;

public class OrderListAdapter extends BaseItemAdapter {
    public TextView stationNameView;
    public TextView orderTypeView;
    public TextView remarkView;
    public LinearLayout remarkLayout;
    public RecyclerView detailRecyclerView;
    public OrderDetailAdapter detailAdapter;

    public OrderListAdapter() {
        super(2131493140, null);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object obj) {
        OcOrderBean ocOrderBean = (OcOrderBean) obj;
        viewHolder.addClickViewIds(2131296888, 2131296890, 2131296889);
        this.stationNameView = (TextView) viewHolder.findView(2131296930);
        this.detailRecyclerView = (RecyclerView) viewHolder.findView(2131296896);
        this.remarkView = (TextView) viewHolder.findView(2131296955);
        this.remarkLayout = (LinearLayout) viewHolder.findView(2131296876);
        this.stationNameView.setText(ocOrderBean.getStnname());
        this.orderTypeView = (TextView) viewHolder.findView(2131296928);
        // A null order type throws NullPointerException here.
        if (ocOrderBean.getOrdertype().equals(StringDecoder.decode(new byte[]{}, ""))) {
            this.orderTypeView.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            this.orderTypeView.setText(StringDecoder.decode(new byte[]{}, ""));
        }
        if (AppUtils.isNotEmpty(ocOrderBean.getRemark())) {
            // 0 shows the remark block and 8 (GONE) also removes its space.
            this.remarkLayout.setVisibility(0);
        } else {
            this.remarkLayout.setVisibility(8);
        }
        this.remarkView.setText(ocOrderBean.getRemark());
        // A new adapter and layout manager on each bind replace whatever the recycled row held;
        // orientation 1 is LinearLayoutManager.VERTICAL.
        this.detailAdapter = new OrderDetailAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(1);
        this.detailRecyclerView.setLayoutManager(linearLayoutManager);
        this.detailRecyclerView.setAdapter(this.detailAdapter);
        this.detailAdapter.setNewData(OrderState.getInstance().orderDetails);
        OrderDetailAdapter adapter = this.detailAdapter;
        ocOrderBean.getOrdertype();
        Objects.requireNonNull(adapter);
    }
}
