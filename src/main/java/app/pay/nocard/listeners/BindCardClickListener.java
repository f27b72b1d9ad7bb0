/*
 * Handles the bind-card tap on a LoginPayView. When there is no protocol view, the tap does
 * nothing. Otherwise a failed check shows its message. A passing check turns off auto-refresh,
 * sets state 5, shows progress and passes "bindcardrules" with the reply message to the engine.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.payform.widget.Reply;
import app.nfc.card.text.StringTable;

public final class BindCardClickListener implements View.OnClickListener {
	public final LoginPayView page;

	public BindCardClickListener(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		if (page.protocolView == null) {
			return;
		}
		Reply reply = page.protocolView.validateForSubmit();
		if (reply.isSuccess() == false) {
			page.showMessage(reply.message, false);
			return;
		}
		page.autoRefresh = false;
		page.state = 5;
		page.payProgress.setProgressMessage(StringTable.instance.label27);
		page.payEngine.OooO0O0("bindcardrules", reply.message, 0);
	}
}
