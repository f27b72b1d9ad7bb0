/*
 * Dismisses the given confirm dialog on its secondary action; PayRequestCallback attaches it to
 * the failure dialog beside the primary-button listener.
 */
package app.callback;

import com.mellavan.mssclient.paycallback.EwalletPayActivity;

import ui.dialog2.ConfirmDialog;

public class PayDialogDismissListener
        implements ConfirmDialog.SecondaryCallback {

    public final ConfirmDialog dialog;

    public PayDialogDismissListener(EwalletPayActivity activity, ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void invoke() {
        dialog.dismiss();
    }
}
