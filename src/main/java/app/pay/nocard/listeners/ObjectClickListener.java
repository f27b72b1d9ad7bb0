/*
 * Click handler that hides the page's loading state, then passes the page's enableNfcMsg text
 * together with the stored JSON payload to onResponseExtra.
 */
package app.pay.nocard.listeners;

import android.view.View;

import org.json.JSONObject;

public final class ObjectClickListener implements View.OnClickListener {
	public final BasePayPage base;
	public final JSONObject payload;

	@Override
	public final void onClick(View view) {
		this.base.hideLoading();
		BasePayPage page = this.base;
		page.onResponseExtra(page.payData.enableNfcMsg, this.payload);
	}

	public ObjectClickListener(BasePayPage base, JSONObject payload) {
		this.base = base;
		this.payload = payload;
	}
}
