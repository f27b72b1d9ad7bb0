/*
 * Passes the pay data's officerNo to the page's submitInput under a fixed string-table label, with
 * both flags false.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;

public final class ResultClickListener implements View.OnClickListener {
	public final LoginPayView page;

	public ResultClickListener(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		page.submitInput(StringTable.instance.label04, page.payData.officerNo,
				false, false);
	}
}
