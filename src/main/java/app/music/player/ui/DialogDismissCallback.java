/*
 * Confirm listener for the player's single-button dialog that dismisses whatever dialog the
 * activity's singleButtonDialog field holds.
 */
package app.music.player.ui;

import android.app.Dialog;

import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import kotlin.jvm.internal.Intrinsics;

import app.category.set.dialog.OnConfirmListener;

import selbevia.obfuscator.StringDecoder;

public final class DialogDismissCallback implements OnConfirmListener {
    public final PlayMediaActivity activity;

    public DialogDismissCallback(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        PlayMediaActivity activity = this.activity;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        Dialog dialog = activity.singleButtonDialog;
        // checkNotNull throws if the field is null at confirm time, so the field must stay set
        // while the dialog is showing.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
