/*
 * Handles the single-button track dialog's two actions: both dismiss the dialog while it is still
 * referenced, and only confirm then asks the view model to reload the play status.
 */
package app.music.tag.response;

import app.category.set.dialog.OnDialogActionListener;

public final class PlayDialogCallback implements OnDialogActionListener {
    public final MusicHomeFragment fragment;

    public PlayDialogCallback(MusicHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (fragment.trackDialog != null) {
            fragment.trackDialog.dismiss();
        }
        fragment.getViewModel().loadPlayStatus();
    }

    @Override
    public void onCancel() {
        if (fragment.trackDialog != null) {
            fragment.trackDialog.dismiss();
        }
    }
}
