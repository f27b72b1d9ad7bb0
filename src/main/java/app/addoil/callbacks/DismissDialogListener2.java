/*
 * Closes the dialog it was built with whenever the bound view is clicked, and the clicked view
 * itself is not used.
 */
package app.addoil.callbacks;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

public final class DismissDialogListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        String tag = QuickPayCheckoutActivity.TAG;
        dialog.dismiss();
    }

}
