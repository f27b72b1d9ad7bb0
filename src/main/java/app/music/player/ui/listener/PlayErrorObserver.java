/*
 * Shows a single-button dialog with the error message when a play error with a code below 1
 * arrives, and ignores any other code. The new dialog is stored in the fragment's dialog field and
 * given a DismissDialogCallback, which reads that same field to close it.
 */
package app.music.player.ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;

import app.category.set.dialog.SingleButtonDialog;

import androidx.lifecycle.Observer;

/**
 * 播放出错
 */
public final class PlayErrorObserver implements Observer {

    public final TrackSelectFragment fragment;

    public PlayErrorObserver(TrackSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // 创建对话框
        PlayErrorBean errorBean = (PlayErrorBean) value;
        // Only codes of 0 or below get a dialog, so -1 shows one and 1 does not.
        if (errorBean.getError() < 1) {
            ViewGroup viewGroup = fragment.coordinatorLayout;
            Context context = viewGroup.getContext();
            // The dialog's context is taken from the fragment's coordinator layout, so that view
            // must already exist.
            fragment.dialog = new SingleButtonDialog(context);
            Dialog dialog1 = fragment.dialog;
            ((SingleButtonDialog) dialog1).listener = new DismissDialogCallback(fragment);
            Dialog dialog2 = fragment.dialog;
            dialog2.show();
            SingleButtonDialog singleButtonDialog = (SingleButtonDialog) fragment.dialog;
            // The message text is set only after show() has been called.
            singleButtonDialog.messageText.setText(errorBean.getMsg());
        }
    }

}
