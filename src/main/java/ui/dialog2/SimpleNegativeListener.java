/*
 * Handles a SimpleDialog's negative click by dismissing the tipDialog of the activity held in its
 * secondaryCallback. With no callback set, the click does nothing.
 */
package ui.dialog2;

import android.view.View;

import app.addoil.callbacks.SimpleDialogSecondaryCallback;

public class SimpleNegativeListener implements android.view.View.OnClickListener {
    public final SimpleDialog dialog;

    public SimpleNegativeListener(SimpleDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        SimpleDialog.SecondaryCallback cb = dialog.secondaryCallback;
        if (cb != null) {
            // The callback is expected to be a SimpleDialogSecondaryCallback
            SimpleDialogSecondaryCallback cb2 = (SimpleDialogSecondaryCallback) cb;
            // The dialog is reached through the callback's activity, not through the dialog field.
            // A callback of any other type throws ClassCastException at the cast above.
            cb2.activity.tipDialog.dismiss();
        }
    }
}
