package app.ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Wrapper class for handling "dismiss" button.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

	public final Context context;

	/**
	 * Create dismiss class with parameters.
	 *
	 * @param context context used by the action.
	 */
	public DialogDismissListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Target and extra are read from DialogActions at click time, and the launch happens
		// before the dialog is dismissed.
		DialogActions.launch(context, DialogActions.getLaunchTarget(), DialogActions.getLaunchExtra());
		dialog.dismiss();
	}
}
