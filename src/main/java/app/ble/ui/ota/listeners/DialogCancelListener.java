/*
 * Click listener for an OtaMessageDialog that dismisses that dialog when tapped, handling it
 * through its AlertDialogFragment type as the assignment shows.
 */
package app.ble.ui.ota.listeners;

import android.view.View;

import lib.ui.dialog.AlertDialogFragment;

import selbevia.obfuscator.StringDecoder;

public final class DialogCancelListener implements View.OnClickListener {
    public final OtaMessageDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDialogFragment dialog = this.dialog;
        int state = OtaMessageDialog.DEFAULT_CODE;
        StringDecoder.decode(new byte[]{}, "");
        dialog.dismiss();
    }

    public DialogCancelListener(OtaMessageDialog dialog) {
        this.dialog = dialog;
    }
}
