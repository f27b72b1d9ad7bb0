/*
 * Reads the clicked view's String tag as an action label and stores it as the panel's sendAction.
 * It then resets smsRetryLeft to 5 and passes the label with an empty string to sendUuid.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class SelectOptionClickListener implements View.OnClickListener {
	public final BankPayPanel panel;

	public SelectOptionClickListener(BankPayPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		String label = (String) v.getTag();
		panel.sendAction = label;
		panel.smsRetryLeft = 5;
		panel.sendUuid(label, "");
	}

}
