/*
 * Click handler for the protocol link on BankCardPage. It closes any form popup, hides the soft
 * keyboard for the page's window, then passes the protocol view's link title and URL to the page's
 * submitInput with both flags false.
 */
package app.pay.nocard.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.form.CheckItemView;

public final class OpenProtocolClickListener implements View.OnClickListener {
	public final BankCardPage owner;

	@Override
	public final void onClick(View view) {
		this.owner.formView.closePopup();
		InputMethodManager imm = (InputMethodManager) this.owner.context4.getSystemService("input_method");
		imm.hideSoftInputFromWindow(this.owner.getWindowToken(), 0);
		new StringBuilder().append(this.owner.eventPrefix).append("_open_user_protocol");
		BankCardPage page = this.owner;
		CheckItemView protocol = page.protocolView;
		page.submitInput(protocol.hrefTitle, protocol.hrefUrl, false, false);
	}

	public OpenProtocolClickListener(BankCardPage owner) {
		this.owner = owner;
	}
}
