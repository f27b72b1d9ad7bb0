/*
 * Finds the views of one item_pay_channel row once, when the row is created, so PayChannelAdapter
 * can bind channel data without searching the layout again. Each field holds the view for its id;
 * findViewById returns null if an id is missing from the inflated layout, and the adapter then
 * fails the first time it uses that field.
 */
package app.invoice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;

public class PayChannelViewHolder
extends RecyclerView.ViewHolder {
/**
 * Typed as a plain View because only its visibility changes: PayChannelAdapter hides it for the
 * last row and shows it for every other row.
 */
public View divider;
public final ImageView checkIcon;
public final TextView topTag;
public final TextView descText;
public final TextView discountText;
public final TextView nameText;
public final LinearLayout rowLayout;
public final ImageView icon;

public PayChannelViewHolder(PayChannelAdapter payChannelAdapter, View view) {
    super(view);
    this.icon = (ImageView)view.findViewById(R.id.pay_channel_icon);
    this.descText = (TextView)view.findViewById(R.id.pay_channel_desc);
    this.topTag = (TextView)view.findViewById(R.id.pay_channel_top_tag);
    this.nameText = (TextView)view.findViewById(R.id.pay_channel_name);
    this.discountText = (TextView)view.findViewById(R.id.pay_channel_discount);
    // Holds the balance and shortfall texts, which are made visible only for the channel named
    // channelNameFirst.
    this.rowLayout = (LinearLayout)view.findViewById(R.id.pay_channel_layout);
    this.checkIcon = (ImageView)view.findViewById(R.id.pay_channel_check);
    this.divider = view.findViewById(R.id.where_drive_divider);
}
}
