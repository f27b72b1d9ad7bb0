/*
 * Click handler that only passes the tap on to the page's onCloseRequested.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class ShowFaqClickListener implements View.OnClickListener {
	public final LoginPayView page;

	public ShowFaqClickListener(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		page.onCloseRequested();
	}
}
