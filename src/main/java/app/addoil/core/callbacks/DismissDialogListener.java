/*
 * Click listener that dismisses its dialog on each click, with no null or isShowing check, so it
 * needs a non-null dialog at construction.
 */
package app.addoil.core.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View view) {

        dialog.dismiss();

    }

}
