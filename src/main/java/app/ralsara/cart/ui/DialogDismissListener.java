/*
 * Closes the ConfirmDialog2 it was built with when its view is clicked, without calling the
 * dialog's callback.
 */
package app.ralsara.cart.ui;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final ConfirmDialog2 dialog;

    public DialogDismissListener(ConfirmDialog2 smartConfirmDialog) {

        this.dialog = smartConfirmDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
