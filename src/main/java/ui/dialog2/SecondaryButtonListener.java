/*
 * Handles clicks on a ThreeButtonDialog's secondary button by invoking secondaryCallback, read at
 * click time, only if it is non-null.
 */
package ui.dialog2;

import android.view.View;

public class SecondaryButtonListener implements android.view.View.OnClickListener {
	public final ThreeButtonDialog dialog;

	public SecondaryButtonListener(ThreeButtonDialog dlg) {
		dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		ThreeButtonDialog.SecondaryCallback cb = dialog.secondaryCallback;
		if (cb != null) {
			cb.invoke();
		}

	}

}
