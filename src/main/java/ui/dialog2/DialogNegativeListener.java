/*
 * Handles clicks on an InfoDialog's negative button by reading secondaryCallback at click time and
 * invoking it only if it is non-null; it does not dismiss the dialog itself.
 */
package ui.dialog2;

import android.view.View;

public class DialogNegativeListener implements View.OnClickListener {
    public final InfoDialog dialog;

    public DialogNegativeListener(InfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InfoDialog.SecondaryCallback cb = dialog.secondaryCallback;
        if (cb != null) {
            cb.invoke();
        }
    }

}
