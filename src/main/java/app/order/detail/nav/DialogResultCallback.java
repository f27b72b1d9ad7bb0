/*
 * Receives the item picked in the radio choice dialog and passes it, with the order number, to the
 * presenter's cancelOrder. It then dismisses the dialog.
 */
package app.order.detail.nav;

import app.common.ui.BaseMvpActivity;
import app.ralsara.cart.ui.RadioChoiceDialog;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

public class DialogResultCallback implements RadioChoiceDialog.SelectCallback {
    public final EW_OrderDetailsActivity activity;
    public final int mode;
    public final String orderNo;
    public final RadioChoiceDialog dialog;

    public DialogResultCallback(EW_OrderDetailsActivity activy, int mode, String orderNo, RadioChoiceDialog dialog) {
        activity = activy;
        this.mode = mode;
        this.orderNo = orderNo;
        this.dialog = dialog;
    }

    @Override
    public void onSelect(String item) {
        // Both branches make the same call, so the mode value does not change the outcome.
        if (mode == 1) {
            BaseMvpActivity baseActivity = activity;
            ((OrderDetailsPresenter) baseActivity.presenter).cancelOrder(orderNo, item);
        } else {
            BaseMvpActivity baseActivity = activity;
            ((OrderDetailsPresenter) baseActivity.presenter).cancelOrder(orderNo, item);
        }
        // Dismissal comes after the call, so the dialog closes whichever branch ran.
        dialog.dismiss();
    }
}
