/*
 * Passes a click on the dialog's confirm view to its callback; it does not dismiss the dialog
 * itself.
 */
package app.ralsara.cart.ui;

import android.view.View;

public class ConfirmClickListener2 implements View.OnClickListener {
    public final ConfirmDialog2 dialog;

    public ConfirmClickListener2(ConfirmDialog2 smartConfirmDialog) {

        this.dialog = smartConfirmDialog;
    }

    public void onClick(View v) {

        this.dialog.callback.onConfirm();
    }
}
