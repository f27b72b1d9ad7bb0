/*
 * Click handler that clears the current loading state, shows a fresh loading dialog, and resubmits
 * the SMS code with the panel's currently selected promotion.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;

public final class ReloadClickListener implements View.OnClickListener {
	public final BankPayPanel owner;

	@Override
	public final void onClick(View view) {
		this.owner.hideLoading();
		this.owner.payProgress.showLoading(StringTable.instance.loadingText);
		BankPayPanel panel = this.owner;
		panel.submitSmsCode(panel.getSelectedPromotion());
	}

	public ReloadClickListener(BankPayPanel owner) {
		this.owner = owner;
	}
}
