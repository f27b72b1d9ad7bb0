/*
 * RecyclerView holder that looks up a row's container, divider, icon, title and subtitle once at
 * creation, so binding code reads these fields instead of searching the view tree.
 */
package app.order.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public View divider;
    public ImageView icon;
    public TextView titleView;
    public TextView subtitleView;

    public OrderViewHolder(View view) {
        super(view);
        // findViewById returns null for an id that is missing from the layout, which leaves that
        // field null.
        container = view.findViewById(R.id.container);
        divider = view.findViewById(R.id.feedback_item_divider);
        icon = view.findViewById(R.id.feedback_item_img);
        titleView = view.findViewById(R.id.feedback_item_name);
        subtitleView = view.findViewById(R.id.feedback_item_question);
    }
}
