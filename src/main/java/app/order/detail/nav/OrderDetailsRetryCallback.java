/*
 * Confirm listener for the order details screen. On confirm it drops the dialog's string and asks
 * the activity to call the station phone.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import app.refund.dialog.ConfirmDialog;

public final class OrderDetailsRetryCallback implements ConfirmDialog.ConfirmListener {
    public final EW_OrderDetailsActivity activity;

    public OrderDetailsRetryCallback(EW_OrderDetailsActivity eW_OrderDetailsActivity) {
        this.activity = eW_OrderDetailsActivity;
    }

    @Override
    public final void onConfirm(String str) {
        this.activity.callStationPhone();
    }
}
