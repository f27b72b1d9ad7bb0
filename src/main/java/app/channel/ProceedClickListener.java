/*
 * Handles the dialog's proceed button for a SessionHelper, as the counterpart of
 * CancelClickListener.
 */
package app.channel;

import android.content.DialogInterface;

public class ProceedClickListener implements DialogInterface.OnClickListener {
    public final SessionHelper owner;

    public ProceedClickListener(SessionHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SessionHelper helper = this.owner;
        helper.client.proceeded = true;
        helper.handler.proceed();
        // Unlike the cancel path, the activity stays open and only the dialog is dismissed.
        dialog.dismiss();
    }
}
