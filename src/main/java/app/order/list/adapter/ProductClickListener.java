/*
 * Forwards a click on a CouponMultiAdapter row to that adapter's listener. It passes 0, the first
 * element of the list and the holder's current adapter position. Nothing happens while the
 * listener is null.
 */
package app.order.list.adapter;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class ProductClickListener implements View.OnClickListener {

    public final CouponMultiAdapter host;
    public final ViewHolder         holder;
    public final List               list;

    public ProductClickListener(CouponMultiAdapter host, ViewHolder holder, List list) {

        this.host = host;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View view) {

        if (host.listener != null) {

            ConfigHolder config = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            holder.getAdapterPosition();
            // Throws NullPointerException before dispatch when ConfigHolder.instance is unset.
            Objects.requireNonNull(config);

            // list.get(0) throws on an empty list; the position is read at click time, so it
            // reflects any moves since binding.
            host.listener.dispatch(0, list.get(0), holder.getAdapterPosition());
        }
    }
}
