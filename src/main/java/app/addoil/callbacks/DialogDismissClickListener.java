/*
 * Click listener that closes a bottom sheet dialog. It does nothing when the dialog reference is
 * null or the sheet is not showing.
 */
package app.addoil.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dia = dialog;
        String str = ArriveStationAddOilActivity.TAG;
        // The null test comes first, so a listener built without a dialog ignores clicks instead
        // of throwing.
        if (dia != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public DialogDismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
