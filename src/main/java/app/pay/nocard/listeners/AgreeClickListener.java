/*
 * Click handler that sets the owning page's pay status result to "success" and then finishes that
 * page with its result.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class AgreeClickListener implements View.OnClickListener {
	public final OpenRulesView owner;

	@Override
	public final void onClick(View view) {
		BasePayPage page = this.owner;
		page.payData.payStatus.result = "success";
		page.finishWithResult();
	}

	public AgreeClickListener(OpenRulesView owner) {
		this.owner = owner;
	}
}
