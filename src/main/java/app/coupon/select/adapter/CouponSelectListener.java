/*
 * Joins the ids held in a shared selection map into one string and hands it, tagged with type 2
 * and the row's current position, to the adapter's outer listener; with nothing chosen it only
 * shows a short toast.
 */
package app.coupon.select.adapter;

import app.recycler.adapter.base.core.ItemViewHolder;

import android.view.View;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

/**
 * 红包条目点击监听，负责收集选中的优惠券ID并通知外层。
 */
public class CouponSelectListener implements View.OnClickListener {

    public final CartAdapter adapter;
    public final Map selectedIds;
    public final ItemViewHolder holder;

    public CouponSelectListener(CartAdapter adapter, Map selectedIds, ItemViewHolder holder) {
        this.adapter = adapter;
        this.selectedIds = selectedIds;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (selectedIds.size() > 0) {
            StringBuffer sb = new StringBuffer();
            // Ids come out in whatever order the map's key set yields, so their order in the
            // result depends on the map type the caller passed in.
            Iterator iterator = selectedIds.keySet().iterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next() + StringDecoder.decrypt(new byte[]{}, ""));
            }
            String dpredcode = sb.toString();
            // Drops the last character of the joined text, which trims what was appended after the
            // final id.
            dpredcode = dpredcode.substring(0, dpredcode.length() - 1);

            if (adapter.listener != null) {
                // The position is read at click time rather than when the listener was built.
                adapter.listener.select(2, dpredcode, holder.getAdapterPosition());
            }
        } else {
            Toast.makeText(adapter.context, StringDecoder.decrypt(new byte[]{}, ""), 0).show();
        }
    }
}
