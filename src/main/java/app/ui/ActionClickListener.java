/*
 * Dialog button listener that hands its stored Context and five strings to
 * DialogActions.performAction when it is clicked.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Click listener that passes its stored values on to the dialog actions.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final Context context;
    
    public final String primary;
    
    public final String secondary;

	public final String tertiary;

	public final String quaternary;
	public final String quinary;

	public ActionClickListener(Context context, String primary, String secondary, String tertiary, String quaternary, String quinary) {
        this.context = context;
        this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.quinary = quinary;
	}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
		// Arguments pass in constructor order. dialog and which are never consulted, so every
		// button that uses this listener runs the same action.
		DialogActions.performAction(context, primary, secondary, tertiary, quaternary, quinary);
	}
}
