/*
 * Dismisses the given confirm dialog when its primary button is pressed; PayRequestCallback
 * attaches it to the failure dialog.
 */
package app.callback;

import com.mellavan.mssclient.paycallback.EwalletPayActivity;

import ui.dialog2.ConfirmDialog;

public class PayDialogCancelListener
        implements ConfirmDialog.PrimaryCallback {

    public final ConfirmDialog dialog;

    public PayDialogCancelListener(EwalletPayActivity activity, ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void invoke() {
        dialog.dismiss();
    }
}
