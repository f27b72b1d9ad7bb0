/*
 * Handles the continue choice on the SSL warning: sets finishOnBack, calls cancel on the
 * SslErrorHandler and dismisses the dialog without finishing the activity.
 */
package app.web.view;

import android.content.DialogInterface;

/**
 * OnClickListener for proceeding
 * 
 */
public class ProceedClickListener implements DialogInterface.OnClickListener {
	public final SslErrorTask owner;

	/**
	 * Constructor
	 */
	public ProceedClickListener(SslErrorTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.host.finishOnBack = true;
		owner.handler.cancel();
		dialog.dismiss();
	}

}
