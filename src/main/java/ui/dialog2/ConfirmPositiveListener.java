package ui.dialog2;

import android.view.View;

/**
 * Runs the primary callback on click, or nothing when it is null.
 */
public class ConfirmPositiveListener implements View.OnClickListener {
	public final ConfirmDialog dialog;

	public ConfirmPositiveListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialog.PrimaryCallback cb = dialog.primaryCallback;
		if (cb != null) {
			cb.invoke();
		}
	}
}
