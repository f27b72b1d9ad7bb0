/*
 * Handles taps on a coupon in a preview row's nested list. It passes the coupon to the coupon
 * adapter's listener as event 1, together with the row's current adapter position; nothing happens
 * while that listener is unset.
 */
package app.order.list.adapter;

import java.util.List;

import app.shop.helper.EventDispatcher;
import app.base.adapter.ViewHolder;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

public class CouponPreviewHandler implements OnRedBagClickListener {
    public final CouponMultiAdapter adapter;
    public final List list;
    public final ViewHolder holder;

    public CouponPreviewHandler(CouponMultiAdapter adapter, List list, ViewHolder holder) {
        this.adapter = adapter;
        this.list = list;
        this.holder = holder;
    }

    /**
     * 红包点击接口
     */
    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean bean) {
        EventDispatcher listener = adapter.listener;
        if (listener != null) {
            listener.dispatch(1, bean, holder.getAdapterPosition());
        }
    }
}
