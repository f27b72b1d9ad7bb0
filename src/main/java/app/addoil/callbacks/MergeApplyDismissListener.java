/*
 * Primary-button action for a ConfirmDialog in MergeOpenInvoiceApplyActivity. It only dismisses
 * the activity's confirmDialog field, which must be non-null when invoked.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import ui.dialog2.ConfirmDialog;

public class MergeApplyDismissListener implements ConfirmDialog.PrimaryCallback {

    public final MergeOpenInvoiceApplyActivity hostActivity;

    public MergeApplyDismissListener(MergeOpenInvoiceApplyActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void invoke() {
        hostActivity.confirmDialog.dismiss();
    }
}
