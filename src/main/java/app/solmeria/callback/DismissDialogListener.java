/*
 * Secondary-button callback for a ConfirmDialog that only dismisses SolmeRiaActivity's
 * progressDialog3 and leaves the activity running. ActivityFinishDismissListener also finishes the
 * activity.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import ui.dialog2.ConfirmDialog;

public class DismissDialogListener implements ConfirmDialog.SecondaryCallback {
    private final SolmeRiaActivity activity;

    public DismissDialogListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.progressDialog3.dismiss();
    }
}
