/*
 * Listener for the host MusicHomeFragment's album dialog: both actions dismiss the dialog when one
 * exists, and confirm then asks the view model to request play status.
 */
package app.music.tag.response;

import android.app.Dialog;

import app.category.set.dialog.OnDialogActionListener;

public final class DialogCallback implements OnDialogActionListener {

    public final MusicHomeFragment host;

    public DialogCallback(MusicHomeFragment categoryHostFragment) {
        this.host = categoryHostFragment;
    }

    @Override
    public void onConfirm() {
        Dialog dialog = this.host.albumDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.host.getCategoryViewModel().loadPlayStatus();
    }

    @Override
    public void onCancel() {
        Dialog dialog = this.host.albumDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
