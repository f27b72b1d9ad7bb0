/*
 * Handles clicks on a ThreeButtonDialog's primary button by reading primaryCallback at click time
 * and invoking it only when it is set, without dismissing the dialog.
 */
package ui.dialog2;

import android.view.View;

public class PrimaryButtonListener implements android.view.View.OnClickListener {
    public final ThreeButtonDialog dialog;

    public PrimaryButtonListener(ThreeButtonDialog dlg) {
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        ThreeButtonDialog.PrimaryCallback cb = dialog.primaryCallback;
        if (cb != null) {
            cb.invoke();
        }
    }
}
