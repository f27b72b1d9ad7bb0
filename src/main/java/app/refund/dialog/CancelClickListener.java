/*
 * Click listener for a ConfirmDialog view. It first passes the dialog's text to its
 * ConfirmListener, then dismisses the dialog.
 */
package app.refund.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.listener.onConfirm(dialog.text);
        dialog.dismiss();
    }


    public CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
