package ui.dialog2;

import android.view.View;

/**
 * The third button has no callback of its own: it closes the dialog.
 */
public class ThirdButtonListener implements View.OnClickListener {
	public final ThreeButtonDialog dialog;

	public ThirdButtonListener(ThreeButtonDialog dlg) {
		dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
