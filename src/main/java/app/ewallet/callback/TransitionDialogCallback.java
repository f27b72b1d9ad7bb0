/*
 * When the confirm dialog's primary action fires, asks TransitionActivity to request permissions
 * and then dismisses activity.helper.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.TransitionActivity;

import ui.dialog2.ConfirmDialog;

public class TransitionDialogCallback implements ConfirmDialog.PrimaryCallback {
    public final TransitionActivity activity;

    public TransitionDialogCallback(TransitionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void invoke() {
        activity.requestPermissions();
        activity.helper.dismiss();
    }
}
