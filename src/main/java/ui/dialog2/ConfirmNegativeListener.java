/*
 * Handles clicks on a ConfirmDialog's negative button by reading secondaryCallback at click time
 * and invoking it if it is non-null; it does not itself dismiss the dialog.
 */
package ui.dialog2;

import android.view.View;

public class ConfirmNegativeListener implements View.OnClickListener {
	public final ConfirmDialog dialog;

	public ConfirmNegativeListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialog.SecondaryCallback cb = dialog.secondaryCallback;
		if (cb != null) {
			cb.invoke();
		}
	}

}
