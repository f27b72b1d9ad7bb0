/*
 * Closes the fragment's error dialog when the dialog's confirm button is used.
 */
package app.music.player.ui.listener;

import android.app.Dialog;

import app.category.set.dialog.OnConfirmListener;

/**
 * 确认关闭 Dialog
 */
public final class DismissDialogCallback implements OnConfirmListener {

    public final TrackSelectFragment fragment;

    public DismissDialogCallback(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // 关闭 Dialog
        Dialog dialog = fragment.dialog;
        // The dialog is read from the fragment at confirm time, so the one PlayErrorObserver
        // stored last is the one dismissed.
        dialog.dismiss();
    }
}
