package ui.dialog2;

import android.view.View;

import app.addoil.callbacks.MessageDialogListener;

public class SimpleNegativeListener implements android.view.View.OnClickListener {
    public final SimpleDialog dialog;

    public SimpleNegativeListener(SimpleDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        SimpleDialog.SecondaryCallback cb = dialog.secondaryCallback;
        if (cb != null) {
            // The callback is expected to be a MessageDialogListener
            MessageDialogListener cb2 = (MessageDialogListener) cb;
            cb2.activity.viewHelper.dismiss();
        }
    }
}
