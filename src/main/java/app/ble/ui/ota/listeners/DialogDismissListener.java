/*
 * Closes an OtaConfirmDialog on click without touching its listener, which OtaDisconnectListener
 * uses before dismissing; the dialog is handled through its AlertDialogFragment type.
 */
package app.ble.ui.ota.listeners;

import android.view.View;

import lib.ui.dialog.AlertDialogFragment;

import selbevia.obfuscator.StringDecoder;

public final class DialogDismissListener implements View.OnClickListener {
    public final OtaConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDialogFragment dialog = this.dialog;
        int state = OtaConfirmDialog.DEFAULT_CODE;
        StringDecoder.decode(new byte[]{}, "");
        dialog.dismiss();
    }

    public DialogDismissListener(OtaConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
