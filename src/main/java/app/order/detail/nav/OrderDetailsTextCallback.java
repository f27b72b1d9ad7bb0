/*
 * Passes the reason picked in the refund reason dialog straight to the order details activity,
 * which applies for after-sale with that reason. The list position given at construction is kept
 * in a field.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import app.refund.dialog.RefundReasonDialog;

public final class OrderDetailsTextCallback implements RefundReasonDialog.ReasonSelectListener {
    public final EW_OrderDetailsActivity activity;
    public final int position;

    public OrderDetailsTextCallback(EW_OrderDetailsActivity eW_OrderDetailsActivity, int i) {
        this.activity = eW_OrderDetailsActivity;
        this.position = i;
    }

    @Override
    public final void onReasonSelected(String str) {
        this.activity.applyAfterSale(str);
    }
}
