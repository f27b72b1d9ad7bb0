/*
 * Reads the clicked view's String tag and stores it as the page's lastCommand. It then resets
 * remainingSmsRetries to 5 and passes the tag with an empty string to sendSmsWithUuid.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class SelectTagClickListener implements View.OnClickListener {
	public final LoginPayView page;

	public SelectTagClickListener(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		String label = (String) v.getTag();
		page.lastCommand = label;
		page.remainingSmsRetries = 5;
		page.sendSmsWithUuid(label, "");
	}
}
