/*
 * Cancel tap handler. It hides loading, records the pay result as "cancel" and finishes the page
 * with that result.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {
	public final LoginPayView page;

	public CancelClickListener2(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		page.hideLoading();
		page.payData.payStatus.result = "cancel";
		page.finishWithResult();
	}

}
