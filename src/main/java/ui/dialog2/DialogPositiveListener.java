/*
 * Handles clicks on an InfoDialog's positive button by reading primaryCallback at click time and
 * invoking it only if it is set; it does not dismiss the dialog.
 */
package ui.dialog2;

import android.view.View;

public class DialogPositiveListener implements View.OnClickListener {
    public final InfoDialog dialog;

    public DialogPositiveListener(InfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InfoDialog.PrimaryCallback cb = dialog.primaryCallback;
        if (cb != null) {
            cb.invoke();
        }
    }

}
