/*
 * Shows a play-error message in a single-button dialog on the player activity. It skips the dialog
 * while the track selection dialog is open, or when the error value is 1 or more. It creates the
 * dialog and stores it in the activity's singleButtonDialog field, wires a DialogDismissCallback
 * that later dismisses that same field, shows it and then sets the message text.
 */
package app.music.player.ui;

import android.app.Dialog;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import kotlin.jvm.internal.Intrinsics;

import app.category.set.dialog.SingleButtonDialog;
import app.music.player.ui.listener.TrackSelectFragment;

import selbevia.obfuscator.StringDecoder;

public final class ErrorDialogRunnable implements Runnable {
    public final PlayMediaActivity activity;
    public final PlayErrorBean bean;

    public ErrorDialogRunnable(PlayMediaActivity activity, PlayErrorBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void run() {
        PlayMediaActivity activity = this.activity;
        PlayErrorBean playErrorBean = this.bean;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        TrackSelectFragment trackSelectFragment = activity.trackSelectFragment;
        // Only a dialog that exists and is currently showing blocks the error dialog; a fragment
        // without a dialog does not.
        boolean trackDialogShowing = false;
        if (trackSelectFragment != null) {
            Dialog dialog = trackSelectFragment.dialog;
            if (dialog != null && dialog.isShowing()) {
                trackDialogShowing = true;
            }
        }
        // Only an error value below 1 displays anything, e.g. 0 shows the dialog while 1 or 2 is
        // ignored.
        if (!trackDialogShowing && playErrorBean.getError() < 1) {
            SingleButtonDialog errorDialog = new SingleButtonDialog(activity);
            // Stored on the activity because DialogDismissCallback dismisses whatever this field
            // holds when confirmed; a later error replaces the reference.
            activity.singleButtonDialog = errorDialog;
            Intrinsics.checkNotNull(errorDialog);
            errorDialog.listener = new DialogDismissCallback(activity);
            Dialog dialog3 = activity.singleButtonDialog;
            Intrinsics.checkNotNull(dialog3);
            dialog3.show();
            SingleButtonDialog dialog4 = activity.singleButtonDialog;
            Intrinsics.checkNotNull(dialog4);
            String msg = playErrorBean.getMsg();
            dialog4.messageText.setText(msg);
        }
    }
}
