/*
 * Click listener that dismisses the MessageDialog it was built with; when that dialog is not
 * showing, a click changes nothing.
 */
package app.payment.bank.dialog;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public DialogDismissListener(final MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.isShowing();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
