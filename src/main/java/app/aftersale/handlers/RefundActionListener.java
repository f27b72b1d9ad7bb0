/*
 * Reads the order at a position from the fragment's list and picks one of three outcomes: the
 * order detail screen, the refund detail screen, or a balance query through the presenter with the
 * order's station code and tenant id. Which bill number is passed depends on whether a refund
 * status is present.
 */
package app.aftersale.handlers;

import android.text.TextUtils;

import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.order.detail.nav.OrderNavigator;
import app.order.list.adapter.OrderListAdapter;
import selbevia.obfuscator.StringDecoder;

/*
 * Opens the order, refund or bill detail for the order at the given position,
 * depending on its source system and refund status.
 */
public final class RefundActionListener implements OrderListAdapter.HeaderTag {

    public final OrderListFragment owner;

    public RefundActionListener(OrderListFragment owner) {
        this.owner = owner;
    }

    public final void onRefundClick(int position) {
        OrderListFragment fragment = owner;
        int sourcesystem = fragment.orders.get(position).getSourcesystem();
        String billno = fragment.orders.get(position).getBillno();
        fragment.orders.get(position).getOrderid();
        String refundStatus = fragment.orders.get(position).getRefundStatus();
        String returnBillNo = fragment.orders.get(position).getReturnBillNo();
        // With no refund status, a source system other than 2 opens order details by bill number,
        // and source system 2 queries the balance with the bill number.
        if (TextUtils.isEmpty(fragment.orders.get(position).getRefundStatus())) {
            if (sourcesystem != 2) {
                OrderNavigator.startOrderDetails(fragment.getActivity(), billno);
            } else {
                fragment.presenter.queryBalance(fragment.orders.get(position).getStncode(),
                        fragment.orders.get(position).getTenantid(), billno);
            }
        } else if (sourcesystem != 2) {
            // Here refundStatus is non-empty; a status equal to none of the three
            // StringDecoder.decode results opens the refund detail by return bill number, and a
            // match opens order details by bill number.
            if (!refundStatus.equals(StringDecoder.decode(new byte[]{}, ""))
                    && !refundStatus.equals(StringDecoder.decode(new byte[]{}, ""))
                    && !refundStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(configHolder);
                OrderNavigator.startRefundDetail(fragment.getActivity(), returnBillNo);
            } else {
                OrderNavigator.startOrderDetails(fragment.getActivity(), billno);
            }
        } else {
            // Source system 2 with a refund status queries the balance using the return bill
            // number instead of the bill number.
            fragment.presenter.queryBalance(fragment.orders.get(position).getStncode(),
                    fragment.orders.get(position).getTenantid(), returnBillNo);
        }
    }
}
