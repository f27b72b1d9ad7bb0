/*
 * Makes the tapped channel the only selected one, refreshes every row and then reports the tap.
 * onClick records the view on the adapter and rewrites every bean's select flag. It then calls
 * notifyDataSetChanged so all check icons rebind, and finally calls onChildClick on the adapter's
 * selectListener.
 */
package app.invoice.adapter;

import android.view.View;

import app.solriza.shop.callback.PayChannelSelectListener;

public class PayChannelItemClickListener
implements View.OnClickListener {
public final PayChannelAdapter adapter;
public final int position;

public PayChannelItemClickListener(PayChannelAdapter payChannelAdapter, int n) {
    this.adapter = payChannelAdapter;
    this.position = n;
}

public void onClick(View view) {
    this.adapter.selectedView = view;
    int n = 0;
    // With 3 channels and position 1, the flags become false, true, false whatever they were
    // before.
    while (n < this.adapter.payChannel.getData().size()) {
        if (this.position == n) {
            this.adapter.payChannel.getData().get(this.position).setSelect(true);
        } else {
            this.adapter.payChannel.getData().get(n).setSelect(false);
        }
        ++n;
    }
    // Runs before the callback, so the listener already sees the updated selection flags.
    this.adapter.notifyDataSetChanged();
    ((PayChannelSelectListener) this.adapter.selectListener).onChildClick(view, this.position);
}
}
