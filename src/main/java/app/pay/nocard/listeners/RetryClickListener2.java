/*
 * Click handler whose only effect is to hide the LoginPayView's loading state.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
	public final LoginPayView page;

	public RetryClickListener2(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		page.hideLoading();
	}
}
