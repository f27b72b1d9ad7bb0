/*
 * Serves as the secondary action of a confirm dialog: when invoked, it dismisses the helper held
 * by the given transition activity.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.TransitionActivity;

import ui.dialog2.ConfirmDialog;

public class ActivityDialogDismisser implements ConfirmDialog.SecondaryCallback {

    public final TransitionActivity activity;

    public ActivityDialogDismisser(TransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.helper.dismiss();
    }
}
