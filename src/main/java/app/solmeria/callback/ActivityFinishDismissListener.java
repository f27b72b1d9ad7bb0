/*
 * Closes the hosting SolmeRiaActivity when a ConfirmDialog's primary button fires, then dismisses
 * that activity's progressDialog3.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import ui.dialog2.ConfirmDialog;

public class ActivityFinishDismissListener implements ConfirmDialog.PrimaryCallback {
    private final SolmeRiaActivity activity;

    public ActivityFinishDismissListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        // finish() only schedules the activity's teardown, so progressDialog3 can still be
        // dismissed on the next line.
        activity.finish();
        activity.progressDialog3.dismiss();
    }
}
