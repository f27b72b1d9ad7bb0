/*
 * Opens the matching detail screen for a tapped row of the fragment's order list. A row with no
 * refund status, or with a refund status equal to one of three fixed values, opens the order
 * details by its bill number. Any other refund status opens the refund detail by the row's return
 * bill number.
 */
package app.solriza.shop.callback;

import android.text.TextUtils;

import java.util.Objects;

import app.order.detail.nav.OrderNavigator;
import app.location.gps.ConfigHolder;
import selbevia.obfuscator.StringDecoder;

public final class OrderItemClickHandler {

    public final OrderListFragment fragment;

    public OrderItemClickHandler(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position must be a valid index into fragment.orderList, because the same entry supplies the
     * bill number, the refund status and the return bill number.
     */
    public final void onItemClick(int position) {
        String billNo = fragment.orderList.get(position).getBillno();
        String refundStatus = fragment.orderList.get(position).getRefundStatus();
        if (TextUtils.isEmpty(fragment.orderList.get(position).getRefundStatus())) {
            OrderNavigator.startOrderDetails(fragment.getActivity(), billNo);
        } else {
            if (refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) || refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) || refundStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                OrderNavigator.startOrderDetails(fragment.getActivity(), billNo);
            } else {
                String returnBillNo = fragment.orderList.get(position).getReturnBillNo();
                ConfigHolder config = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(config);
                OrderNavigator.startRefundDetail(fragment.getActivity(), returnBillNo);
            }
        }
    }

}
