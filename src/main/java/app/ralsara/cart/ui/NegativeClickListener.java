/*
 * Handles the negative button of a ConfirmDialog by calling the dialog's callback onCancel.
 */
package app.ralsara.cart.ui;

import android.view.View;

import app.ewallet.ui.AppUtils;

public class NegativeClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public NegativeClickListener(ConfirmDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when AppUtils.isClickAllowed rejects the view, or when no callback was
        // set.
        if (AppUtils.isClickAllowed(view)) {
            ConfirmDialog.ConfirmCallback confirmCallback = this.owner.callback;
            if (confirmCallback != null) {
                confirmCallback.onCancel();
            }
        }
    }
}
