/*
 * Opens the promotion view's link by passing its title and URL to the page's submitInput, with
 * both flags false.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class ProtocolClickListener2 implements View.OnClickListener {
	public final LoginPayView page;

	public ProtocolClickListener2(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		String tag = page.eventPrefix + "_open_user_protocol";
		page.submitInput(page.promotionView.hrefTitle,
				page.promotionView.hrefUrl, false, false);
	}

}
