/*
 * Click listener that closes the bottom sheet dialog given at construction, but only when that
 * dialog is not null and is still showing.
 */
package app.addoil.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassOrderActivity;

public final class BottomSheetDismissClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public BottomSheetDismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        QuickPassOrderActivity instance = QuickPassOrderActivity.instance;

        // Because of these checks, a second click after dismissal does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
