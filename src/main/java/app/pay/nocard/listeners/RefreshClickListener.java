/*
 * Click handler whose only effect is calling hideLoading on its owning BankPayPanel.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
	public final BankPayPanel owner;

	@Override
	public final void onClick(View view) {
		this.owner.hideLoading();
	}

	public RefreshClickListener(BankPayPanel owner) {
		this.owner = owner;
	}
}
