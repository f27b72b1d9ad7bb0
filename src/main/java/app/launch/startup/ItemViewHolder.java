/*
 * RecyclerView holder that looks up its title, subtitle and icon views once in the constructor so
 * binding code can reuse them. It also wires the item's retry button to retryAction through
 * ConfirmClickListener, so each click calls retryAction.invoke(). A layout whose ids point at
 * other view types makes the casts throw ClassCastException, and a layout without bt_retry gives a
 * NullPointerException.
 */
package app.launch.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public ItemViewHolder(View itemView, Function0<Unit> retryAction) {
        super(itemView);
        View found = itemView.findViewById(R.id.tv_title);
        this.titleView = (TextView) found;
        found = itemView.findViewById(R.id.tv_subtitle);
        this.subtitleView = (TextView) found;
        found = itemView.findViewById(R.id.iv_icon);
        this.iconView = (ImageView) found;
        itemView.findViewById(R.id.bt_retry).setOnClickListener((View.OnClickListener)(new ConfirmClickListener(retryAction)));
    }
}
