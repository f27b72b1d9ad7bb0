/*
 * Handles declining to continue past an SSL certificate error: cancels the pending
 * SslErrorHandler, clears finishOnBack, stores the cancel result in ResultHolder and finishes the
 * host activity.
 */
package app.web.view;

import android.content.DialogInterface;

import app.channel.ResultHolder;

/**
 * OnClickListener for cancel
 * 
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
	public final SslErrorTask owner;

	/**
	 * Constructor
	 */
	public CancelClickListener(SslErrorTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.handler.cancel();
		owner.host.finishOnBack = false;
		ResultHolder.result = ResultHolder.cancelResult();
		owner.host.activity.finish();
	}

}
