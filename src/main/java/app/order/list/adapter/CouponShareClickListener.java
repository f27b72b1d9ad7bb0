/*
 * Sends the coupons selected in a share row, as one joined string, to the coupon adapter's
 * listener as event 2 with the row's adapter position. With nothing selected it shows a toast
 * instead.
 */
package app.order.list.adapter;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.common.util.CommonUtils;
import app.shop.helper.EventDispatcher;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class CouponShareClickListener implements View.OnClickListener {
    public final CouponMultiAdapter adapter;
    public final Map selected;
    public final ViewHolder holder;

    public CouponShareClickListener(CouponMultiAdapter adapter, Map selected, ViewHolder holder) {
        this.adapter = adapter;
        this.selected = selected;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (selected.size() > 0) {
            StringBuffer objectx = new StringBuffer();
            Set set = selected.keySet();
            Iterator it = set.iterator();
            // Each pid is followed by the decoded separator text. The order follows HashMap key
            // iteration, not the order in which coupons were selected.
            while (it.hasNext()) {
                String value = (String) it.next();
                objectx.append(CommonUtils.newBuilderWith(value)
                        .append(StringDecoder.decode(new byte[]{}, "")).toString());
            }
            // The joined text goes through CommonUtils.substringToEnd with arguments 1 and 0
            // before dispatch; nothing is sent while the listener is unset.
            String couponid = CommonUtils.substringToEnd(objectx.toString(), 1, 0);
            EventDispatcher listener = adapter.listener;
            if (listener != null) {
                listener.dispatch(2, couponid, holder.getAdapterPosition());
            }
        } else {
            Context context = adapter.context;
            CommonUtils.showToast(new byte[]{}, "", context, 0);
        }
    }
}
