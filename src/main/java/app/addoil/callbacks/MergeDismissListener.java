/*
 * Secondary-button callback for a confirm dialog that closes the invoice-apply activity's
 * confirmDialog. The field must be set before the button is pressed.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import ui.dialog2.ConfirmDialog;

public class MergeDismissListener implements ConfirmDialog.SecondaryCallback {
    public final MergeOpenInvoiceApplyActivity activity;

    public MergeDismissListener(MergeOpenInvoiceApplyActivity aty) {
        activity = aty;
    }

    @Override
    public void invoke() {
        activity.confirmDialog.dismiss();
    }
}
