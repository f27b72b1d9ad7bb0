/*
 * Click listener that closes a bottom sheet; the null and isShowing checks make a click do nothing
 * when there is no dialog or the sheet is already closed.
 */
package app.addoil.core.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog dialog) {

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View view) {

        if (dialog != null && dialog.isShowing()) {

            dialog.dismiss();

        }

    }

}
