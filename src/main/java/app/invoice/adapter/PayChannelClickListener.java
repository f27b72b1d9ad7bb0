/*
 * Makes a tapped payment-channel row the only selected one: it sets the select flag on the clicked
 * entry and clears it on all others, refreshes the adapter, then passes the adapter's selectedView
 * and the position to its select listener.
 */
package app.invoice.adapter;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.shop.PayChannelBean;

import app.solriza.shop.callback.PayChannelSelectListener;

public class PayChannelClickListener implements View.OnClickListener {
    public final PayChannelAdapter holder;
    public final int position;

    public PayChannelClickListener(PayChannelAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With three channels and position 1, entries 0 and 2 end unselected and entry 1 selected.
        for (int i = 0; i < holder.payChannel.getData().size(); ++i) {
            if (this.position == i) {
                ((PayChannelBean.DataBean) holder.payChannel.getData().get(position)).setSelect(true);
            } else {
                ((PayChannelBean.DataBean) holder.payChannel.getData().get(i)).setSelect(false);
            }
        }
        holder.notifyDataSetChanged();
        PayChannelAdapter.OnPayChannelSelectListener listener = holder.selectListener;
        View selectedView = holder.selectedView;
        int selectedPosition = position;
        ((PayChannelSelectListener) listener).onChildClick(selectedView, selectedPosition);
    }
}
